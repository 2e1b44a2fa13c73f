/*
 * Screen for composing a moment with text, up to nine images in a three-column grid and an
 * optional topic. updateView rebuilds the PostPhotoAdapter rows from mLocalMedia after every
 * change, so list index and grid position match. Publishing has two phases: publicDynamicAndVoice
 * starts one upload per image, the callback registered in initViews counts finished uploads and
 * gathers remote URLs, and once the count reaches the image count startPublishDynamic sends the
 * post. Text-only posts skip the upload phase. Back navigation asks for confirmation while there
 * is text or media, and the upload callback is unregistered in onDestroy.
 */
package com.misano.mobile.ui.dynamic.activity

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import cc.shinichi.library.ImagePreview
import com.blankj.utilcode.util.KeyboardUtils
import com.misano.core.R
import com.misano.core.bean.FileManagerCallback
import com.misano.core.bean.UploadFailureInfo
import com.misano.core.bean.UploadSucceedInfo
import com.misano.core.eventbus.TopicInfoEvent
import com.misano.core.find.HotTopicInfo
import com.misano.core.model.MomentModel
import com.misano.core.user.bean.UserPhoto
import com.misano.framework.ext.addOnBackPressed
import com.misano.framework.fbMoment
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.fragment.BaseFragmentKt
import com.misano.mobile.databinding.FraDynamicPostBinding
import com.misano.mobile.ui.common.widget.dialog.DialogManager
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.FileUploadManager
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.ext.multiGalleryCfg
import com.misano.mobile.utils.register
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import utils.ListUtils
import watcher.SimpleTextWatcher
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * @Description 发布动态的界面
 */
class DynamicPostFragment : BaseFragmentKt() {
    companion object {
        /**
         * Both arguments may be null; initViews treats a null or empty path as no image and a null
         * topic as no topic.
         */
        fun newInstance(imagePath: String?, hotTopicInfo: HotTopicInfo?) =
            DynamicPostFragment().apply {
                arguments = Bundle().apply {
                    putString(DYNAMIC_IMAGE_PATH, imagePath)
                    putParcelable(DYNAMIC_TOPIC, hotTopicInfo)
                }
            }

        private const val DYNAMIC_IMAGE_PATH = "dynamicImagePath"
        private const val DYNAMIC_TOPIC = "dynamicTopic"

        /**
         * Item types shared with PostPhotoAdapter: type 1 is the trailing add-image tile and type
         * 0 a picked photo.
         */
        private const val NORMAL_TYPE = 0
        private const val ADD_TYPE = 1

    }

    /**
     * 话题相关的id
     */
    private var mTopicId: Int = 0

    /**
     * Lazy, so requireActivity runs only once the fragment is attached; the same non-cancelable
     * manager serves the publishing loader and the discard confirmations.
     */
    private val mDialogManager by lazy { DialogManager(requireActivity()).apply { setCancelable(false) } }

    /**
     * Picked media in display order; a photo's grid position is its index here, which the delete
     * handler relies on.
     */
    private val mLocalMedia = ArrayList<LocalMedia>()
    /**
     * Remote URLs of uploads that succeeded in the current publish attempt, in the order their
     * callbacks arrived, later joined by startPublishDynamic.
     */
    private val mCopyOnWriteArrayList = CopyOnWriteArrayList<String>()

    /**
     * Number of uploads finished in the current attempt, counting failures as well as successes;
     * set back to 0 whenever an attempt ends.
     */
    private var mAtomicInteger = AtomicInteger(0)
    private val mAdapter = PostPhotoAdapter()
    /**
     * Holds the comma-joined URL string, rebuilt from scratch on each startPublishDynamic call.
     */
    private var mStringBuffer: StringBuffer? = null

    private lateinit var mBinding: FraDynamicPostBinding

