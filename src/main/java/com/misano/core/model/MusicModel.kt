/*
 * Forwards music search, add, delete and count requests to the Api.Music interface. Each is
 * composed with serviceResultTransformer(), so every method returns a Single wrapping a
 * ServiceResult. Paging values arrive as Strings and are passed on without parsing.
 */
package com.misano.core.model

import com.misano.core.player.bean.MusicInfo
import com.misano.core.player.bean.MyMusicInfo
import com.misano.framework.net.ServiceResult
import io.reactivex.rxjava3.core.Single
import rxtransform.RxTransformers

object MusicModel : BaseServerModel<Api.Music>(Api.Music::class.java) {
    fun hotMusicList(
        key: String,
        pageNum: String,
        pageSize: String,
    ): Single<ServiceResult<List<MusicInfo>>> {
        // pageNum and pageSize are Strings, so a caller that holds Ints must convert them, and
        // nothing here checks that they are numeric.
        return api.hotMusicList(key, pageNum, pageSize)
            .compose(RxTransformers.serviceResultTransformer())
    }

    /**
     * The result type is Any, so the payload is not read into any specific bean.
     */
    fun addHotMusic(songId: String): Single<ServiceResult<Any>> {
        return api.addHotMusic(songId)
            .compose(RxTransformers.serviceResultTransformer())
    }

    //搜索我的音乐
    fun myMusicList(
        key: String,
        pageNum: String,
        pageSize: String
    ): Single<ServiceResult<MyMusicInfo>> {
        return api.myMusicList(key, pageNum, pageSize).compose(RxTransformers.serviceResultTransformer())
    }

    // 删除我的音乐
    fun delMyMusic(songId: String): Single<ServiceResult<Any>> {
        return api.delMyMusic(songId).compose(RxTransformers.serviceResultTransformer())
    }

    /**
     * countPlaybackTimes and playbackDownloadTimes both take only a songId and return
     * ServiceResult<String>, and they differ only in which api method they call.
     */
    fun countPlaybackTimes(songId: String): Single<ServiceResult<String>> {
        return api.countPlaybackTimes(songId).compose(RxTransformers.serviceResultTransformer())
    }

    fun playbackDownloadTimes(songId: String): Single<ServiceResult<String>> {
        return api.playbackDownloadTimes(songId).compose(RxTransformers.serviceResultTransformer())
    }
}
