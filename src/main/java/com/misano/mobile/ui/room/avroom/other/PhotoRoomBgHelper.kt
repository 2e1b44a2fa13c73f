/*
 * Lets the user pick a gallery image or take a photo, both cropped to a 9:16 ratio, and uploads a
 * chosen file to S3, returning its URL. openGallery and takePhoto give the selected local File to
 * the caller's block, which is meant to pass it to uploadFile; uploadFile's block then receives
 * the URL once the transfer completes. The failure paths dismiss act.dialogManager and toast an
 * upload error, while the success path leaves that dialog to the caller.
 */
package com.misano.mobile.ui.room.avroom.other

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
import utils.ListUtils
import java.io.File

class PhotoRoomBgHelper {
    private val TAG = "PhotoRoomBgHelper"
    fun openGallery(act: BaseActivityKt, uploadFileBlock: (File) -> Unit) {
        PictureSelector.create(act).singleGalleryCfgRatio(
            success = { result ->
                if (ListUtils.isNotEmpty(result)) {
                    // Only the first result is read. Its sandbox copy path is preferred, and the
                    // real path is used when the sandbox path is null or empty.
                    if (!TextUtils.isEmpty(result[0]?.sandboxPath)) {
                        uploadFileBlock.invoke(File(result[0]?.sandboxPath.toString()))
                    } else uploadFileBlock.invoke(File(result[0]?.realPath.toString()))
                } else {
                    // When nothing was selected, this counts as an upload failure and closes the
                    // activity's dialog, so uploadFileBlock is not called.
                    act.dialogManager.dismiss()
                    act.toast(R.string.yq_Upload_failed)
                }
            },
            crop = true,
            aspectRatioX = 9,
            aspectRatioY = 16
        )
    }

    /**
     * Same flow and 9:16 crop as openGallery, but the camera is the source.
     */
    fun takePhoto(act: BaseActivityKt, uploadFileBlock: (File) -> Unit) {
        PictureSelector.create(act).singleTakePhotoCfgRatio(
            success = { result ->
                if (ListUtils.isNotEmpty(result)) {
                    if (!TextUtils.isEmpty(result[0]?.sandboxPath)) {
                        uploadFileBlock.invoke(File(result[0]?.sandboxPath.toString()))
                    } else uploadFileBlock.invoke(File(result[0]?.realPath.toString()))
                } else {
                    act.dialogManager.dismiss()
                    act.toast(R.string.yq_Upload_failed)
                }
            },
            crop = true,
            aspectRatioX = 9,
            aspectRatioY = 16
        )
    }

    fun uploadFile(act: BaseActivityKt, file: File, block: (String) -> Unit) {
        val fileName = file.name
        // The object key comes from AmazonS3Util.md5Name applied to the android/room/ prefix and
        // the file name, and the same key is later turned into the public URL.
        val newName = AmazonS3Util.md5Name("android/room/", fileName)
        val transferObserver = AmazonS3Util.upload(act, newName, file)
        // When upload returns no observer, nothing else happens: there is no toast, the dialog is
        // not dismissed and block is never called.
        transferObserver?.let {
            transferObserver.setTransferListener(object : TransferListener {
                // The error path only informs the user and closes the dialog, so block is not
                // called.
                override fun onError(id: Int, ex: Exception) {
                    act.toast("${act.getString(R.string.yq_Upload_failed)}:${ex.message}")
                    act.dialogManager.dismiss()
                }

                override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                }

                override fun onStateChanged(id: Int, state: TransferState) {
                    // Only COMPLETED yields a URL. Every other state is ignored here.
                    if (state == TransferState.COMPLETED) {
                        val newUrl = AmazonS3Util.getPicUrl(newName)
                        block.invoke(newUrl)
                        ILogUtils.info(TAG, "newUrl --> 文件地址:$newUrl")
                    }
                }
            })
        }
    }
}
