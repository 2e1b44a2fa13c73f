package com.misano.framework.download

import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.p_2
import com.misano.framework.utils.log.ILogUtils
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody
import retrofit2.d_2
import retrofit2.f
import retrofit2.h0

object FileDownloader {
    private val service: FileDownloadService by lazy{  DownloadRetrofitClient.getClient().b(FileDownloadService::class.java) }

    /**
     * Only onDownloadComplete is abstract, so a lambda handles it alone while onDownloadFailed
     * stays a no-op.
     */
    fun interface DownloadCallback {
        fun onDownloadComplete(success: Boolean, filePath: String?)
        /**
         * 下载失败回调（含子线程回调切换，可不用外层切换线程）
         */
        fun onDownloadFailed(throwable: Throwable){}
    }
    private fun createOrExistsDir(file: File?): Boolean {
        // An existing regular file at this path yields false; it is not replaced.
        return file != null && if (file.exists()) file.isDirectory else file.mkdirs()
    }

    private fun createOrExistsFile(file: File?): Boolean {
        if (file == null) return false
        if (file.exists()) return file.isFile
        if (!createOrExistsDir(file.parentFile)) return false
        try {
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
        ILogUtils.log("FileDownloader --> download successful write start  existsFile:${createOrExistsFile}")
        try {
            body.byteStream().use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val fileReader = ByteArray(4096)
                    var bytesRead: Int

                    // Copies in chunks of at most 4096 bytes until read returns -1, e.g. a
                    // 10000-byte body as 4096, 4096, 1808.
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
        // Reached only when writing threw, so a partly written file may be here.
        p_2.d(file)
        ILogUtils.log("FileDownloader --> write failed delete  destFilePath:${destFilePath}")
        return false
    }

    /**
     * A null callback still downloads and writes the file.
     */
    fun downloadFile(fileUrl: String, destFilePath: String, callback: DownloadCallback?) {
        val call: d_2<ResponseBody> = service.downloadFile(fileUrl)
        call.a(object : f<ResponseBody> {
            override fun onResponse(call: d_2<ResponseBody>, response: h0<ResponseBody>) {
                if (response.d()) {
                    // A write failure is reported as onDownloadComplete(false, …), not
                    // onDownloadFailed.
                    val boolean = writeResponseBodyToDisk(response.a(), destFilePath)
                    ThreadUtils.j {
                        callback?.onDownloadComplete(boolean, destFilePath)
                    }
                } else {
                    ThreadUtils.j { callback?.onDownloadFailed(Exception("Server contact failed")) }
                }
            }

            override fun onFailure(call: d_2<ResponseBody>, t: Throwable) {
                ThreadUtils.j { callback?.onDownloadFailed(t) }
            }
        })
    }

    /**
     * 如果文件存在就不下载
     */
    fun downloadFileOrIsExist(fileUrl: String, destFilePath: String, callback: DownloadCallback?) {
        // An existing path completes at once on the caller's thread, without checking its
        // contents.
        if (p_2.m(destFilePath)) {
            callback?.onDownloadComplete(true, destFilePath)
            return
        }
        downloadFile(fileUrl, destFilePath, callback)
    }
}
