/*
 * Wraps MusicModel requests for the hot list, the user's own list, adding a song to hot and
 * deleting one of the user's songs. Each of these is bound to the calling fragment's lifecycle,
 * registered through addDisposableToTask, and reports back through the LiveData fields. playMusic
 * resolves a local file name in the app's music storage directory. It plays a cached copy whose
 * length matches the song size, or else downloads the file to that path and then plays it, and it
 * reports the download count.
 */
package com.misano.mobile.ui.room.music.vm

import android.os.Environment
import androidx.lifecycle.MutableLiveData
import com.misano.core.model.MusicModel
import com.misano.core.player.bean.MusicInfo
import com.misano.core.player.bean.MyMusicInfo
import com.misano.framework.CommonApplication
import com.misano.framework.download.FileDownloader
import com.misano.framework.utils.StorageUtils2
import com.misano.mobile.base.vm.BaseViewModel
import com.trello.rxlifecycle4.LifecycleProvider
import com.trello.rxlifecycle4.android.FragmentEvent
import java.io.File

class MusicVM : BaseViewModel() {
    //热门音乐列表
    val hotMusicData = MutableLiveData<Result<List<MusicInfo>>>()

    //我的音乐列表
    val myMusicData = MutableLiveData<Result<MyMusicInfo>>()
    /**
     * Both fields carry the adapter position passed in by the caller, not the song id, so an
     * observer can update that exact row.
     */
    val addMusicData = MutableLiveData<Int>()
    val delMusicData = MutableLiveData<Int>()

    //音乐下载次数统计
    private fun downLoadCount(id: Int) {
        // The count request's result and errors are ignored, and its subscription is not added to
        // the disposable tasks.
        MusicModel.playbackDownloadTimes(id.toString()).subscribe()
    }

    /**
     * 添加热门
     */
    fun add(songId: Int, position: Int, provider: LifecycleProvider<FragmentEvent>) {
        addDisposableToTask(MusicModel.addHotMusic(songId.toString())
            .compose(provider.bindToLifecycle())
            .subscribe({
                // A response that is not a success posts nothing; only a stream error reaches
                // toastData.
                if (it.isSuccess) {
                    addMusicData.value = position
                }
            }, {
                toastData.value = it.message
                it.printStackTrace()
            })
        )
    }

    /**
     * 删除我的
     */
    fun del(songId: Int, position: Int, provider: LifecycleProvider<FragmentEvent>) {
        addDisposableToTask(MusicModel.delMyMusic(songId.toString())
            .compose(provider.bindToLifecycle())
            .subscribe({
                if (it.isSuccess) {
                    delMusicData.value = position
                }
            }, {
                toastData.value = it.message
                it.printStackTrace()
            })
        )
    }

    /**
     * 播放音乐
     */
    fun playMusic(musicInfo: MusicInfo, play: (String) -> Unit, error: (String) -> Unit = {}) {
        val musicFileName = musicInfo.url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().get(
            musicInfo.url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size - 1
        )
        val musicDir = StorageUtils2.getStorageDir(
            CommonApplication.getCommonApplication(),
            Environment.DIRECTORY_MUSIC
        )
        // When no storage directory is returned, the bare DIRECTORY_MUSIC name is used as the
        // path.
        val musicPath = musicDir?.absolutePath ?: Environment.DIRECTORY_MUSIC
        val musicDirFile = File(musicPath)
        if (!musicDirFile.exists()) musicDirFile.mkdirs()
        val musicFile = "$musicPath/$musicFileName"
        val f = File(musicFile)
        // A cached file counts only if its byte length equals musicInfo.size. Any other file at
        // that path is downloaded again to the same place.
        if (f.exists() && f.length() == musicInfo.size.toLong()) {
            play.invoke(f.path)
        } else {
            FileDownloader.downloadFile(musicInfo.url, musicFile, object : FileDownloader.DownloadCallback {
                override fun onDownloadComplete(success: Boolean, filePath: String?) {
                    if (success) {
                        // The path computed above is played, not the filePath the callback
                        // supplies.
                        play.invoke(f.path)
                    } else {
                        error.invoke("Download failed")
                    }
                }

                override fun onDownloadFailed(throwable: Throwable) {
                    error.invoke(throwable.message ?: throwable.toString())
                }
            })
            // The download is counted when it is started, before it completes or fails.
            downLoadCount(musicInfo.id)
        }
    }

    /**
     * 请求热门列表（200条）
     */
    fun requestHotMusic(page: Int, key: String = "", provider: LifecycleProvider<FragmentEvent>) {
        // Every request asks for a fixed page size of 200, with the page and key sent as strings.
        addDisposableToTask(
            MusicModel.hotMusicList(key, page.toString(), "200").compose(provider.bindToLifecycle())
                .subscribe({
                    if (it.isSuccess) {
                        // An unsuccessful response leaves hotMusicData unchanged, so the observer
                        // gets Result.failure only when the stream errors.
                        hotMusicData.value = Result.success(it.data)
                    }
                }, {
                    hotMusicData.value = Result.failure(it)
                    it.printStackTrace()
                })
        )
    }

    /**
     * 请求我的列表
     */
    fun requestMyMusic(page: Int, key: String = "", provider: LifecycleProvider<FragmentEvent>) {
        addDisposableToTask(
            MusicModel.myMusicList(key, page.toString(), "200").compose(provider.bindToLifecycle())
                .subscribe({
                    if (it.isSuccess) {
                        // As with the hot list, only a stream error produces Result.failure here.
                        myMusicData.value = Result.success(it.data)
                    }
                }, {
                    myMusicData.value = Result.failure(it)
                    it.printStackTrace()
                })
        )
    }
}
