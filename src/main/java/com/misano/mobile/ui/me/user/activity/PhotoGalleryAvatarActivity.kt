/*
 * Shows the current user's avatar photos in a three-column grid that can be reordered by dragging.
 * The grid is padded to nine cells with add-placeholders, and cell 0 is the current avatar. Taps
 * open an upload-source picker, a preview, or a more-options menu whose callbacks swap a photo
 * into cell 0, replace it, or request deletion. Uploads and reorders go through
 * PhotoGalleryAvatarHelper, and results arrive as RxBus events registered in observe, which
 * refresh userInfo, rebuild the list and close the progress dialog. changeAvatar, clickPosition
 * and updateType are set before an upload or swap and are read when the result event arrives to
 * choose the fbMine id that is reported.
 */
package com.misano.mobile.ui.me.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.chad.library.adapter.base.module.BaseDraggableModule
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.eventbus.CurrentUserInfoUpDateEvent
import com.misano.core.eventbus.RequestAddPhotoEvent
import com.misano.core.eventbus.RequestAddPhotoFaithEvent
import com.misano.core.eventbus.RequestDeletePhotoEvent
import com.misano.core.eventbus.RequestDeletePhotoFaithEvent
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserPhoto
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.fbMine
import com.misano.framework.rx.RxBus
import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActUserPhotoGalleryAvatarBinding
import com.misano.mobile.ui.dialog.AvatarAuthHintDialog
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.ext.commonCfg
import com.misano.mobile.utils.ext.currentIsFemale
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.loadImageDef
import com.misano.mobile.utils.register
import com.yuanqi.hati.R
import java.io.File
import java.util.Collections
import com.misano.core.R as CoreR

private const val MAX_PHOTO_SIZE = 9

/**
 * Opened through start; all user state comes from the cached info of currentUid(), which is loaded
 * in initViews.
 */
