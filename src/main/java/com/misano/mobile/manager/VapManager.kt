/*
 * Keeps VAP files in app storage, named by the MD5 string of their download URL. setGiftList
 * starts an IO coroutine that calls downloadVapFileByUrl for each gift URL. That method returns a
 * file already on disk through the callback. Otherwise it marks the key false in vapPathMap and
 * hands off to downloadFileAndCache. The download result sets the key true on success or removes
 * it on failure, so a key held as false means a download is still running.
 */
package com.misano.mobile.manager

import android.text.TextUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.misano.core.gift.GiftInfo
import com.misano.framework.AppManager
import com.misano.framework.download.FileDownloader
import com.misano.framework.utils.log.ILogUtils
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Keeps downloaded VAP files under basePath. Each file is named by the key EncryptUtils.encryptMD5ToString derives from its
 * URL. vapPathMap tracks whether that key's download has finished.
 */
object VapManager {
    private val TAG="VapManager"

    /**
     * Ends with a separator so a key can be appended directly to form a file path.
     */
    val basePath: String by lazy {
        val base = AppManager.appIns.filesDir.absolutePath +
                File.separator + "vapFile" + File.separator
        base

    }

    /**
     * 文件名是下载地址的缓存key
     * 记录缓存key对应的文件是否已下载完成
     */
    private val vapPathMap: MutableMap<String, Boolean> = Collections.synchronizedMap(LinkedHashMap())
     /**
      * A null or empty list does nothing; the list is copied before the coroutine walks it, so
      * later changes to the caller's list do not affect the loop.
      */
     fun setGiftList(giftList: List<GiftInfo>?) {
        if (!giftList.isNullOrEmpty()) {
            val _data = giftList.toMutableList()
            val scope = MainScope()
          scope.launch(Dispatchers.IO) {
                _data.forEach {
                    // A null vapUrl becomes an empty string, which the blank check then skips.
                    val _url = it.vapUrl ?: ""
                    if (_url.isNotBlank()) {
                        downloadVapFileByUrl(_url)
                    }
                }
            }
        }

    }
     fun downloadVapFileByUrl(url: String, black: ((File?) -> Unit)? = null):Unit {
        // Rejects empty URLs and any URL not starting with "http", reporting null to the callback.
        if (TextUtils.isEmpty(url) || (!url.startsWith("http") && !url.startsWith("https"))) {
            black?.invoke(null)
            return
        }
        val file = isFileExists(url)
        if (file == null) {
            val _key = EncryptUtils.encryptMD5ToString(url)
            // Holding the map's lock makes the check and the false mark one step, so two callers
            // racing on one URL cannot both start a download.
            synchronized(vapPathMap) {
                if (vapPathMap.containsKey(_key)) {
                    val data = vapPathMap[_key] ?: false
                    // A key still false (in flight), or a request with no callback, returns here
                    // without a new download, and this caller's callback is never invoked.
                    if (black == null || !data) return
                    val _url = "${basePath}${_key}"
                    if (FileUtils.isFileExists(_url)) {
                        black.invoke(File(_url))
                        return
                    }
                }

                vapPathMap[_key] = false
            }

            // Checked again outside the lock, since the file may have appeared after the first
            // lookup.
            val _url = "$basePath$_key"
            if (FileUtils.isFileExists(_url)) {
                black?.invoke(File(_url))
                return
            }
            downloadFileAndCache(
                _url, url, _key,
                black
            )
        } else {
            black?.invoke(file)
        }

    }

    private fun downloadFileAndCache(
        path: String,
        url: String,
        _key: String,
        black: ((File?) -> Unit)? = null
    ) {

        ILogUtils.info(TAG, "-- > 开始下载 _url :$url")
        FileDownloader.downloadFile(
            url,
            path, object : FileDownloader.DownloadCallback {
                override fun onDownloadComplete(
                    success: Boolean,
                    filePath: String?
                ) {
                    if (success){
                        // Marked done before the callback runs, so lookups made from the callback
                        // already see it as finished.
                        vapPathMap[_key] = true

                       ILogUtils.info(TAG,"--> 下载成功--- _url:$url")
                        // The callback gets the path the downloader reports; if that path is
                        // missing or has no file, it gets null even though the download succeeded.
                        if (filePath != null && FileUtils.isFileExists(filePath)) {
                            black?.invoke(File(filePath))
                        } else {
                            black?.invoke(null)
                        }
                    }else{
                        // Removing the key, rather than leaving it false, lets a later request
                        // start a fresh download.
                        vapPathMap.remove(_key)
                       ILogUtils.info(TAG,"--> 下载失败--- url:$url")
                      black?.invoke(null)
                    }
                }

                override fun onDownloadFailed(throwable: Throwable) {
                    vapPathMap.remove(_key)
                   ILogUtils.info(TAG,"--> 下载失败--- _url:$url  \n  throwable:${throwable.message}")
                    black?.invoke(null)
                }
            })


    }

    /**
     * 检测文件
     */
    fun isFileExists(vapUrl: String?): File? {
        // Uses the same key as the download path, so a URL saved earlier maps back to its file;
        // null or empty input gives null.
        if (vapUrl.isNullOrEmpty()) return null
        val _key = EncryptUtils.encryptMD5ToString(vapUrl)
        val _url = "${basePath}${_key}"
        if (FileUtils.isFileExists(_url)) {
            return File(_url)
        }
        return null
    }

}
