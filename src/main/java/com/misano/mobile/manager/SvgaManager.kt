/*
 * Keeps a local cache of SVGA files in a svgaFile directory under the app's files directory, each
 * named by the MD5 hex of its URL. svgaPathMap tracks each name: false while a download runs, true
 * once it finished with a file, and absent otherwise. Download callbacks set or remove entries
 * under the same object lock that the synchronized method takes. playSvgaAnimation decodes from
 * the cached file when present and from the URL otherwise, and setGiftList prefetches gift files
 * on an IO coroutine.
 */
package com.misano.mobile.manager

import android.text.TextUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.misano.core.gift.GiftInfo
import com.misano.framework.AppManager
import com.misano.framework.download.FileDownloader
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.svga.SvgaParserManager
import com.opensource.svgaplayer.SVGAParser
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object SvgaManager {

    private val svgaPathMap: MutableMap<String, Boolean> = mutableMapOf()

    private val basePath: String by lazy {
        AppManager.appIns.filesDir.absolutePath + File.separator + "svgaFile" + File.separator
    }

    @Synchronized
    fun downloadSvgaFileByUrl(
        url: String,
        black: ((file: File?) -> Unit)? = null,
    ) {
        if (TextUtils.isEmpty(url)) {
            black?.invoke(null)
            return
        }
        if ((url.startsWith("http") && url.startsWith("https")).not()) {
            black?.invoke(null)
            return
        }
        val url2Name = EncryptUtils.encryptMD5ToString(url)
        var path = basePath + url2Name
        // A known name short-circuits: false (download running), or true without a callback,
        // returns without calling black, and true with the file present returns that file; true
        // with the file gone falls through to download again.
        if (svgaPathMap.containsKey(url2Name)) {
            val isDownload = svgaPathMap[url2Name] ?: false
            if (isDownload && black != null) {
                path = basePath + url2Name
                if (FileUtils.isFileExists(path)) {
                    black.invoke(File(path))
                    return
                }
            } else {
                return
            }
        }
        path = basePath + url2Name
        val targetFile = File(path)
        if (FileUtils.isFileExists(targetFile).not()) {
            svgaPathMap[url2Name] = false
            downloadFileAndCache(
                path = path,
                url = url,
                encodePath = url2Name,
                black = black
            )
        } else {
            // A file already on disk clears any map entry and is returned directly.
            svgaPathMap.remove(url2Name)
            black?.invoke(targetFile)
        }


    }

    private fun downloadFileAndCache(
        path: String,
        url: String,
        encodePath: String,
        black: ((file: File?) -> Unit)? = null,
    ) {
        ILogUtils.log("SvgaManager --> 开始下载  _url:$url")
        FileDownloader.downloadFile(
            url,
            path,
            callback = object : FileDownloader.DownloadCallback {
                override fun onDownloadComplete(
                    success: Boolean,
                    filePath: String?,
                ) {
                    if (success) {
                        ILogUtils.log("SvgaManager --> 下载成功--- _url:$url")
                        //下载成功只做了本地缓存,没有进行绘制
                        if (filePath == null || !FileUtils.isFileExists(filePath)) {
                            // Removing the entry on each failure path lets a later call start the
                            // download again instead of returning early.
                            synchronized(SvgaManager) { svgaPathMap.remove(encodePath) }
                            black?.invoke(null)
                        } else {
                            // Marking the entry true lets later calls with a callback be served
                            // from disk without a new download.
                            synchronized(SvgaManager) { svgaPathMap[encodePath] = true }
                            black?.invoke(File(filePath))
                        }
                    } else {
                        synchronized(SvgaManager) { svgaPathMap.remove(encodePath) }
                        ILogUtils.log("SvgaManager --> 下载失败--- url:$url")
                        black?.invoke(null)
                    }
                }

                override fun onDownloadFailed(throwable: Throwable) {
                    synchronized(SvgaManager) { svgaPathMap.remove(encodePath) }
                    ILogUtils.log("SvgaManager --> 下载失败--- _url:$url  \n  throwable:${throwable.message}")
                    black?.invoke(null)
                }
            },
        )
    }


    fun isFileExists(vggUrl: String?): File? {
        if (vggUrl.isNullOrEmpty()) return null
        val url2Name = EncryptUtils.encryptMD5ToString(vggUrl)
        val path = basePath + url2Name
        // Only checks the file on disk, not svgaPathMap.
        return if (FileUtils.isFileExists(path)) {
            File(path)
        } else {
            null
        }
    }

    fun playSvgaAnimation(
        vggUrl: String?,
        callback: SVGAParser.ParseCompletion? = null,
    ) {
        if (vggUrl.isNullOrEmpty()) {
            callback?.onError()
            return
        }
        val svgaFile = isFileExists(vggUrl)
        if (svgaFile != null) {
            SvgaParserManager.get().decodeFromFile(svgaFile, callback)
        } else {
            SvgaParserManager.get().decodeFromUrl(vggUrl, callback)
        }
    }

    fun setGiftList(giftList: List<GiftInfo>?) {
        if (giftList.isNullOrEmpty()) return
        // Iterating a copy keeps later changes to the caller's list out of the background loop.
        val giftListCopy = giftList.toMutableList()
        MainScope().launch(Dispatchers.IO) {
            giftListCopy.forEach {
                // Only gifts flagged with isHasVggPic and having a non-empty vggUrl are fetched,
                // with no callback.
                val vggUrl = it.isHasVggPic && (it.vggUrl?.length ?: 0) > 0
                val url = it.vggUrl ?: ""
                if (vggUrl) {
                    downloadSvgaFileByUrl(url)
                }

            }
        }
    }




}
