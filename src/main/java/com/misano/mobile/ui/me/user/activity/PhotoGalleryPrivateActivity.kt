/*
 * Shows one user's private photo album in a three-column grid: the owner can add, replace and
 * reorder photos, while other viewers can only preview them. initViews reads the user id from the
 * launch intent and looks up cached UserInfo. updateView then turns that info into adapter rows,
 * and PhotoGalleryPrivateHelper carries out the camera, gallery, more-menu and reorder actions.
 * RxBus events in observe swap in newer UserInfo for the same uid and close dialogs once uploads
 * or deletes finish. userId, isMe and mActivity are all set in initViews, so the click and drag
 * handlers that read them only work once it has run.
 */
package com.misano.mobile.ui.me.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.window.OnBackInvokedDispatcher
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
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
import com.misano.core.impl.PraiseCore
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.user.bean.UserPhoto
import com.misano.framework.fbMine
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.rx.RxBus
import com.misano.framework.view.ButtonItem
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActUserPhotoGalleryBinding
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.register
import com.misano.mobile.utils.ext.commonCfg
import com.misano.mobile.utils.ext.currentUid
import com.misano.mobile.utils.ext.loadUrl
import com.yuanqi.hati.R

class PhotoGalleryPrivateActivity : BaseActivityKt() {
    /** 用户信息 **/
    private var userId = 0L
    /**
     * Stays null until the cache or a matching bus event supplies it; while null, addImage returns
     * at once and tapping a photo does nothing.
     */
    private var userInfo: UserInfo? = null

