/*
 * Drives a screen that either creates a new family or edits an existing one, depending on the
 * launch extras. initViews reads the extras and, in modify mode, asks the view model for the
 * family's info. initObserver fills the form from that info and reacts to the create and update
 * results. Watchers and input filters keep the character counters in step with the length caps.
 * submit compares the form with the loaded bean and builds a request with only the changed fields.
 * It uploads the cover first when the cover changed or a family is being created, then calls
 * updateFamily or createFamily.
 */
package com.misano.mobile.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.android.gms.common.internal.Objects
import com.misano.core.R
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.bean.FamilyModifyReq
import com.misano.core.im.custom.bean.SystemNotifyContentAttachment
import com.misano.core.utils.visibleOrGone
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.isEmptyStr
import com.misano.framework.view.ButtonItem
import com.misano.mobile.databinding.ActivityFamilyModifyLayoutBinding
import com.misano.mobile.utils.MaxLengthInputFilter
import com.misano.mobile.utils.NewlineStripFilter
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.load
import com.netease.nim.uikit.utils.extra
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import kotlinx.coroutines.flow.launchIn
import watcher.SimpleTextWatcher

class FamilyModifyActivity : FamilyBasicActivity() {

    companion object {
        /**
         * The id is stored only when positive, and the reader defaults to 0, so a non-positive id
         * acts as if none was passed. Modify mode without an id fetches nothing, and submit then
         * returns early.
         */
        fun launch(context: Context, familyId: Long = 0L, isModify: Boolean = false) {
            context.startActivity(Intent(context, FamilyModifyActivity::class.java).apply {
                if (familyId > 0) putExtra("_familyId", familyId)
                putExtra("_isModify", isModify)
            })
        }
    }