class PhotoGalleryAvatarActivity : BaseActivityKt() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PhotoGalleryAvatarActivity::class.java))
        }
    }

    /**
     * Set by applyAvatarChange so the next add-photo success or failure event reports the
     * avatar-swap id; that handler then clears it.
     */
    private var changeAvatar = false
    /**
     * Assigned in initViews and used as the host for dialogs, previews and helper calls, so no
     * click or drag handler may run before initViews.
     */
    lateinit var mActivity: BaseActivityKt

    private var userId = 0L
    private var userInfo: UserInfo? = null
    /**
     * Adapter position where the current drag began, or -1 when no drag is in progress;
     * onItemDragEnd compares it with the end position.
     */
    private var mStartPosition = -1

    /**
     * Inflated lazily without a parent; initViewBinding hands its root to the base activity as the
     * content view.
     */
    private val binding by lazy {
        ActUserPhotoGalleryAvatarBinding.inflate(layoutInflater, null, false)
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    internal val helper = PhotoGalleryAvatarHelper()

    /**
     * 1 when the last upload came from the camera and 2 when it came from the gallery or the
     * animated-avatar picker; the add-photo result handlers read it.
     */
    var updateType = 1
    /**
     * Position passed to addImage: -1 for a new photo from a placeholder, otherwise the index of
     * the photo being replaced.
     */
    private var clickPosition = -1

    /**
     * The back event is logged by the back callback registered in initViews.
     */
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }

    /**
     * Each cell is either a real UserPhoto or a placeholder flagged isAddImage; only the child ids
     * registered in init reach the activity's child click listener.
     */
    private val mAdapter =
        object : BaseQuickAdapter<UserPhoto, BaseViewHolder>(R.layout.list_item_user_photos_avatar), DraggableModule {
            init {
                addChildClickViewIds(R.id.yq_iv_add, R.id.yq_iv_user_avatar, R.id.yq_iv_photo_more)
            }

            lateinit var mDraggableModule: PrivatePhotoAvatarDraggableModule

            // Keeps a typed reference so updateView can set the module's review flag and avatar
            // limit; it is built with the same capacity of 9 as the grid.
            override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
                mDraggableModule = PrivatePhotoAvatarDraggableModule(baseQuickAdapter, 9)
                return mDraggableModule
            }

            // Placeholders show only the add button and hide the more button. A real photo shows
            // its image, and only the cell at layoutPosition 0 shows the current-avatar flag, so
            // swaps must refresh cell 0 for the flag to move.
            override fun convert(holder: BaseViewHolder, item: UserPhoto) {
                holder.getView<ImageView>(R.id.yq_iv_user_avatar)
                    .loadImageDef(item.photoUrl, CoreR.drawable.bg_default_empty_cry)
                val isAdd = item.isAddImage
                holder.setVisible(R.id.yq_iv_add, isAdd)
                holder.setVisible(R.id.yq_iv_user_avatar, isAdd.not())
                holder.setVisible(R.id.yq_iv_current_avatar_flag, isAdd.not() && holder.layoutPosition == 0)
                holder.setGone(R.id.yq_iv_photo_more, isAdd)
            }
        }

    /**
     * Runs while the activity is constructed, but the handlers use mActivity and userInfo only
     * when clicked, which is after initViews.
     */
    init {
        mAdapter.setOnItemChildClickListener { _, v: View, position: Int ->
            if (v.id == R.id.yq_iv_add) {
                val item = mAdapter.getItem(position)
                if (item.isAddImage) {
                    addImage(-1)
                }
            } else if (v.id == R.id.yq_iv_user_avatar) {
                userInfo?.let { user ->
                    val photoList =
                        user.avatarPhoto?.takeIf { it.isNotEmpty() }?.map { it.photoUrl ?: "" }?.toMutableList()
                    // A null or empty avatar list yields null here, so a toast is shown instead of
                    // the preview.
                    if (photoList == null) {
                        toast(getString(CoreR.string.yq_No_photos_in_the_other_partys_album_yet))
                        return@setOnItemChildClickListener
                    }
                    // The tapped position is used as the preview start index; this matches because
                    // real photos always come before the placeholders in the list.
                    ImagePreview.getInstance().commonCfg(mActivity, position, photoList)
                }
            } else if (v.id == R.id.yq_iv_photo_more) {
                val item = mAdapter.getItem(position)
                if (item.isAddImage) return@setOnItemChildClickListener
                // Both flags are false only for the avatar in cell 0, so the menu is told not to
                // offer those actions there.
                val isUpdateAble = position != 0
                val isDeleteAble = position != 0
                // For cell 0 the menu does not open while the avatar is under review or while
                // userInfo is null.
                if (position == 0) {
                    userInfo?.let {
                        if (it.isVerifying()) {
                            toast(CoreR.string.yq_str_avatar_review)
                            return@setOnItemChildClickListener
                        }
                    } ?: return@setOnItemChildClickListener
                }

                // Setting a photo as the avatar is refused while one is under review. Verified
                // users swap directly, unverified female users first confirm AvatarAuthHintDialog,
                // and others swap directly.
                helper.showMore(mActivity, isUpdateAble, isDeleteAble, asAvatar = {
                    userInfo?.let {
                        if (it.isVerifying()) {
                            toast(CoreR.string.yq_str_avatar_review)
                        } else if (it.isVerifyStatus()) {
                            applyAvatarChange(position)
                        } else {
                            if (currentIsFemale()) {
                                AvatarAuthHintDialog(mActivity) { applyAvatarChange(position) }.show()
                            } else {
                                applyAvatarChange(position)
                            }
                        }
                    }

                }, change = {
                    if (position == 0) {
                        // Replacing the avatar in cell 0 goes through the same review and
                        // verification checks as asAvatar before the upload picker opens.
                        userInfo?.let {
                            if (it.isVerifying()) {
                                toast(CoreR.string.yq_str_avatar_review)
                            } else if (it.isVerifyStatus()) {
                                addImage(position)
                            } else {
                                if (currentIsFemale()) {
                                    AvatarAuthHintDialog(mActivity) { addImage(position) }.show()
                                } else {
                                    addImage(position)
                                }
                            }
                        }
                    } else {
                        addImage(position)
                    }
                }, del = {
                    val photoList = mAdapter.data.filter { it.isAddImage.not() }
                    if (photoList.size == 1) {
                        // Deletion is skipped when only one real photo remains, so the user always
                        // keeps at least one photo.
                        return@showMore
                    }
                    dialogManager.showProgressDialog(getString(CoreR.string.yq_Please_wait))
                    UserCoreImplKt.requestDeletePhoto(item.pid, 2)
                })
            }
        }
    }

    /**
     * Records position in clickPosition, then offers camera, local gallery and animated-avatar
     * sources. Each source sets updateType before passing the chosen file to uploadFile with the
     * same position. The camera option runs only after PermissionAssist grants camera access.
     */
    private fun addImage(position: Int) {
        clickPosition = position
        dialogManager.showButtonListDialog(arrayListOf<ButtonItem>().apply {
            this.add(ButtonItem(getString(CoreR.string.yq_Take_a_photo_and_upload), null, 0, -1, object : ButtonItem.OnClickListener {
                override fun onClick() {
                    PermissionAssist.requestCamera(_Activity) {
                        helper.takePhoto(mActivity) {
                            updateType = 1
                            uploadFile(it, position)
                        }
                    }
                }
            }).apply { textColor = null })
            this.add(ButtonItem(getString(CoreR.string.yq_Local_albums), null, 0, -1, object : ButtonItem.OnClickListener {
                override fun onClick() {
                    helper.openGallery(mActivity) {
                        updateType = 2
                        uploadFile(it, position)
                    }
                }
            }).apply { textColor = null })
            this.add(
                ButtonItem(
                    getString(CoreR.string.yq_Dynamic_Avatar),
                    R.drawable.ic_svip_icon,
                    0,
                    -1,
                    object : ButtonItem.OnClickListener {
                        override fun onClick() {
                            // The animated option requires a cached vipLevel above 0; a vipLevel
                            // of 0 or no cache entry shows the SVIP toast instead.
                            val currentUserInfo = UserCoreImplKt.getCacheSimpleUserInfoByUid(currentUid())
                            val svipLever = currentUserInfo?.vipLevel ?: 0
                            if (svipLever > 0) {
                                helper.openGalleryGif(mActivity) {
                                    updateType = 2
                                    uploadFile(it, position)
                                }
                            } else {
                                toast(getString(CoreR.string.yq_beneefit_svip_tip))
                            }
                        }
                    }).apply { textColor = null }
            )
        }, getString(CoreR.string.yq_Cancel), false)
    }

    /**
     * Returns the cached UserInfo for userId, which may be null.
     */
    private fun loadUserInfo(): UserInfo? {
       return UserCoreImplKt.getCacheUserInfoByUid(userId,true)
    }

    /**
     * Swaps the chosen photo into cell 0 locally first, then redraws every cell so the avatar flag
     * moves. For example, position 4 becomes index 0 and the old avatar moves to index 4.
     */
    private fun applyAvatarChange(position: Int) {
        changeAvatar = true
        Collections.swap(mAdapter.data, 0, position)
        mAdapter.notifyDataSetChanged()
        // Posting to the root view defers the progress dialog and the sequence sync until the
        // current click dispatch has finished.
        binding.root.post {
            dialogManager.showProgressDialog(getString(CoreR.string.yq_Please_wait))
            helper.switchSeqNo(mActivity, mAdapter)
        }
    }

    /**
     * Rebuilds the grid from userInfo with real avatar photos first and then placeholders up to
     * nine cells; for example, 4 photos get 5 placeholders. The photo count is also shown in the
     * toolbar title.
     */
    private fun updateView() {
        val photoCount = userInfo?.avatarPhoto?.size ?: 0
        val newPhotos = ArrayList<UserPhoto>()
        userInfo?.avatarPhoto?.let { newPhotos.addAll(it) }
        // Fill the remaining of the 9 slots with "add photo" placeholders
        if (newPhotos.size < 9) {
            // Only reached when there are fewer than nine photos, so with nine or more no
            // placeholders are added and the repeat count is never negative.
            repeat(9 - photoCount) {
                newPhotos.add(UserPhoto().apply {
                    isAddImage = true
                })
            }
        }
        // The drag module's limits are set before setList so that drag checks see the count of the
        // new data.
        mAdapter.mDraggableModule.isVerifyAuditStatus = userInfo?.isVerifying() ?: false
        mAdapter.mDraggableModule.maxAvatarPosition = photoCount
        mAdapter.setList(newPhotos)
        mToolBar?.setTitle(getString(CoreR.string.yq_Profile_photo) + " $photoCount")
        // Lets the toolbar's left icon mirror in right-to-left layouts.
        mToolBar?.ivLeft.isAutoMirrored()
    }

    /**
     * Uploads the file through the helper, then saves the returned value at position with
     * savePhoto and an empty completion. The outcome comes back through the add-photo events
     * handled in observe. userInfo must be non-null when position is 0.
     */
    internal fun uploadFile(path: File, position: Int) {
        helper.uploadFile(this, path) {
            if (position == 0) {
                if (userInfo!!.isVerifyStatus()) {
                    helper.savePhoto(this, mAdapter, it, position) {

                    }
                } else {
                    helper.savePhoto(this, mAdapter, it, position) {

                    }
                }
            } else {
                helper.savePhoto(this, mAdapter, it, position) {

                }
            }
        }
    }

    /**
     * Order matters here: mActivity and userId are set before the info is loaded, and the drag
     * module is configured before the adapter is attached.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        val activity = this
        mActivity = this
        // Reports the back event, then disables this callback and re-dispatches so the default
        // back handling runs. It re-enables itself for the next press.
        onBackPressedDispatcher.addCallback(this) {
            fbMine(6115)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
        userId = currentUid()
        userInfo = loadUserInfo()
        // Without cached info the grid stays empty until a user-info event for userId arrives.
        if (userInfo != null) {
            updateView()
        }
        binding.yqRecycler.layoutManager = GridLayoutManager(mActivity, 3)
        mAdapter.draggableModule.isDragEnabled = true
        mAdapter.draggableModule.isDragOnLongPressEnabled = true
        // Dragging starts only from a long press on the photo image.
        mAdapter.draggableModule.toggleViewId = R.id.yq_iv_user_avatar
        mAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
            override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                activity.log("拖拽--->   onItemDragStart   pos:$pos")
                mStartPosition = pos
            }

            override fun onItemDragMoving(
                source: RecyclerView.ViewHolder, from: Int, target: RecyclerView.ViewHolder, to: Int
            ) {
            }

            // A drag that changed position syncs the new order through switchSeqNo. A drag that
            // ends where it began only redraws cell 0 so its avatar flag is correct, and shows a
            // toast while the avatar is under review.
            override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
                activity.log("拖拽--->   onItemDragEnd   pos:$pos")
                fbMine(6118)
                if (pos != mStartPosition) {
                    val user = userInfo
                    if (user == null) {
                        loadUserInfo()
                        return
                    }
                    // Neither end is cell 0, for example 2 to 5, so the avatar is unchanged and
                    // the order is synced directly. Otherwise the avatar changes, and the same
                    // review and verification checks as asAvatar apply.
                    if (mStartPosition != 0 && pos != 0) {
                        helper.switchSeqNo(mActivity, mAdapter)
                    } else {
                        if (user.isVerifying()) {
                            toast(CoreR.string.yq_str_avatar_review)
                            loadUserInfo()
                        } else if (user.isVerifyStatus()) {
                            helper.switchSeqNo(mActivity, mAdapter)
                        } else {
                            if (currentIsFemale()) {
                                AvatarAuthHintDialog(mActivity) {
                                    helper.switchSeqNo(mActivity, mAdapter)
                                }.show()
                            } else {
                                helper.switchSeqNo(mActivity, mAdapter)
                            }
                        }
                    }
                } else {
                    val user = userInfo
                    if (user == null) {
                        loadUserInfo()
                        return
                    }
                    if (user.isVerifying()) {
                        toast(CoreR.string.yq_str_avatar_review)
                    }
                    mAdapter.notifyItemChanged(0)
                }
                // Cleared so the next drag starts from a fresh start position.
                mStartPosition = -1
            }
        })
        binding.yqRecycler.adapter = mAdapter
    }

    override fun observe() {
        val bus = RxBus
        // Each user-info handler ignores info whose uid is not userId, then replaces userInfo and
        // rebuilds the grid.
        register(bus.flowable(RequestUserInfoEvent::class.java)) {
            it.userInfo?.let {
                if (it.uid == userId) {
                    userInfo = it
                    updateView()
                }
            }
        }
        register(bus.flowable(CurrentUserInfoUpDateEvent::class.java)) {
            it.userInfo?.let {
                if (it.uid == userId) {
                    userInfo = it
                    updateView()
                    // Closes the progress dialog opened by applyAvatarChange or by a delete
                    // request.
                    dialogManager.dismissDialog()
                }
            }
        }
        // On success, changeAvatar takes precedence. Otherwise clickPosition -1 marks a new photo,
        // which is split by updateType, and any other position counts as a replacement; each case
        // reports its own fbMine id.
        register(bus.flowable(RequestAddPhotoEvent::class.java)) {
            toast(CoreR.string.yq_successfully_uploaded_image_waiting_for_review)
            if (changeAvatar) {
                changeAvatar = false
                fbMine(6117)
            } else if (clickPosition == -1) {
                if (updateType == 1) {
                    fbMine(6116)
                } else {
                    fbMine(6142)
                }
            } else {
                fbMine(6145)
            }
            dialogManager.dismissDialog()
        }
        // Mirrors the success handler with the failure ids and shows the message carried by the
        // event.
        register(bus.flowable(RequestAddPhotoFaithEvent::class.java)) {
            toast(it.msg)
            if (changeAvatar) {
                changeAvatar = false
                fbMine(6144)
            } else if (clickPosition == -1) {
                if (updateType == 1) {
                    fbMine(6141)
                } else {
                    fbMine(6143)
                }
            } else {
                fbMine(6146)
            }
            loadUserInfo()
            dialogManager.dismissDialog()
        }
        // The deletion handlers only close the dialog and report; the grid changes only when a
        // user-info event arrives.
        register(bus.flowable(RequestDeletePhotoEvent::class.java)) {
            dialogManager.dismissDialog()
            fbMine(6147)
        }
        register(bus.flowable(RequestDeletePhotoFaithEvent::class.java)) {
            toast(CoreR.string.yq_Upload_failed)
            dialogManager.dismissDialog()
            fbMine(6148)
        }
    }

    /**
     * The toolbar back button reports the same id as the system back callback.
     */
    override fun onLeftClickListener() {
        super.onLeftClickListener()
        fbMine(6115)
    }

}