    private val binding: ActUserPhotoGalleryBinding by lazy {
        ActUserPhotoGalleryBinding.inflate(
            layoutInflater,
            null,
            false
        )
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    companion object {

        /**
         * Puts the id under the "userId" extra, which initViews reads back with 0 as the default.
         */
        @JvmStatic
        fun start(context: Context, userId: Long) =
            Intent(context, PhotoGalleryPrivateActivity::class.java).apply {
                putExtra("userId", userId)
            }.let {
                context.startActivity(it)
            }

        /**
         * Item types that select the row layout. MAX_PHOTO_SIZE is both the upload limit in
         * addImage and the limit handed to the drag module.
         */
        const val NORMAL_TYPE = 0
        const val ADD_TYPE = 1
        const val MAX_PHOTO_SIZE = 20
    }
    /**
     * Built on first use with the current userId, so it must not be touched before initViews has
     * read the extra, or it keeps 0.
     */
    private val helper by lazy {
        PhotoGalleryPrivateHelper(userId)
    }

    /**
     * Adapter position where the current drag began; onItemDragEnd compares against it to tell a
     * real move from a drop back in place.
     */
    private var mStartPosition = -1
    private val mAdapter =
        object:BaseMultiItemQuickAdapter<UserPhoto,BaseViewHolder>(null), DraggableModule{
            lateinit var mDraggableModule: PrivatePhotoDraggableModule

            // Only views registered here reach the child click listener in setAdapterListener;
            // each UserPhoto's itemType picks one of the two layouts.
            init {
                addChildClickViewIds(R.id.yq_iv_add, R.id.yq_iv_user_avatar, R.id.yq_iv_photo_more)
                addItemType(NORMAL_TYPE, R.layout.list_item_user_photos_modify)
                addItemType(ADD_TYPE, R.layout.list_item_user_photos_modify_add2)
                addChildClickViewIds(R.id.yq_iv_add_photo, R.id.yq_iv_user_avatar, R.id.yq_iv_photo_more, R.id.yq_iv_user_photo)
            }

            override fun addDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseDraggableModule {
                mDraggableModule= PrivatePhotoDraggableModule(baseQuickAdapter,MAX_PHOTO_SIZE)
                return mDraggableModule
            }

            // Binds only NORMAL_TYPE rows; the add tile shows its layout unchanged. The delete
            // icon is hidden for every photo, and the more icon is made visible only for the
            // owner.
            override fun convert(holder: BaseViewHolder, item: UserPhoto) {
                if (item.itemType == NORMAL_TYPE){
                    val ivPhoto =holder.getView<ImageView>(R.id.yq_iv_user_photo)
                    ivPhoto.loadUrl(item.photoUrl,com.misano.core.R.drawable.bg_default_empty_cry)
                    holder.setGone(R.id.yq_iv_photo_delete, true)
                    if (isMe){
                        holder.setVisible(R.id.yq_iv_photo_more,true)
                    }
                }
            }
        }
    /**
     * True when the viewed uid equals the signed-in uid; it decides the add tile, drag support,
     * the more icon and the preview index offset.
     */
    internal var isMe = false

    /**
     * position is -1 for a new photo from the add tile, or the adapter index of an existing photo
     * when called from the more menu; only the -1 case checks the limit.
     */
    private fun addImage(position:Int){
        if (userInfo == null) return
        val maxSize = MAX_PHOTO_SIZE
        // Counts only the stored private photos, not the adapter items, so the add tile never
        // counts toward the limit. With 20 photos, an add request is refused before any dialog opens.
        if (position < 0 && (userInfo!!.privatePhoto?.size ?: 0) >= maxSize) {
            toast(com.misano.core.R.string.yq_Maximum_upload_limit_reached)
            return
        }
        // The camera option runs the helper only after PermissionAssist grants camera access; the
        // album option calls it directly. Both pass the same position along.
        dialogManager.showButtonItemsDialog(
            mutableListOf<ButtonItem>().apply {
                add(ButtonItem(getString(com.misano.core.R.string.yq_Take_a_photo_and_upload), null, 0, -1,
                    object:ButtonItem.OnClickListener{
                        override fun onClick() {
                            PermissionAssist.requestCamera(_Activity) {
                                helper.takePhoto(mActivity, mAdapter, position)
                            }
                        }

                    }).apply {
                    textColor = null
                })
                add(ButtonItem(getString(com.misano.core.R.string.yq_Local_albums), null, 0, -1,
                    object:ButtonItem.OnClickListener{
                        override fun onClick() {
                            helper.openGallery(mActivity, mAdapter,position)
                        }
                    }).apply {
                    textColor = null
                })
            },
            getString(com.misano.core.R.string.yq_Cancel),
            false
        )
    }

    /**
     * Ignores updates for any other uid; for a match it redraws and closes any dialog left open by
     * an upload.
     */
    private fun currentUserInfoUpdate(userInfo: UserInfo?) {
        if (userInfo == null || userInfo.uid != userId) return
        this.userInfo = userInfo
        updateView()
        dialogManager.dismiss()
    }

    /**
     * Set to this as the first step of initViews; being lateinit, any read before that throws.
     */
    internal lateinit var mActivity: BaseActivityKt
    private fun setAdapterListener(){
        // i is the adapter position, which for the owner includes the add tile at index 0.
        mAdapter.setOnItemChildClickListener{_,v,i->
            when(v.id){
                R.id.yq_iv_add_photo->{
                    addImage(-1)
                }
                R.id.yq_iv_photo_more->{
                    val item = mAdapter.getItem(i)
                    //上传图片不显示
                    if (item.isAddImage || item.itemType == ADD_TYPE){
                        return@setOnItemChildClickListener
                    }
                    helper.showMore(mActivity, isMe, item.photoUrl,item.pid) {
                        addImage(i)
                    }
                }
                R.id.yq_iv_user_photo->{
                    // The preview list comes from userInfo.privatePhoto, not the adapter, with
                    // null urls turned into empty strings. For the owner the add tile shifts
                    // indexes, so tapping adapter cell 3 opens photo index 2. An empty or null
                    // list shows a toast instead.
                    val info = userInfo ?: return@setOnItemChildClickListener
                    info.privatePhoto?.takeIf { it.isNotEmpty() }?.map { it.photoUrl?:"" }?.toMutableList()
                        ?.also {
                            ImagePreview.getInstance().commonCfg(
                                mActivity,
                                if (isMe) i-1 else i,
                                it
                            )
                        }?:let {
                        toast(getString(com.misano.core.R.string.yq_No_photos_in_the_other_partys_album_yet))
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole list each time: the owner's add tile first, then photos in stored order.
     * The title gets the count appended, e.g. 5 photos gives "title 5"; with no list the suffix is
     * a bare space.
     */
    private fun updateView() {
        var size = userInfo?.privatePhoto?.let {
            it.size.toString()
        }?:""
        val data = mutableListOf<UserPhoto>()
        if (isMe){
            data.add(UserPhoto(ADD_TYPE).apply {
                isAddImage = true
            })
        }
        userInfo?.privatePhoto?.let {
            data.addAll(it)
        }
        mAdapter.setList(data)
        mToolBar?.setTitle(getString(com.misano.core.R.string.yq_str_user_center_title_private_album)+" $size")
        mToolBar?.ivLeft?.isAutoMirrored()
    }

    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        return super.getOnBackInvokedDispatcher()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mActivity=this
        // Logs the back event, then disables itself so onBackPressed goes to the next handler
        // instead of re-entering this one, and re-enables afterwards.
        onBackPressedDispatcher.addCallback(this) {
            fbMine(6137)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
        userId = intent.getLongExtra("userId", 0L)

        //判断是本人，还是查看
        isMe = (userId == currentUid())
        // If nothing is cached the grid stays empty until a RequestUserInfoEvent for this uid
        // arrives.
        userInfo = UserCoreImplKt.getCacheUserInfoByUid(userId, true)
        if (userInfo != null) {
            updateView()
        }
        binding.yqRecycler.layoutManager=GridLayoutManager(this,3)
        setAdapterListener()
        // Drag, including long-press drag, is allowed only on one's own album.
        mAdapter.draggableModule.isDragEnabled = isMe
        mAdapter.draggableModule.isDragOnLongPressEnabled = isMe

        if (isMe){
            // Drags start from the photo image view of a row.
            mAdapter.draggableModule.toggleViewId = R.id.yq_iv_user_photo
            mAdapter.draggableModule.setOnItemDragListener(object: OnItemDragListener {
                override fun onItemDragStart(holder: RecyclerView.ViewHolder, pos: Int) {
                    mStartPosition = pos
                }

                override fun onItemDragMoving(
                    source: RecyclerView.ViewHolder?,
                    from: Int,
                    target: RecyclerView.ViewHolder?,
                    to: Int
                ) {
                }

                // A changed position sends the new order through switchSeqNo; a drop in place only
                // refreshes item 0, which for the owner is the add tile.
                override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
                    fbMine(6140)
                    if (pos != mStartPosition){
                        helper.switchSeqNo(mActivity, mAdapter)
                    }else{
                        mAdapter.notifyItemChanged(0)
                    }
                }

            })

        }

        binding.yqRecycler.adapter=mAdapter
        // For other users this queries the praise state between the current uid and the viewed
        // uid; the result is not used here.
        if (!isMe) PraiseCore.isPraised(currentUid(), userId)
    }

    override fun observe() {
        // Same uid filter as currentUserInfoUpdate, but the dialog is left open.
        register(RxBus.flowable(RequestUserInfoEvent::class.java)) {
            val userInfo = it.userInfo
            if (userInfo == null || userInfo.uid != userId) return@register
            this.userInfo = it.userInfo
            updateView()
        }
        register(RxBus.flowable(CurrentUserInfoUpDateEvent::class.java)) {
            currentUserInfoUpdate(it.userInfo)
        }

        // Success and failure of an upload or delete only show a toast and close the dialog; none
        // of these handlers changes the list.
        register(RxBus.flowable(RequestAddPhotoEvent::class.java)) {
            toast(com.misano.core.R.string.yq_successfully_uploaded_image_waiting_for_review)
            dialogManager.dismiss()
        }
        register(RxBus.flowable(RequestAddPhotoFaithEvent::class.java)) {
            toast(it.msg)
            dialogManager.dismiss()
        }
        register(RxBus.flowable(RequestDeletePhotoEvent::class.java)){
            dialogManager.dismiss()
        }
        register(RxBus.flowable(RequestDeletePhotoFaithEvent::class.java)){
            toast(com.misano.core.R.string.yq_Upload_failed)
            dialogManager.dismiss()
        }
    }

    /**
     * The toolbar back button logs the same 6137 event as the system back callback.
     */
    override fun onLeftClickListener() {
        super.onLeftClickListener()
        fbMine(6137)
    }
}
