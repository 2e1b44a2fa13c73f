/*
 * Lets the user pick one image from the gallery (any image or GIF only) or take one with the
 * camera, then passes the chosen file to a callback. It also uploads a file to S3 and reports its
 * URL, saves the user's photo list to the backend, and shows a dialog of photo actions. A typical
 * flow is picker, then uploadFile, then savePhoto. Each save rebuilds the whole photo list from
 * the adapter data and skips the add-image placeholder. The picker methods and uploadFile each
 * show the loading dialog. Here it is dismissed only when the picker returns nothing, or when the
 * upload reports an error or completion.
 */
package com.misano.mobile.ui.me.user.activity

import android.text.TextUtils
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.R
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserPhoto
import com.misano.core.user.bean.UserPhotoBody
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.ui.dialog.TipsListDialog
import com.misano.mobile.ui.dialog.TipsListVo
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.singleGalleryCfg
import com.misano.mobile.utils.ext.singleGalleryGifCfg
import com.misano.mobile.utils.ext.singleTakePhotoCfg
import com.luck.picture.lib.basic.PictureSelector
import utils.ListUtils
import java.io.File

class PhotoGalleryAvatarHelper {

    companion object {
        /**
         * The tags in this companion are matched in showMore to choose which callback runs.
         */
        const val TAG_CHANGE_PICTURE = "change_picture"
        const val TAG_DELETE_PHOTO = "delete_photo"
        const val TAG_AS_AVATAR_PROFILE = "as_avatar_profile"
    }

    //打开相册单选
    fun openGallery(act: BaseActivityKt, uploadFileBlock: (File) -> Unit) {
        val selector = PictureSelector.create(act)
        // crop = true turns on cropping. Only the first selected item is used.
        selector.singleGalleryCfg(success = { list ->
            act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
            if (ListUtils.isNotEmpty(list)) {
                // Prefers sandboxPath and falls back to realPath when sandboxPath is null or
                // empty, because TextUtils.isEmpty treats null as empty.
                if (!TextUtils.isEmpty(list[0]?.sandboxPath)) {
                    uploadFileBlock(File(list[0]?.sandboxPath.toString()))
                } else {
                    uploadFileBlock(File(list[0]?.realPath.toString()))
                }
            } else {
                // With an empty result, this hides the loading dialog shown just above and shows a
                // failure toast. uploadFileBlock is not called.
                act.dialogManager?.dismissLoading()
                act.toast(R.string.yq_Upload_failed)
            }
        }, crop = true)
    }

    //打开相册单选  只选择gif
    fun openGalleryGif(act: BaseActivityKt, uploadFileBlock: (File) -> Unit) {
        val selector = PictureSelector.create(act)
        // Same flow as openGallery but with the GIF-only config, and no crop argument is passed.
        selector.singleGalleryGifCfg(success = { list ->
            act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
            if (ListUtils.isNotEmpty(list)) {
                if (!TextUtils.isEmpty(list[0]?.sandboxPath)) {
                    uploadFileBlock(File(list[0]?.sandboxPath.toString()))
                } else {
                    uploadFileBlock(File(list[0]?.realPath.toString()))
                }
            } else {
                act.dialogManager?.dismissLoading()
                act.toast(R.string.yq_Upload_failed)
            }
        })
    }

    //打开相机 拍照
    fun takePhoto(act: BaseActivityKt, uploadFileBlock: (File) -> Unit) {
        val selector = PictureSelector.create(act)
        // Camera capture with cropping. The result is handled the same way as a gallery pick.
        selector.singleTakePhotoCfg(success = { list ->
            act.dialogManager.showLoading(act.getString(R.string.yq_Please_wait))
            if (ListUtils.isNotEmpty(list)) {
                if (!TextUtils.isEmpty(list[0]?.sandboxPath)) {
                    uploadFileBlock(File(list[0]?.sandboxPath.toString()))
                } else {
                    uploadFileBlock(File(list[0]?.realPath.toString()))
                }
            } else {
                act.dialogManager.dismissLoading()
                act.toast(R.string.yq_Upload_failed)
            }
        }, crop = true)
    }

