/*
 * Zips every file in the app's crash log directory on a background thread, uploads the archive to
 * S3, and reports back through optional callbacks. uploadLog checks on the caller's thread that
 * the directory exists and holds files, then calls start. It hands the rest to the IO pool. There
 * a timestamped zip is built beside the log directory and passed to AmazonS3Util.upload. The
 * transfer listener cleans up on completion and posts success or failure to the UI thread.
 */
package com.misano.mobile.utils

import android.content.Context
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ZipUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.misano.core.R
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.AppManager
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.HatiCrashHandler
import com.misano.mobile.utils.ext.currentUid
import java.io.File
import java.util.ArrayList
import kotlin.io.deleteRecursively

object CrashLogUtils {

    fun uploadLog(
        context: Context,
        isAutoCheck: Boolean,
        start: (() -> Unit)? = null,
        success: (() -> Unit)? = null,
        error: ((String) -> Unit)? = null
    ) {
        val dir = File(PathUtils.getInternalAppDataPath(), HatiCrashHandler.dir_name)
        if (!dir.exists()) {
            error?.invoke("No logs!")
            return
        }
        // listFiles gives null when the path is not a directory or cannot be read. Both null and
        // empty report an error without calling start.
        val files = dir.listFiles()
        if (null == files || files.isEmpty()) {
            error?.invoke("No logs file!")
            return
        }
        start?.invoke()
        ThreadUtils.getIoPool().execute {
            // The name joins the current uid with the server time, formatted by the crash
            // handler's own pattern.
            val name = "crash_${currentUid()}_publish_store_${
                TimeUtils.millis2String(
                    AppManager.getServiceCurrentTime(),
                    HatiCrashHandler.format
                )
            }.zip"
            // The zip goes in the parent folder, so it is not one of the files being zipped and
            // survives until the upload finishes.
            val zip = File(dir.parent, name)
            val srcFileList = ArrayList<String>(files.size)
            for (file in files) {
                srcFileList.add(file.absolutePath)
            }
            // A thrown exception is turned into false, so every zip failure takes the same error
            // branch.
            val isSuccess = try {
                ZipUtils.zipFiles(srcFileList, zip.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (!isSuccess) {
                ThreadUtils.runOnUiThread {
                    error?.invoke("zip logs file failed!")
                }
                // This returns only from the IO task, so no upload is attempted.
                return@execute
            }
            val key = "android/app_crash/" + zip.name
            AmazonS3Util.upload(context, key, zip)?.setTransferListener(object : TransferListener {
                override fun onStateChanged(id: Int, state: TransferState) {
                    if (state === TransferState.COMPLETED) {
                        // An automatic check deletes just the archive and keeps the logs. A manual
                        // upload also wipes the whole log directory.
                        if (isAutoCheck) {
                            zip.delete()
                        } else {
                            zip.delete()
                            dir.deleteRecursively()
                        }
                        ThreadUtils.runOnUiThread {
                            success?.invoke()
                            val newUrl = AmazonS3Util.getPicUrl(key)
                            ILogUtils.log("newUrl --> 文件地址:$newUrl")
                        }
                    }
                }

                // Progress is ignored; only completion and failure reach the callbacks.
                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                }

                override fun onError(id: Int, ex: Exception) {
                    ThreadUtils.runOnUiThread {
                        val reason = context.getString(R.string.yq_Upload_failed)
                        // The localized failure text is prefixed to the exception message, e.g.
                        // "<reason>:timeout".
                        error?.invoke("$reason:${ex.message}")
                    }
                }
            })
        }
    }
}
