/*
 * Runs the owner's private photo album. It handles reordering, an action sheet, picking or taking
 * one photo, uploading it to S3 and saving a photo to the device. openGallery and takePhoto pass
 * the chosen file to uploadFile. When the transfer completes, uploadFile rebuilds the ordered
 * photo list from the adapter's data, leaving out the add-image placeholder, and sends it with
 * requestAddPhotoV2 and TYPE. switchSeqNo sends the same kind of list with no upload, and showMore
 * sends a change, a download or a delete. Each server request first shows a loading dialog, and
 * the methods here do not hide it after the request.
 */
package com.misano.mobile.ui.me.user.activity

import android.graphics.Bitmap
import android.text.TextUtils
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserPhoto
import com.misano.core.user.bean.UserPhotoBody
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.fbMine
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.ui.dialog.TipsListDialog
import com.misano.mobile.ui.dialog.TipsListVo
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.singleGalleryCfg
import com.misano.mobile.utils.ext.singleTakePhotoCfg
import com.luck.picture.lib.basic.PictureSelector
import com.netease.nim.uikit.glide.GlideApp
import com.yuanqi.hati.R as AppR
import utils.ListUtils
import java.io.File

/**
 * 相册处理
 */
class PhotoGalleryPrivateHelper constructor(
    val userId: Long,
) {

    /**
     * The three tags are matched against TipsListVo.tag in showMore's when block, so each action
     * entry and its branch must share the same constant.
     */
    companion object {
        const val TAG_CHANGE_PICTURE = "change_picture"
        const val TAG_DOWNLOAD = "download"
        const val TAG_DELETE_PHOTO = "delete_photo"

        //图集类型
        const val TYPE = 1
    }

    /**
     * Sends the adapter's current order as the new photo order. Each body keeps its pid so the
     * server can match existing photos, so call this only after the drag has already reordered
     * adapter.data.
     */
    fun switchSeqNo(act: BaseActivityKt, adapter: BaseQuickAdapter<UserPhoto, BaseViewHolder>) {
        val bodyList = mutableListOf<UserPhotoBody>()
        adapter.run {
            data.forEach {
                if (!it.isAddImage) {
                    val body = UserPhotoBody()
                    body.pid = it.pid
                    body.photoUrl = it.photoUrl
                    body.type = it.type
                    bodyList.add(body)
                }
            }
        }

        act.dialogManager.showLoading(act.getString(R.string.yq_Please_wait))
        UserCoreImplKt.requestAddPhotoV2(bodyList, currentUid(), TYPE)
    }

    /**
     * The change and download entries are always offered, and the delete entry only when isMe is
     * true. The pid is used only by the delete branch.
     */
    fun showMore(act: BaseActivityKt, isMe: Boolean, photoUrl: String?, pid: Long, change: () -> Unit) {
        val tipArray = mutableListOf<TipsListVo>()
        val changeVo = TipsListVo(
            act.getString(R.string.yq_str_change_picture),
            TAG_CHANGE_PICTURE
        )
        tipArray.add(changeVo)

        val download = TipsListVo(
            act.getString(R.string.yq_str_download),
            TAG_DOWNLOAD
        )
        tipArray.add(download)
        if (isMe) {
            val del = TipsListVo(
                act.getString(R.string.yq_str_delete_photo),
                TAG_DELETE_PHOTO
            )
            tipArray.add(del)
        }

        TipsListDialog(
            act,
            act.getString(R.string.yq_Tips),
            true,
            tipArray,
            { dialog, vo ->
                dialog.dismiss()
                // The dialog is dismissed before the action runs, so a loading dialog from
                // download or delete is not covered by the sheet.
                when (vo.tag) {
                    TAG_CHANGE_PICTURE -> {
                        change()
                    }

                    TAG_DOWNLOAD -> {
                        download(act, photoUrl)
                    }

                    TAG_DELETE_PHOTO -> {
                        act.dialogManager.showLoading(act.getString(R.string.yq_Please_wait))
                        // The delete is sent by pid alone, together with the album TYPE.
                        UserCoreImplKt.requestDeletePhoto(pid, TYPE)
                    }

                    else -> {}
                }
            }).show()
    }

    /** 调用相册 **/
    fun openGallery(
        act: BaseActivityKt,
        adapter: BaseQuickAdapter<UserPhoto, BaseViewHolder>,
        changePos: Int,
    ) {
        // Only the first selected item is used. Its sandboxPath is preferred whenever it is
        // non-empty, and realPath is used otherwise. An empty result hides the loading dialog and
        // shows the upload-failed toast.
        val pictureSelector = PictureSelector.create(act)
        pictureSelector
            .singleGalleryCfg({ result ->
                act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
                if (ListUtils.isNotEmpty(result)) {
                    val media = result[0]
                    if (!TextUtils.isEmpty(media?.sandboxPath)) {
                        uploadFile(act, File(media?.sandboxPath.toString()), adapter, changePos)
                    } else {
                        uploadFile(act, File(media?.realPath.toString()), adapter, changePos)
                    }
                } else {
                    act.dialogManager?.hideLoading()
                    act.toast(R.string.yq_Upload_failed)
                }
            })
    }

    /**
     * 拍照回调
     */
    fun takePhoto(
        act: BaseActivityKt,
        adapter: BaseQuickAdapter<UserPhoto, BaseViewHolder>,
        changePos: Int,
    ) {
        // Works like openGallery but opens the camera and passes take = true, so uploadFile
        // reports the camera variants of its events.
        val pictureSelector = PictureSelector.create(act)
        pictureSelector.singleTakePhotoCfg({ result ->
            act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
            if (ListUtils.isNotEmpty(result)) {
                val media = result[0]
                // Same path choice as in openGallery. This call passes take = true.
                if (!TextUtils.isEmpty(media?.sandboxPath)) {
                    uploadFile(act, File(media?.sandboxPath.toString()), adapter, changePos, true)
                } else {
                    uploadFile(act, File(media?.realPath.toString()), adapter, changePos, true)
                }
                // This event is reported as soon as the upload has been started, before its
                // outcome is known.
                fbMine(6138)
            } else {
                act.dialogManager?.hideLoading()
                act.toast(R.string.yq_Upload_failed)
            }
        })
    }

    /**
     * AWS文件上传
     * 当changePos == -1 时,是增加图片,否则修改图片
     *
     * @param file     file
     * @param changePos 修改图片的position
     * */
    fun uploadFile(
        act: BaseActivityKt,
        file: File,
        adapter: BaseQuickAdapter<UserPhoto, BaseViewHolder>,
        changePos: Int,
        take: Boolean = false,
    ) {
        act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
        val fileName: String = file.name
        // The S3 object key is built from a fixed prefix and the file name. The same key is later
        // turned into the public URL with getPicUrl, so both calls must use fdsFilePath.
        val fdsFilePath = AmazonS3Util.md5Name("android/photo/", fileName)
        val observer: TransferObserver? = AmazonS3Util.upload(act, fdsFilePath, file)
        observer?.setTransferListener(object : TransferListener {
            // On failure a toast shows the exception message and the loader is hidden. The event
            // code depends on the mode: adding (changePos == -1) reports 6158 from the camera or
            // 6160 from the gallery. Changing reports 6161 whatever take is.
            override fun onError(id: Int, ex: Exception) {
                act.toast(
                    act.getString(R.string.yq_Upload_failed) + ":" +
                            ex.message
                )
                act.dialogManager?.hideLoading()

                //当changePos == -1 时,是增加图片,否则修改图片 AWS文件上传失败
                if (changePos == -1) {
                    //拍照添加失败
                    if (take) {
                        fbMine(6158)
                    } else {
                        //相册添加失败
                        fbMine(6160)
                    }
                } else {
                    //修改图片失败
                    fbMine(6161)
                }
            }

            // Progress is ignored, and only COMPLETED acts here. Other states do nothing in this
            // listener.
            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}
            override fun onStateChanged(id: Int, state: TransferState) {
                if (state == TransferState.COMPLETED) {
                    act.dialogManager?.hideLoading()
                    val newUrl: String = AmazonS3Util.getPicUrl(fdsFilePath)
                    val bodyList: MutableList<UserPhotoBody> = ArrayList()
                    //当changePos == -1 时,是增加图片,否则修改图片
                    if (changePos == -1) {
                        adapter.data.forEach {
                            //如果头像中无addPhoto图标则添加该条数据
                            if (!it.isAddImage) {
                                val body = UserPhotoBody()
                                body.photoUrl = it.photoUrl
                                body.pid = it.pid
                                body.type = 1
                                bodyList.add(body)
                            }
                        }
                        //添加新增的图片地址
                        val body = UserPhotoBody()
                        body.photoUrl = newUrl
                        body.type = 1
                        bodyList.add(0, body)
                        ILogUtils.log("newUrl --> 文件地址:$newUrl")
                        //当changePos == -1 时,是增加图片,否则修改图片 AWS文件上传完成
                        if (take) {
                            fbMine(6138)
                        } else {
                            fbMine(6159)
                        }
                    } else {
                        // Changing: index counts positions in adapter.data, placeholder included,
                        // so changePos must be an adapter position. The replaced entry keeps its
                        // old pid and only gets newUrl. Example: [A, B, C] with changePos 1 gives
                        // [A, new (pid of B), C].
                        adapter.data.forEachIndexed { index, userPhoto ->
                            //如果头像中无addPhoto图标则添加该条数据
                            if (!userPhoto.isAddImage) {
                                val body = UserPhotoBody()
                                if (index == changePos) {
                                    body.photoUrl = newUrl
                                } else {
                                    body.photoUrl = userPhoto.photoUrl
                                }
                                body.pid = userPhoto.pid
                                body.type = 1
                                bodyList.add(body)
                            }
                        }
                        //修改图片 AWS文件上传完成
                        fbMine(6139)
                    }
                    // In both modes the whole list is sent, not just the new or changed photo.
                    UserCoreImplKt.requestAddPhotoV2(bodyList, currentUid(), TYPE)
                }
            }
        })
    }

    /** 保存图片 **/
    fun download(act: BaseActivityKt, photoUrl: String?) {
        // A null or blank URL returns before any loading dialog appears.
        if (photoUrl.isNullOrBlank()) return

        act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
        // The image is loaded as a Bitmap with preload, so no view is involved and the listener
        // does all the work. Both callbacks return false, so Glide carries on with its normal
        // handling.
        GlideApp.with(act).asBitmap().load(photoUrl)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean,
                ): Boolean {
                    act.dialogManager.hideLoading()
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    // An immutable copy is made so the background save does not depend on the
                    // bitmap Glide handed to this callback. A null config falls back to ARGB_8888.
                    val copy = resource.copy(resource.config ?: Bitmap.Config.ARGB_8888, false)
                    ThreadUtils.executeByIo(
                        object : ThreadUtils.SimpleTask<File?>() {
                            override fun doInBackground(): File? {
                                // The image is saved as a JPEG to the album. save2Album gives a
                                // null File when saving fails, and onSuccess branches on that.
                                return ImageUtils.save2Album(copy, Bitmap.CompressFormat.JPEG)
                            }

                            // The blankj SimpleTask delivers onSuccess on the main thread, so
                            // toasts and hiding the dialog are done here. The success and failure
                            // paths report different events.
                            override fun onSuccess(result: File?) {
                                if (result != null) {
                                    act.toast(AppR.string.yq_successful)
                                    //個人照片下載成功
                                    fbMine(6162)
                                } else {
                                    act.toast(AppR.string.yq_failed)
                                    //個人照片下載失敗
                                    fbMine(6163)
                                }
                                act.dialogManager.hideLoading()
                            }
                        }
                    )
                    return false
                }
            }).preload()
    }
}
