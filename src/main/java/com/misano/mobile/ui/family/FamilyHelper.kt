/*
 * Lets a user pick one photo from the gallery or camera, cropped to a square, and passes the
 * resulting file to a caller block. On an empty result, the picker dismisses the activity's
 * loading dialog and shows the upload-failed toast instead. uploadFile then sends a file to S3
 * under the avatar prefix and returns its public URL through block.
 */
package com.misano.mobile.ui.family

import android.text.TextUtils

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.misano.core.R
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.utils.ext.singleGalleryCfgRatio
import com.misano.mobile.utils.ext.singleTakePhotoCfgRatio
import com.luck.picture.lib.basic.PictureSelector

import java.io.File

import utils.ListUtils

class FamilyHelper {

    fun openGallery(act: BaseActivityKt, uploadFileBlock: (File) -> Unit) {
        val pictureSelector: PictureSelector = PictureSelector.create(act)
        // Crop with aspectRatioX and aspectRatioY both set to 1 forces a square image.
        pictureSelector.singleGalleryCfgRatio({
            if (ListUtils.isNotEmpty(it)) {
                // Only the first item is used: sandboxPath wins when it is non-empty, otherwise
                // realPath is used.
                if (!TextUtils.isEmpty(it[0]?.sandboxPath)) {
                    uploadFileBlock.invoke(File(it[0]?.sandboxPath.toString()))
                } else {
                    uploadFileBlock.invoke(File(it[0]?.realPath.toString()))
                }
            } else {
                act.dialogManager.dismissLoading()
                act.toast(R.string.yq_Upload_failed)
            }
        }, crop = true, aspectRatioX = 1, aspectRatioY = 1)
    }

    fun takePhoto(act: BaseActivityKt, uploadFileBlock: (File) -> Unit) {
        val pictureSelector: PictureSelector = PictureSelector.create(act)
        // Same handling as openGallery, except the photo comes from the camera.
        pictureSelector.singleTakePhotoCfgRatio({
            if (ListUtils.isNotEmpty(it)) {
                if (!TextUtils.isEmpty(it[0]?.sandboxPath)) {
                    uploadFileBlock.invoke(File(it[0]?.sandboxPath.toString()))
                } else {
                    uploadFileBlock.invoke(File(it[0]?.realPath.toString()))
                }
            } else {
                act.dialogManager.dismissLoading()
                act.toast(R.string.yq_Upload_failed)
            }
        }, crop = true, aspectRatioX = 1, aspectRatioY = 1)
    }

    fun uploadFile(act: BaseActivityKt, file: File, block: (String) -> Unit) {
        // 上传头像
        val newName = file.name
        // The same key is reused by getPicUrl below, so the reported URL points at the uploaded
        // object.
        val md5Name = AmazonS3Util.md5Name("android/avatar/", newName)
        // If upload returns null, no listener is attached, so neither block nor the failure toast
        // ever runs.
        val it = AmazonS3Util.upload(act, md5Name, file)
        it?.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED reaches block; every other state is ignored.
                if (state == TransferState.COMPLETED) {
                    // 上传完成
                    val newUrl = AmazonS3Util.getPicUrl(md5Name)
                    block.invoke(newUrl)
                    ILogUtils.info(TAG, "newUrl --> 文件地址:$newUrl")
                }
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
            }

            // On error the exception message is appended to the failure text and loading is
            // dismissed; block is never called.
            override fun onError(id: Int, ex: Exception) {
                act.toast(act.getString(R.string.yq_Upload_failed) + ":" + ex.message)
                act.dialogManager.dismissLoading()
            }
        })
    }
    internal val TAG: String = "FamilyHelper"
}