    /**
     * 传过来的图片地址
     */
    private fun handleExtraImage(extraImgRealPath: String?) {
        // A null or empty path adds nothing; a path to a missing file still adds an entry, with
        // realPath set and path null.
        if (extraImgRealPath != null && extraImgRealPath.isNotEmpty()) {
            val imageFile = File(extraImgRealPath)
            val isImageFileExists = imageFile.exists()
            var imageUri: Uri? = null
            if (isImageFileExists) {
                //判断文件后缀
                val fileExtension =
                    MimeTypeMap.getFileExtensionFromUrl(extraImgRealPath)
                val mimeType: String? = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension
                )
                //图片外部地址
                val IMAGE_URI = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                };
                //表结构
                val projection = null
                // The lookup matches on display name alone, so any existing image row whose name
                // equals the file's name is reused instead of inserting a new row.
                val selection =
                    MediaStore.Images.Media.DISPLAY_NAME + "=?"
                //防止图片重复添加
                val cursor = mContext.contentResolver.query(
                    IMAGE_URI, projection, selection, arrayOf(imageFile.name), null
                )
                //如果这个内容之前就添加了就不添加
                if (cursor != null && cursor.moveToFirst()) {
                    //文件Id
                    val fileId =
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    //文件内容Uri
                    imageUri = ContentUris.withAppendedId(IMAGE_URI, fileId)
                    cursor.close()
                } else {
                    cursor?.close()
                    // No match: insert a row describing the file, including its absolute path in
                    // DATA, and take the URI the insert returns, which can be null.
                    val values = ContentValues()
                    //添加图片文件名
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile.name)
                    //文件格式
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                    //大小
                    values.put(MediaStore.MediaColumns.SIZE, imageFile.length())
                    //创建时间
                    values.put(
                        MediaStore.MediaColumns.DATE_ADDED,
                        System.currentTimeMillis()
                    )
                    //修改时间
                    values.put(
                        MediaStore.MediaColumns.DATE_MODIFIED,
                        System.currentTimeMillis()
                    )
                    //Media.DATA是图片的绝对路径
                    values.put(MediaStore.MediaColumns.DATA, imageFile.path)
                    imageUri = mContext.contentResolver.insert(IMAGE_URI, values)
                }
            }
            val localMedia = LocalMedia()
            // path receives only the path component of the content URI, not the full URI string;
            // realPath keeps the original file path, which updateView shows and
            // publicDynamicAndVoice uploads when there is no sandboxPath.
            localMedia.path = imageUri?.path
            //realPath 用于展示图片
            localMedia.realPath = extraImgRealPath
            mLocalMedia.add(localMedia)
        }
    }

    private fun hasContent(): Boolean {
        // True when any media is picked or the text has non-whitespace characters; both discard
        // confirmations depend on it.
        return ListUtils.isNotEmpty(mLocalMedia) || !TextUtils.isEmpty(mBinding.etContent.text.toString().trim())
    }

    /**
     * The check lets this be called from each upload and publish handler whether or not the loader
     * is still showing.
     */
    private fun hideLoadingDialog() {
        if (mDialogManager.isShowing()) {
            mDialogManager.dismiss()
        }
    }

    /**
     * Adapter listeners are set at construction; they only run on clicks, by which time initViews
     * has attached the adapter to the grid.
     */
    init {
        //点击与删除事件
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val userPhoto = adapter.getItem(position) as UserPhoto
            // The add tile opens the picker; a photo tile opens a full-screen preview of all photo
            // URLs starting at the tapped one.
            if (userPhoto.itemType == ADD_TYPE) {
                openGallery()
            } else {
                val imageList = ArrayList<String>()
                for (i in 0 until adapter.itemCount) {
                    val userPhoto1 = adapter.getItem(i) as UserPhoto
                    val photoUrl = userPhoto1.photoUrl
                    if (!photoUrl.isNullOrEmpty()) {
                        imageList.add(photoUrl)
                    }
                }
                // Photo rows come before the add tile, so position indexes imageList directly;
                // e.g. two photos give imageList size 2 and positions 0 and 1, and a position past
                // the end, possible when some rows have no URL, returns without a preview.
                if (position > imageList.size - 1) {
                    return@setOnItemClickListener
                }
                ImagePreview
                    .getInstance()
                    .setContext(mAdapter.context)
                    .setIndex(position)
                    .setImageList(imageList)
                    .setShowErrorToast(true)
                    .setShowDownButton(false)
                    .start()
            }
        }
        // Delete icon tap: position equals the index in mLocalMedia because updateView adds rows
        // in that order; the bounds check skips anything past the list, and the grid is rebuilt
        // either way.
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (position <= mLocalMedia.size - 1) {
                mLocalMedia.removeAt(position)
            }
            updateView(mLocalMedia)
        }
    }

    private fun initListener() {
        mBinding.etContent.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Beyond 300 characters the counter keeps its last shown value, e.g. 300/300.
                if (s.length <= 300) {
                    mBinding.tvCount.text = "${s.length}/300"
                }
                // Any non-empty text, even only spaces, enables the release button;
                // publicDynamicAndVoice then rejects blank input after trimming.
                if (s.isNotEmpty()) {
                    mBinding.btRelease.isEnabled = true
                    mBinding.constraint.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yq_white
                        )
                    )
                } else {
                    mBinding.btRelease.isEnabled = false
                    mBinding.constraint.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.yq_color_F2F2F3
                        )
                    )
                }
            }
        })
        // All four views share onClick, which dispatches on view id.
        listOf(
            mBinding.yqIvBack,
            mBinding.btRelease,
            mBinding.clTitle,
            mBinding.ivTitleCancel
        ).forEach {
            it.setOnClickListener(this::onClick)
        }

        // Fires on every gain of focus, not only the first.
        mBinding.etContent.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                //点击输入框埋点
                this.fbMoment(3014)
            }
        }
    }


    private fun onBack() {
        // Same check as the system back handler in registerBackPressed, but this dialog's OK only
        // finishes the activity, without the tracking call BackPressDialogCallback makes.
        if (hasContent()) {
            mDialogManager.showConfirmDialog(
                getString(R.string.yq_Are_you_sure_to_give_up_posting_moments),
                true,
                object : DialogManager.DialogCallback {
                    override fun onOk() {
                        activity?.finish()
                    }

                    override fun onCancel() {}
                })
        } else {
            activity?.finish()
        }
    }

    private fun openGallery() {
        // 添加图片点击埋点
        this.fbMoment(3015)
        PermissionAssist.requestStorageAndCamera(
            requireActivity(),
            R.string.yq_Image_selection_requires_the_following_permissions
        ) {
            val pictureSelector = PictureSelector.create(mContext)
            // The picker result replaces the whole selection rather than appending; the current
            // list goes in as mediaList with a limit of 9, the same count at which updateView
            // stops showing the add tile.
            pictureSelector.multiGalleryCfg(
                context,
                { result ->
                    mLocalMedia.clear()
                    mLocalMedia.addAll(result)
                    updateView(mLocalMedia)
                },
                mediaList = mLocalMedia,
                maxNum = 9
            )
        }
    }

    /**
     * Validates the text, then either starts image uploads or, with no images, posts the text
     * directly.
     */
    private fun publicDynamicAndVoice() {
        // trim with it <= ' ' strips spaces and control characters at both ends; the result is
        // only tested for emptiness here, and startPublishDynamic trims again for the content it
        // sends.
        val input = mBinding.etContent.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(input)) {
            toast(R.string.yq_Enter_dynamic_content)
        } else {
            //发布动态埋点
            this.fbMoment(3012)

            // The loader stays up until the publish response handlers or the final failed upload
            // dismiss it.
            mDialogManager.showLoading(getString(R.string.yq_Publishing))
            val size = mLocalMedia.size
            if (size > 0) {
                // Uploads are only started here; results arrive through the callback from
                // uploadPictureAndVoice, which starts the post once as many callbacks as images
                // have come in.
                for (i in 0 until size) {
                    // Prefers sandboxPath and falls back to realPath when it is null or empty;
                    // entries added by handleExtraImage carry only realPath.
                    FileUploadManager.getInstance().upload(
                        if (TextUtils.isEmpty(mLocalMedia[i]?.sandboxPath))
                            mLocalMedia[i]?.realPath else mLocalMedia[i]?.sandboxPath,
                        "android/dynamic/"
                    )
                }
            } else {
                //没有图片时直接发布
                startPublishDynamic()
            }
        }
    }

    private fun registerBackPressed() {
        // Returns true when it shows the confirmation and false, after recording the tracking
        // event, when there is no content.
        this.addOnBackPressed(this) {
            if (hasContent()) {
                dialogManager?.showConfirmDialog(
                    getString(R.string.yq_Are_you_sure_to_give_up_posting_moments),
                    true, BackPressDialogCallback(this)
                )
                true
            } else {
                // 返回键点击动态文本埋点
                this.fbMoment(3011)
                false
            }
        }
    }

    private fun showTalk(topicPostTitle: HotTopicInfo?) {
        // A null topic leaves the current state; a blank title keeps the displayed title but still
        // takes the id. Used both for the launch argument and for TopicInfoEvent from observe.
        if (topicPostTitle != null) {
            if (!TextUtils.isEmpty(topicPostTitle.title)) {
                mBinding.yqTvTitle.text = topicPostTitle.title
            }
            mTopicId = topicPostTitle.id
            mBinding.ivTitleCancel.visibility = View.VISIBLE
            mBinding.ivNext.visibility = View.GONE
        }
    }

    private fun startPublishDynamic() {
        val input = mBinding.etContent.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(input)) {
            toast(R.string.yq_Enter_what_you_want_to_post)
            return
        }
        //拼接网络图片地址,逗号隔开
        mStringBuffer = StringBuffer()
        // E.g. URLs a and b give "a,b"; no URLs give an empty string, which keeps type 1 and
        // leaves pics out of the request.
        if (ListUtils.isNotEmpty(mCopyOnWriteArrayList)) {
            for (i in mCopyOnWriteArrayList.indices) {
                if (i == mCopyOnWriteArrayList.size - 1) {
                    mStringBuffer?.append(mCopyOnWriteArrayList[i])
                } else {
                    mStringBuffer?.append(mCopyOnWriteArrayList[i])?.append(",")
                }
            }
        }

        //动态类型 1表示文本动态 2表示文本和图片动态
        var mType = 1
        val imagesString = mStringBuffer.toString()
        if (!TextUtils.isEmpty(imagesString)) {
            mType = 2
        }
        val param = HashMap<String, String>()
        param["content"] = input
        // location and privacyType are always sent as empty strings; topicId goes in only when a
        // topic is set, 0 meaning none.
        param["location"] = ""
        if (!TextUtils.isEmpty(imagesString)) {
            param["pics"] = imagesString
        }
        param["privacyType"] = ""
        if (mTopicId != 0) {
            param["topicId"] = mTopicId.toString()
        }
        param["type"] = mType.toString()
        MomentModel.publicDynamic(param).compose(bindToLifecycle())
            .subscribe({ result: ServiceResult<String> ->
                hideLoadingDialog()
                // Upload state is reset after any server response, including a rejected post.
                // The selection is cleared only once the post succeeds.
                mCopyOnWriteArrayList.clear()
                mAtomicInteger.set(0)
                mStringBuffer = StringBuffer()
                if (result.isSuccess) {
                    mLocalMedia.clear()
                    toast(R.string.yq_Dynamic_posted_successfully_undergoing_accelerated_review)
                    finish()

                } else {
                    toast(result.message)
                }
            }, { _: Throwable -> hideLoadingDialog()
                    mCopyOnWriteArrayList.clear()
                    mAtomicInteger.set(0)
                    toast(R.string.yq_Please_try_again_later)
            }).hold()
    }


    private fun updateView(localMedia: ArrayList<LocalMedia>?) {
        val list = mutableListOf<UserPhoto>()
        // An empty selection shows only the add tile; otherwise one photo row per item in
        // mLocalMedia order, then the add tile while fewer than nine are picked, e.g. 3 picks give
        // 4 rows and 9 picks give 9.
        if (localMedia == null || localMedia.isEmpty()) {
            list.add(UserPhoto(ADD_TYPE))
        } else {
            localMedia.takeIf { it.size > 0 }?.forEach {
                //添加
                list.add(UserPhoto(0L, it?.realPath))
            }

            //设置图片数量为小于9张的时候显示添加图片并且在最后一项位置
            if (localMedia.size < 9) {
                list.add(UserPhoto(ADD_TYPE))
            }
        }

        // setList replaces all rows, so every change to mLocalMedia must be followed by a call
        // here.
        mAdapter.setList(list)
    }

    /**
     * 文件上传监听
     */
    private fun uploadPictureAndVoice() {
        // Registered once from initViews under mContext and unregistered with the same key in
        // onDestroy; it serves every upload started by publicDynamicAndVoice.
        FileUploadManager.getInstance().registerCallback(mContext, object : FileManagerCallback {
            override fun success(fileUploadResult: UploadSucceedInfo?) {
                // Successes and failures both advance the counter, and whichever callback brings
                // it to mLocalMedia.size decides the outcome: with three images, success, failure,
                // success posts with two URLs, while success, success, failure abandons the
                // attempt.
                mAtomicInteger.incrementAndGet()
                if (fileUploadResult?.localUrl != null) {
                    mCopyOnWriteArrayList.add(fileUploadResult.remoteUrl)
                }
                if (mAtomicInteger.get() >= mLocalMedia.size) {
                    startPublishDynamic()
                }
            }

            override fun failure(fileUploadFailInfo: UploadFailureInfo?) {
                mAtomicInteger.incrementAndGet()
                if (mAtomicInteger.get() >= mLocalMedia.size) {
                    // Resets so the next release tap counts from zero with no leftover URLs; the
                    // picked media stay.
                    mCopyOnWriteArrayList.clear()
                    mAtomicInteger.set(0)
                    toast(R.string.yq_Upload_failed)
                    hideLoadingDialog()
                }
            }
        })
    }

    override fun initViewBinding(container: ViewGroup?): View {
        mBinding = FraDynamicPostBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews(view: View?) {
        // Arguments are applied before updateView, so a passed-in image appears as the first tile
        // and a passed topic fills the header.
        val bundle = arguments
        var dynamicImagePath: String? = null
        if (bundle != null) {
            showTalk(bundle.getParcelable(DYNAMIC_TOPIC))
            dynamicImagePath = bundle.getString(DYNAMIC_IMAGE_PATH)
        }
        handleExtraImage(dynamicImagePath)

        mBinding.recycler.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            // With no item animator, setList redraws the grid without change animations.
            itemAnimator = null
            adapter = mAdapter
        }
        initListener()
        // The upload callback has to be in place before the user can publish, and it stays
        // registered until onDestroy.
        uploadPictureAndVoice()
        updateView(mLocalMedia)
        // Any press on the root hides the keyboard; returning false leaves the touch for other
        // handling.
        mBinding.root.setOnTouchListener { _, event ->
            if (event != null && event.action == MotionEvent.ACTION_DOWN) KeyboardUtils.hideSoftInput(activity)
            false
        }
        registerBackPressed()
        mBinding.ivTitleCancel.setColorFilter(Color.parseColor("#649EF1"))

    }

    /**
     * Each TopicInfoEvent posted on the RxBus replaces the shown topic through showTalk.
     */
    @SuppressLint("CheckResult")
    override fun observe() {
        //监听切换话题
        this.register(RxBus.flowable(TopicInfoEvent::class.java),
            { showTalk(it.hotTopicInfo) })
    }

    /**
     * These ids come from com.yuanqi.hati.R, not the com.misano.core.R imported above.
     */
    fun onClick(v: View) {
        when (v.id) {
            // The tracking call runs after onBack in both cases, whether it finished directly or
            // showed the confirmation.
            com.yuanqi.hati.R.id.yq_iv_back -> {
                onBack()
                // 返回动态点击动态文本埋点
                Unit.fbMoment(3011)
            }
            com.yuanqi.hati.R.id.cl_title -> {
                // 带话题发布动态点击添加话题文本埋点
                HotTopicActivity.start(mContext, 3)
                Unit.fbMoment(3013)
            }
            // Clearing the topic sets mTopicId to 0, so startPublishDynamic omits topicId, and
            // swaps the cancel icon back to the arrow.
            com.yuanqi.hati.R.id.iv_title_cancel -> {
                //取消话题
                mTopicId = 0
                mBinding.yqTvTitle.setText(R.string.yq_Engage_in_the_topic)
                mBinding.ivTitleCancel.visibility = View.GONE
                mBinding.ivNext.visibility = View.VISIBLE
            }
            com.yuanqi.hati.R.id.bt_release -> {
                if (DoubleClickGuard.isFastClick()) {//防止一下点多个
                    return
                }
                publicDynamicAndVoice()
            }
        }
    }


    /**
     * Dismisses any open dialog and unregisters the upload callback with the same mContext key
     * used in uploadPictureAndVoice.
     */
    override fun onDestroy() {
        if (mDialogManager.isShowing()) {
            mDialogManager.dismiss()
        }
        FileUploadManager.getInstance().unregisterCallback(mContext)
        super.onDestroy()
    }
}