    //上传文件、相册
    fun uploadFile(act: BaseActivityKt, file: File, block: (String) -> Unit) {
        // The loading dialog stays open until the listener gets onError or a COMPLETED state.
        act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
        // The object key is built from the "android/avatar/" prefix and the file name. The same
        // key is used later to build the public URL.
        val key = AmazonS3Util.md5Name("android/avatar/", file.name)
        // Because of the safe call, the listener, and so block, only runs when upload returns a
        // transfer.
        AmazonS3Util.upload(
            act,
            key,
            file
        )?.setTransferListener(object :
            TransferListener {
            override fun onError(id: Int, ex: Exception) {
                // The exception message is appended to the failure text shown to the user.
                act.toast(act.getString(R.string.yq_Upload_failed) + ":" + ex.message)
                act.dialogManager?.dismissLoading()
            }

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED triggers any action. Every other state is ignored here.
                if (state == TransferState.COMPLETED) {
                    act.dialogManager?.dismissLoading()
                    // The URL comes from the same key the file was uploaded under.
                    val newUrl = AmazonS3Util.getPicUrl(key)
                    block(newUrl)
                    ILogUtils.log("newUrl --> 文件地址:$newUrl")
                }
            }
        })
    }

    /**
     * 保存照片
     * @param block 保存后回调
     */
    fun savePhoto(
        act: BaseActivityKt,
        adapter: BaseQuickAdapter<UserPhoto, BaseViewHolder>,
        newUrl: String,
        changePos: Int,//位置为 -1  添加 位置大于等于0 为修改
        block: () -> Unit
    ) {
        // changePos == -1 means append. For example, data [A, B, placeholder] produces bodies A,
        // B, then the new URL, three in all.
        if (changePos == -1) {
            val photoBody = mutableListOf<UserPhotoBody>()
            adapter.data.forEach {
                if (!it.isAddImage) {
                    val body = UserPhotoBody()
                    body.photoUrl = it.photoUrl
                    body.pid = it.pid
                    // Every body sent from savePhoto gets type 2, unlike switchSeqNo, which keeps
                    // each item's own type.
                    body.type = 2
                    photoBody.add(body)
                }
            }
            // The new photo's body has no pid set, while existing entries keep theirs.
            val bodyNew = UserPhotoBody()
            bodyNew.photoUrl = newUrl
            bodyNew.type = 2
            photoBody.add(bodyNew)

            // Unlike the replace branch, this branch shows no loading dialog before sending.
            UserCoreImplKt.requestAddPhotoV2(photoBody, currentUid(), 2)
        } else {
            val photoBody = mutableListOf<UserPhotoBody>()
            // index counts every adapter item, placeholder included, so changePos is an adapter
            // position. With [A, B, placeholder] and changePos 1, the bodies are A and then the
            // new URL with B's pid.
            adapter.data.forEachIndexed { index, it ->
                if (!it.isAddImage) {
                    val body = UserPhotoBody()
                    if (index == changePos) {
                        body.photoUrl = newUrl
                    } else {
                        body.photoUrl = it.photoUrl
                    }
                    body.pid = it.pid
                    body.type = 2
                    photoBody.add(body)
                }
            }
            act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
            UserCoreImplKt.requestAddPhotoV2(photoBody, currentUid(), 2)
        }

        // block runs in both branches right after requestAddPhotoV2 returns.
        block()
    }

    //保存照片顺序
    fun switchSeqNo(act: BaseActivityKt, adapter: BaseQuickAdapter<UserPhoto, BaseViewHolder>) {
        // The order of adapter.data becomes the order that is sent, which is how a new sequence is
        // saved.
        val saveShow = mutableListOf<UserPhotoBody>()
        adapter.data.forEach {
            if (!it.isAddImage) {
                val body = UserPhotoBody()
                body.pid = it.pid
                body.photoUrl = it.photoUrl
                body.type = it.type
                saveShow.add(body)
            }
        }
        act.dialogManager?.showLoading(act.getString(R.string.yq_Please_wait))
        UserCoreImplKt.requestAddPhotoV2(saveShow, currentUid(), 2)
    }


    //更多 弹窗
    fun showMore(
        act: BaseActivityKt,
        isShowDel: Boolean,
        isAsAvatar: Boolean,
        asAvatar: () -> Unit,
        change: () -> Unit,
        del: () -> Unit
    ) {
        // Options are added in this order: set as avatar, change, delete. Change is always shown.
        val list = mutableListOf<TipsListVo>()
        if (isAsAvatar) {
            list.add(TipsListVo(act.getString(R.string.yq_Use_it_as_profile_picture), TAG_AS_AVATAR_PROFILE))

        }
        list.add(TipsListVo(act.getString(R.string.yq_str_change_picture), TAG_CHANGE_PICTURE))
        if (isShowDel) {
            list.add(TipsListVo(act.getString(R.string.yq_str_delete_photo), TAG_DELETE_PHOTO))
        }
        // The dialog closes before the callback runs. A tag that matches none of the three
        // branches does nothing.
        TipsListDialog(act, act.getString(R.string.yq_Tips), true, list, block = { dialog, vo ->
            dialog.dismiss()
            when (vo.tag) {
                TAG_DELETE_PHOTO -> {
                    del()
                }
                TAG_CHANGE_PICTURE -> {
                    change()
                }
                TAG_AS_AVATAR_PROFILE -> {
                    asAvatar()
                }
            }
        }).show()
    }
}
