/*
 * Downloads a URL to a local path and reports the outcome through a callback posted to the UI
 * thread. Each request goes through the lazily created Retrofit service. The body is copied to
 * disk on Retrofit's callback thread, creating parent folders as needed. A partly written file is
 * deleted if the copy throws. A second entry point skips the network when the target file already
 * exists.
 */
package com.misano.framework.download

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.FileUtils
import com.misano.framework.utils.log.ILogUtils
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FileDownloader {
    /**
     * Created on first use, so the shared Retrofit client is built only when a download starts.
     */
    private val service: FileDownloadService by lazy{  DownloadRetrofitClient.getClient().create(FileDownloadService::class.java) }

    /**
     * Because this is a fun interface, callers can pass a lambda for onDownloadComplete, and
     * onDownloadFailed defaults to doing nothing.
     */
    fun interface DownloadCallback {
        fun onDownloadComplete(success: Boolean, filePath: String?)
        /**
         * 下载失败回调（含子线程回调切换，可不用外层切换线程）
         */
        fun onDownloadFailed(throwable: Throwable){}
    }
    private fun createOrExistsDir(file: File?): Boolean {
        // True when the directory exists or mkdirs creates it; an existing plain file at that path
        // gives false.
        return file != null && if (file.exists()) file.isDirectory else file.mkdirs()
    }

    private fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        // An existing directory at the path gives false and is left as it is.
        if (file.exists()) return file.isFile
        if (!createOrExistsDir(file.parentFile)) return false
        try {
            // Returns false if the file appeared in the meantime; a thrown exception is printed
            // and also gives false.
            return file.createNewFile()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun writeResponseBodyToDisk(body: ResponseBody?, destFilePath: String): Boolean {
        if (body == null) return false
        val file = File(destFilePath)
        /**
         * 确保文件存在
         */
        val createOrExistsFile = createOrExistsFile(file)
        // The creation result is only logged, and the copy below runs even if it was false.
        ILogUtils.log("FileDownloader --> download successful write start  existsFile:${createOrExistsFile}")
        try {
            // use closes both streams even when a read or write throws; data moves in 4096-byte
            // chunks until read returns -1.
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val fileReader = ByteArray(4096)
                    var bytesRead: Int

                    while (inputStream.read(fileReader).also { bytesRead = it } != -1) {
                        outputStream.write(fileReader, 0, bytesRead)
                    }
                    outputStream.flush()
                }
            }
            ILogUtils.log("FileDownloader --> write successful  destFilePath:${destFilePath}")
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only after an exception, so no partial file is left at the destination.
        FileUtils.delete(file)
        ILogUtils.log("FileDownloader --> write failed delete  destFilePath:${destFilePath}")
        return false
    }

    fun downloadFile(fileUrl: String, destFilePath: String, callback: DownloadCallback?) {
        val call: Call<ResponseBody> = service.downloadFile(fileUrl)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    // Runs on the single-thread callback executor, which keeps the blocking disk
                    // write off the UI thread.
                    val boolean = writeResponseBodyToDisk(response.body(), destFilePath)
                    ThreadUtils.runOnUiThread {
                        callback?.onDownloadComplete(boolean, destFilePath)
                    }
                } else {
                    // Non-2xx statuses arrive here rather than in onFailure, so they are reported
                    // with a generic exception.
                    ThreadUtils.runOnUiThread { callback?.onDownloadFailed(Exception("Server contact failed")) }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                ThreadUtils.runOnUiThread { callback?.onDownloadFailed(t) }
            }
        })
    }

    /**
     * 如果文件存在就不下载
     */
    fun downloadFileOrIsExist(fileUrl: String, destFilePath: String, callback: DownloadCallback?) {
        // Existence alone counts; size and content are not checked.
        if (FileUtils.isFileExists(destFilePath)) {
            // Unlike downloadFile, this callback runs at once on the caller's thread instead of
            // being posted to the UI thread.
            callback?.onDownloadComplete(true, destFilePath)
            return
        }
        downloadFile(fileUrl, destFilePath, callback)
    }
}