    /**
     * Inflated with no parent; initViewBinding hands its root to the base class as the content
     * view.
     */
    private val binding by lazy {
        ActivityFamilyModifyLayoutBinding.inflate(layoutInflater, null, false)
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    internal val helper by lazy { FamilyHelper() }

    /**
     * Read from the intent in initViews; it picks the title, label style, button text, create hint
     * and the path submit takes.
     */
    private var mIsModify = false

    /**
     * Holds the last loaded family info. It stays the default bean in create mode, so submit's
     * change checks then compare against that bean's fields.
     */
    private var mFamilyInfoBean: FamilyInfoBean = FamilyInfoBean()

    /**
     * Either the icon string from the loaded info or the absolute path of a photo just picked.
     * submit compares it with the bean's icon to decide whether an upload is needed.
     */
    private var mCoverPath: String? = null

    override fun isStatusBarDarkFont(): Boolean {
        return false
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.setTitleColor(Color.WHITE)
        binding.toolbar.setLeftImgRes(com.yuanqi.hati.R.drawable.arrow_left_white)
        binding.toolbar.ivLeft.isAutoMirrored()
        val familyId = intent.getLongExtra("_familyId", 0L)
        mIsModify = intent.getBooleanExtra("_isModify", false)
        // Info is fetched only when both the flag and a positive id are present.
        if (mIsModify && familyId > 0) {
            viewModel.getFamilyInfo(familyId)
        }
        binding.toolbar.setTitle(getString(if (mIsModify) R.string.yq_Family_Info else R.string.yq_Create_Family))

        if (mIsModify) {
            // Modify mode shows a two-line label: the title at 16 and a tip at 12 in translucent
            // white, with sizes passed as dp.
            SpanUtils.with(binding.tvLabel)
                .append(getString(R.string.yq_Family_label))
                .setFontSize(16, true)
                .setForegroundColor(ColorUtils.getColor(R.color.yq_white))
                .append("\n")
                .append(getString(R.string.yq_family_label_tip))
                .setFontSize(12, true)
                .setForegroundColor(ColorUtils.getColor(com.yuanqi.hati.R.color.yq_white_alpha_60))
                .create()
        } else {
            binding.tvLabel.text = getString(R.string.yq_Family_label)
        }
        binding.tvSubmit.text = if (mIsModify) getString(R.string.yq_save) else getString(R.string.yq_Create)
        // The creation-condition hint is shown only when creating.
        binding.tvHintCreateCondition.visibleOrGone(!mIsModify)

        binding.etFamilyIntroduction.enableInnerScroll()
        binding.etFamilyAnnouncement.enableInnerScroll()
    }

    override fun initObserver() {
        super.initObserver()

        // A null bean keeps the previous one, but the fields are still set from it. A missing icon
        // becomes an empty path, which submit's completeness check then rejects.
        viewModel.familyInfo.onSuccess { bean ->
            mFamilyInfoBean = bean ?: mFamilyInfoBean
            binding.etFamilyName.setText(bean?.name)
            binding.etFamilyName.selectionEnd
            binding.etFamilyLabel.setText(bean?.label)
            binding.etFamilyLabel.selectionEnd
            binding.etFamilyIntroduction.setText(bean?.intro)
            binding.etFamilyIntroduction.selectionEnd
            binding.etFamilyAnnouncement.setText(bean?.familyAnnouncement)
            binding.etFamilyAnnouncement.selectionEnd
            maskCoverImgPath(bean?.icon ?: "")
        }.launchIn(lifecycleScope)

        viewModel.familyCreateResult.onSuccess { bean ->
            val createId = bean?.familyId ?: 0L
            // Only a positive new id counts as a created family.
            if (createId > 0) {
                // im 群创建主动发送通知消息
                val attachment = SystemNotifyContentAttachment(75, 751).also {
                    it.setContent(getString(R.string.yq_create_team_success_content, bean?.name ?: ""))
                }
                // The notice is addressed to the family's team session using the returned teamId.
                val imMessage = MessageBuilder.createCustomMessage(
                    bean!!.teamId.toString(),
                    SessionTypeEnum.Team,
                    attachment
                )
                // Status and config are set before the message is handed to the message service.
                imMessage.status = MsgStatusEnum.success //设置状态为成功
                imMessage.config = CustomMessageConfig()
                imMessage.extra()
                NIMClient.getService(MsgService::class.java)
                    .sendMessage(imMessage, false)

                toast(getString(com.yuanqi.hati.R.string.yq_successful))
                FamilyHomeActivity.launch(this, createId)

                // After opening the new family's home, the hub screen and this one are closed so
                // back navigation skips them.
                ActivityUtils.finishActivity(FamilyHubActivity::class.java)
                finish()
            }
        }.launchIn(lifecycleScope)

        // A successful update only shows a toast and closes the screen.
        viewModel.familyUpdateResult.onSuccess {
            toast(getString(com.yuanqi.hati.R.string.yq_successful))
            finish()
        }.launchIn(lifecycleScope)
    }

    override fun initViewsListener() {
        binding.etFamilyName.addTextChangedListener(mNameWatcher)
        binding.etFamilyLabel.addTextChangedListener(mLabelWatcher)
        binding.etFamilyIntroduction.addTextChangedListener(mIntroductionWatcher)
        binding.etFamilyAnnouncement.addTextChangedListener(mAnnouncementWatcher)

        // The caps here, 20, 20, 200 and 500, match the denominators the watchers show. Name and
        // label also drop newlines so they stay single-line.
        binding.etFamilyName.setFilters(arrayOf(MaxLengthInputFilter(20), NewlineStripFilter.createNewlineFilter()))
        binding.etFamilyLabel.setFilters(arrayOf(MaxLengthInputFilter(20), NewlineStripFilter.createNewlineFilter()))
        binding.etFamilyIntroduction.setFilters(arrayOf(MaxLengthInputFilter(200)))
        binding.etFamilyAnnouncement.setFilters(arrayOf(MaxLengthInputFilter(500)))

        // All three views share one click handler. Tapping the scroll view hides the soft
        // keyboard.
        setNoRepeatClick(binding.sv, binding.tvSelectCover, binding.tvSubmit) {
            when (it) {
                binding.sv -> {
                    KeyboardUtils.hideSoftInput(binding.root)
                }
                binding.tvSelectCover -> {
                    addCoverImage()
                }
                binding.tvSubmit -> {
                    submit()
                }
            }
        }
    }

    override fun onDestroy() {
        // Watchers are detached before super.onDestroy so no counter update runs against a
        // torn-down view.
        binding.etFamilyName.removeTextChangedListener(mNameWatcher)
        binding.etFamilyLabel.removeTextChangedListener(mLabelWatcher)
        binding.etFamilyIntroduction.removeTextChangedListener(mIntroductionWatcher)
        binding.etFamilyAnnouncement.removeTextChangedListener(mAnnouncementWatcher)
        super.onDestroy()
    }

    /**
     * Each watcher shows the current length over its cap. For example, typing 7 characters in the
     * name gives "7/20".
     */
    private val mNameWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val name = binding.etFamilyName.text.toString()
            binding.tvNameCount.text = "${name.length}/20"
        }
    }

    private val mLabelWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val label = binding.etFamilyLabel.text.toString()
            binding.tvLabelCount.text = "${label.length}/20"
        }
    }
    private val mIntroductionWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val introduction = binding.etFamilyIntroduction.text.toString()
            binding.tvIntroductionCount.text = "${introduction.length}/200"
        }
    }
    private val mAnnouncementWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            val announcement = binding.etFamilyAnnouncement.text.toString()
            binding.tvAnnouncementCount.text = "${announcement.length}/500"
        }
    }

    /**
     * Offers an action sheet with two entries: camera, which first requests the camera permission,
     * and gallery. Both pass the picked file's path to maskCoverImgPath.
     */
    private fun addCoverImage() {
        val buttonItems = ArrayList<ButtonItem>()
        buttonItems.add(ButtonItem(getString(R.string.yq_Take_a_photo_and_upload), null, 0, -1) {
            PermissionAssist.requestCamera(this) {
                helper.takePhoto(this) { file ->
                    maskCoverImgPath(file.absolutePath)
                }
            }
        }.apply {
            textColor = null
        })
        buttonItems.add(ButtonItem(getString(R.string.yq_Local_albums), null, 0, -1) {
            helper.openGallery(this) { file ->
                maskCoverImgPath(file.absolutePath)
            }
        }.apply {
            textColor = null
        })
        dialogManager.showActionSheet(buttonItems, getString(R.string.yq_Cancel), false)
    }

    private fun EditText.enableInnerScroll() {
        // ScrollingMovementMethod lets long text scroll inside the field itself.
        movementMethod = ScrollingMovementMethod.getInstance()
        setOnTouchListener { v, event ->
            /**
             * 子view将触摸事件全部拦截
             */
            v.parent.requestDisallowInterceptTouchEvent(true)
            //当手指松开时，让父控件重新获取onTouch权限
            if (event.action == MotionEvent.ACTION_UP)
                v.parent.requestDisallowInterceptTouchEvent(false)
            // Returning false leaves the touch unconsumed, so the EditText still handles cursor
            // placement and its own scrolling.
            return@setOnTouchListener false
        }
    }

    /**
     * Stores the path for submit and shows it in the preview. It takes either a local file path or
     * the remote icon value.
     */
    internal fun maskCoverImgPath(path: String) {
        mCoverPath = path
        binding.ivShowCover.load(mCoverPath)
    }

    private fun submit() {
        val familyId = mFamilyInfoBean?.familyId ?: 0L
        // Modify mode without a loaded family id does nothing, with no message to the user.
        if (mIsModify && familyId <= 0) {
            return
        }
        val oldName = mFamilyInfoBean?.name
        val oldLabel = mFamilyInfoBean?.label
        val oldIntro = mFamilyInfoBean?.intro
        val oldFamilyAnnouncement = mFamilyInfoBean?.familyAnnouncement
        val name = binding.etFamilyName.text.toString()
        val label = binding.etFamilyLabel.text.toString()
        val introduction = binding.etFamilyIntroduction.text.toString()
        val announcement = binding.etFamilyAnnouncement.text.toString()
        // Every text field and a cover are required; text that is only whitespace counts as
        // missing.
        if (mCoverPath.isEmptyStr() || name.isBlank() || label.isBlank() || introduction.isBlank() || announcement.isBlank()) {
            toast(getString(com.misano.core.R.string.yq_Please_complete_all_family_information))
            return
        }
        val modifyRequest = FamilyModifyReq()
        // Only fields that differ from the loaded bean are set on the request, and modifyCount
        // records how many did.
        var modifyCount = 0
        if (!Objects.equal(oldName, name)) {
            modifyCount++
            modifyRequest.name = name
        }
        if (!Objects.equal(oldLabel, label)) {
            modifyCount++
            modifyRequest.label = label
        }
        if (!Objects.equal(oldIntro, introduction)) {
            modifyCount++
            modifyRequest.intro = introduction
        }
        if (!Objects.equal(oldFamilyAnnouncement, announcement)) {
            modifyCount++
            modifyRequest.familyAnnouncement = announcement
        }
        //有修改
        if (modifyCount > 0 || !Objects.equal(mCoverPath, mFamilyInfoBean.icon)) {
            // A cover still equal to the loaded icon needs no upload, so the request goes straight
            // to updateFamily. For example, renaming only in modify mode gives count 1 with an
            // unchanged cover, so the name alone is sent. When nothing differs at all, neither
            // branch runs and the screen stays open silently.
            if (mIsModify && Objects.equal(mFamilyInfoBean.icon, mCoverPath)) {
                modifyRequest.familyId = familyId
                viewModel.updateFamily(modifyRequest)
            } else {
                // This branch covers every create, plus edits where the cover changed. The file at
                // mCoverPath is uploaded and the returned value becomes the request's icon.
                dialogManager.showLoading()
                helper.uploadFile(this, FileUtils.getFileByPath(mCoverPath)) {
                    // A blank upload result is treated as failure. The loading dialog is closed
                    // and no request is sent.
                    if (it.isBlank()) {
                        dialogManager.dismissLoading()
                        toast(R.string.yq_Upload_failed)
                    } else {
                        modifyRequest.icon = it
                        if (mIsModify) {
                            modifyRequest.familyId = familyId
                            viewModel.updateFamily(modifyRequest)
                        } else {
                            viewModel.createFamily(modifyRequest)
                        }
                    }
                }
            }
        }
    }
}
