/*
 * Shows and edits the profile of the user whose id arrives in the launching intent under "userId".
 * Nickname and status text are edited in place, and each change is compared with the cached
 * UserInfo to raise three modified flags. checkSubmitStatus turns those flags into the toolbar
 * submit icon. Saving goes through UserInfoModifyHelper, and the outcome comes back as RxBus
 * events handled in observe(). Those handlers close the progress dialog, reset the flags and may
 * close the screen. Height, weight, industry and occupation open helper dialogs and are not
 * tracked by the flags.
 */
package com.misano.mobile.ui.me.user.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.misano.core.eventbus.CurrentUserInfoUpDateEvent
import com.misano.core.eventbus.RequestUserInfoEvent
import com.misano.core.eventbus.RequestUserInfoUpDateEvent
import com.misano.core.eventbus.RequestUserInfoUpDateFailedEvent
import com.misano.core.user.UserCoreImplKt
import com.misano.core.user.bean.UserInfo
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.fbMine
import com.misano.framework.rx.EventSubscriber
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityUserInfoModifyXcBinding
import com.misano.mobile.utils.MaxLengthInputFilter
import com.misano.mobile.utils.NewlineStripFilter
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.yuanqi.hati.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import watcher.SimpleTextWatcher

class UserInfoModifyActivityKt : BaseActivityKt() {
    /**
     * Inflated lazily on first access, which initViewBinding triggers when it hands the root view
     * to the base activity.
     */
    private val binding: ActivityUserInfoModifyXcBinding by lazy {
        ActivityUserInfoModifyXcBinding.inflate(layoutInflater, null, false)
    }

    /**
     * Holds this same activity. It is used inside anonymous listeners, where a plain this would
     * mean the listener object.
     */
    private lateinit var mActivity: BaseActivityKt
    private val helper = UserInfoModifyHelper()
    /**
     * The profile baseline that edits are compared against. While it is null, the watchers and the
     * birth picker leave the modified flags untouched.
     */
    private var mUserInfo: UserInfo? = null
    /**
     * Stays 0 when the intent has no "userId" extra. Incoming events are accepted only when their
     * uid equals this value.
     */
    private var userId: Long = 0L

    private var isModifyNickname = false
    private var isModifyBirth = false
    private var isModifyWhatUp = false
    /**
     * Set when a submit starts. After a success event, resetModifyFlag reads it to decide whether
     * to show the saved toast and finish.
     */
    private var isSubmitUserInfo = false
    private val MAX_NICK = 20
    private val MAX_WHAT_UP = 140
    /**
     * Set only by the save that starts from the back-button prompt. A success event then finishes
     * the screen, and a failure event clears the flag again.
     */
    private var needFinishAct = false
    /**
     * Assigned as the view id of the toolbar's right icon, so the shared click listener can tell
     * it apart from the layout views.
     */
    private val ID_SUBMIT = 1
    private lateinit var ivSubmit: ImageView
    private var birth: String? = null

    /**
     * Always refreshes the nickname counter, for example "5/20". The flag is recomputed only once
     * a baseline exists, and a null nick counts as "". Restoring the original text clears the flag
     * again.
     */
    private val mNickWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            binding.yqTvNickCount.text = "${binding.yqEtNick.length()}/$MAX_NICK"
            mUserInfo?.let {
                val nickname = it.nick ?: ""
                isModifyNickname = nickname != binding.yqEtNick.text.toString()
                checkSubmitStatus()
            }
        }
    }
    /**
     * Unlike the nickname watcher, this one refreshes the counter only when mUserInfo is set. It
     * also makes the text bold whenever the field is non-empty.
     */
    private val mWhatUpWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            mUserInfo?.let {
                val whatUp = it.signture ?: ""
                binding.yqTvWhatUpCount.text = "${binding.yqEtWhatUp.length()}/$MAX_WHAT_UP"
                isModifyWhatUp = whatUp != binding.yqEtWhatUp.text.toString()

                // 如果有输入内容 字体加粗
                binding.yqEtWhatUp.paint.isFakeBoldText = binding.yqEtWhatUp.length() > 0
                checkSubmitStatus()
            }
        }
    }

    /**
     * 提交按钮状态
     */
    private fun checkSubmitStatus() {
        // The button is enabled if any one of the three tracked fields differs from the baseline.
        // Profile items saved through the helper dialogs do not enable it.
        val isModify = isModifyNickname || isModifyBirth || isModifyWhatUp
        ivSubmit.setImageResource(if (isModify) R.drawable.ic_submit_1_pressed else R.drawable.ic_submit_1_normal)
        ivSubmit.isEnabled = isModify
    }

    /**
     * Formats a millisecond timestamp as yyyy-MM-dd in the device time zone. Locale.US keeps the
     * digits ASCII whatever the device language is.
     */
    private fun getDateShowText(milliseconds: Long): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        dateFormat.timeZone = TimeZone.getDefault()
        // A value of 0 means no date, so getDateShowText(0) returns "" and the birth field is left
        // blank.
        if (milliseconds == 0L) {
            return ""
        }
        val date = Date(milliseconds)
        return dateFormat.format(date)
    }

    @SuppressLint("SetTextI18n")
    private fun initData(userInfo: UserInfo?) {
        // Fills every view from userInfo and resets the field styling to unfocused. It can run
        // more than once: on start, on a matching RequestUserInfoEvent and on a current-user
        // update.
        if (userInfo == null) return

        // The watchers are detached so that setText below does not recompute the flags in the
        // middle of filling the fields. initTextChangedListener re-attaches them at the end, so
        // each field keeps a single watcher.
        binding.yqEtNick.removeTextChangedListener(mNickWatcher)
        binding.yqEtWhatUp.removeTextChangedListener(mWhatUpWatcher)

        // 生日
        birth = TimeUtil.getDateTimeString(userInfo.birth, "yyyy-MM-dd")
        binding.yqTvBirth.text = birth

        // 昵称
        binding.yqEtNick.setText(userInfo.nick)
        binding.yqTvNickCount.text = "${binding.yqEtNick.length()}/$MAX_NICK"
        setNameStatus(false)

        // What's up
        binding.yqEtWhatUp.setText(userInfo.signture)
        binding.yqTvWhatUpCount.text = "${binding.yqEtWhatUp.length()}/$MAX_WHAT_UP"
        setWhatUpStatus(false)

        // 身高
        binding.yqBiivHeight.setSubContent(userInfo.height)

        // 体重
        binding.yqBiivWeight.setSubContent(userInfo.weight)

        // 从事行业
        binding.yqBiivField.setSubContent(userInfo.industry)

        // 职业
        binding.yqBiivOccupation.setSubContent(userInfo.occupation)

        // 语音
        val voiceUrl = userInfo.userVoice
        val voiceDura = userInfo.voiceDura
        // The voice row is shown only when a voice URL exists. The duration is then shown in
        // seconds, for example 12 becomes "12s".
        if (voiceUrl.isNullOrBlank()) {
            binding.yqSllVoiceLayout.gone()
        } else {
            binding.yqTvVoiceDuration.text = "${voiceDura}s"
            binding.yqSllVoiceLayout.visible()
        }

        initTextChangedListener()
    }

    /**
     * Order matters here. ivSubmit must be assigned before checkSubmitStatus and before
     * initListener attaches the watchers, because both use the lateinit field. initData runs last,
     * so the fields fill with the watchers already in place.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        mActivity = this

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .barColor(com.misano.core.R.color.yq_white)
            .statusBarDarkFont(true)
            .init()

        binding.yqClVoiceLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.yqLayoutBirth.setOnClickListener(mOnDebouncingClickListener)
        binding.yqLayoutNick.setOnClickListener(mOnDebouncingClickListener)
        binding.yqBiivHeight.setOnClickListener(mOnDebouncingClickListener)
        binding.yqBiivWeight.setOnClickListener(mOnDebouncingClickListener)
        binding.yqBiivField.setOnClickListener(mOnDebouncingClickListener)
        binding.yqBiivOccupation.setOnClickListener(mOnDebouncingClickListener)
        binding.yqSllVoiceLayout.setOnClickListener(mOnDebouncingClickListener)

        // 设置RTL
        mToolBar.ivLeft.isAutoMirrored()

        // 提交按钮
        ivSubmit = mToolBar.ivRight
        ivSubmit.setId(ID_SUBMIT)
        ivSubmit.setOnClickListener(mOnDebouncingClickListener)
        // The modified flags are still false at this point, so the submit icon starts in its
        // normal state and disabled.
        checkSubmitStatus()

        // 处理事件
        initListener()

        // 传进来的显示
        userId = intent.getLongExtra("userId", 0)
        // Only a cached profile is shown at this point. If none is cached, the fields stay empty
        // until a matching event arrives in observe().
        mUserInfo = UserCoreImplKt.getCacheUserInfoByUid(userId)
        mUserInfo?.let {
            initData(it)
        }
    }

    private fun initListener() {

        // The mask is visible only while the soft keyboard is up, as the listener below sets it.
        // Tapping it hides the keyboard.
        binding.yqVMask.setOnClickListener {
            KeyboardUtils.hideSoftInput(mActivity)
        }

        val maxNickFilter = MaxLengthInputFilter(MAX_NICK)
        val newlineFilter = NewlineStripFilter.createNewlineFilter()
        // The nickname is capped at 20 characters and has its newlines stripped. The status text
        // below is only length-capped at 140, so it may contain line breaks.
        binding.yqEtNick.filters = arrayOf(maxNickFilter, newlineFilter)
        binding.yqEtNick.setOnFocusChangeListener { _, hasFocus -> setNameStatus(hasFocus) }

        val maxWhatUpFilter = MaxLengthInputFilter(MAX_WHAT_UP)
        binding.yqEtWhatUp.filters = arrayOf(maxWhatUpFilter)
        binding.yqEtWhatUp.setOnFocusChangeListener { _, hasFocus -> setWhatUpStatus(hasFocus) }

        KeyboardUtils.registerSoftInputChangedListener(this) { height ->
            binding.yqVMask.visibleOrGone(height > 0)
        }

        initTextChangedListener()
    }

    private fun initTextChangedListener() {
        binding.yqEtNick.addTextChangedListener(mNickWatcher)
        binding.yqEtWhatUp.addTextChangedListener(mWhatUpWatcher)
    }

    /**
     * Subscribes to four RxBus events: a profile load, a save success, a save failure and a
     * current-user update. Each one is registered through the base class's registerEvent.
     */
    override fun observe() {
        registerEvent(
            RxBus.flowable(RequestUserInfoEvent::class.java),
            object : EventSubscriber<RequestUserInfoEvent>() {
                override fun receive(event: RequestUserInfoEvent) {
                    // Events with no profile, or with another user's uid, are ignored.
                    val userInfo = event.userInfo ?: return
                    if (userInfo.uid == userId) {
                        mUserInfo = userInfo
                        initData(mUserInfo)
                    }
                }
            }
        )

        registerEvent(
            RxBus.flowable(RequestUserInfoUpDateEvent::class.java),
            object : EventSubscriber<RequestUserInfoUpDateEvent>() {
                override fun receive(event: RequestUserInfoUpDateEvent) {
                    // Reports a different fbMine code for each updated field type. Unknown or
                    // empty types report nothing, but the handling below still runs.
                    if (!TextUtils.isEmpty(event.type)) {
                        when (event.type) {
                            "nick", "birth", "signture" -> fbMine(6123)
                            "height" -> fbMine(6125)
                            "weight" -> fbMine(6126)
                            "industry" -> fbMine(6127)
                            "occupation" -> fbMine(6128)
                            "region" -> fbMine(6129)
                        }
                    }
                    dialogManager.dismissProgressDialog()
                    // Fetches the profile again for this userId with the extra true argument. The
                    // returned value is not used here.
                    UserCoreImplKt.getCacheUserInfoByUid(userId, true)
                    resetModifyFlag()

                    if (needFinishAct) finish()
                }
            }
        )

        registerEvent(
            RxBus.flowable(RequestUserInfoUpDateFailedEvent::class.java),
            object : EventSubscriber<RequestUserInfoUpDateFailedEvent>() {
                override fun receive(event: RequestUserInfoUpDateFailedEvent) {
                    dialogManager.dismissProgressDialog()
                    // Both flags are cleared after a failure, so a later success event neither
                    // finishes the screen nor shows the saved toast unless a new submit sets them
                    // again.
                    isSubmitUserInfo = false
                    needFinishAct = false
                    toast(event.msg)

                    if (!TextUtils.isEmpty(event.type)) {
                        when {
                            event.type == "nick" || event.type == "birth" || event.type == "signture" -> fbMine(6150)
                            event.type == "height" -> fbMine(6151)
                            event.type == "weight" -> fbMine(6152)
                            event.type == "industry" -> fbMine(6153)
                            event.type == "occupation" -> fbMine(6154)
                            event.type == "region" -> fbMine(6155)
                        }
                    }
                }
            }
        )

        // Another user's data is filtered out inside currentUserInfoUpdate.
        registerEvent(
            RxBus.flowable(CurrentUserInfoUpDateEvent::class.java),
            object : EventSubscriber<CurrentUserInfoUpDateEvent>() {
                override fun receive(event: CurrentUserInfoUpDateEvent) {
                    currentUserInfoUpdate(event.userInfo)
                }
            }
        )
    }

    private fun resetModifyFlag() {
        // When a submit from this screen is pending, the saved toast is shown, the flags are
        // cleared and the activity finishes, whether or not needFinishAct is set.
        if (isSubmitUserInfo) {
            toast(com.misano.core.R.string.yq_Saved_successfully)

            isModifyNickname = false
            isModifyBirth = false
            isModifyWhatUp = false
            finish()
        }
        // Runs on every success event, so focus is cleared and the keyboard is hidden even when no
        // submit came from this screen.
        isSubmitUserInfo = false
        binding.yqEtNick.clearFocus()
        binding.yqEtWhatUp.clearFocus()
        KeyboardUtils.hideSoftInput(this)
    }

    /**
     * Applies the focused or unfocused colours to the nickname title and underline. Only gaining
     * focus reports an fbMine event.
     */
    private fun setNameStatus(hasFocus: Boolean) {
        if (hasFocus) fbMine(6120)
        binding.yqTvNameTitle.setTextColor(Color.parseColor(if (hasFocus) "#FF36B5" else "#999999"))
        binding.yqVNameLine.setBackgroundColor(Color.parseColor(if (hasFocus) "#FF36B5" else "#F7F7F7"))
    }

    private fun setWhatUpStatus(hasFocus: Boolean) {
        if (hasFocus) fbMine(6122)
        binding.yqTvWhatUpTitle.setTextColor(Color.parseColor(if (hasFocus) "#FF36B5" else "#999999"))
        binding.yqVWhatUpLine.setBackgroundColor(Color.parseColor(if (hasFocus) "#FF36B5" else "#F7F7F7"))
    }

    /**
     * Without pending edits this falls through to the default back handling. With edits,
     * helper.hintSave is shown, and its callback starts a save that also closes the screen when it
     * succeeds.
     */
    override fun onLeftClickListener() {
        fbMine(6119)
        if (!isModifyNickname && !isModifyBirth && !isModifyWhatUp) {
            super.onLeftClickListener()
            return
        }

        // 有修改内容弹出提示框
        helper.hintSave(this) {
            helper.submit(
                mActivity,
                isModifyNickname,
                isModifyBirth,
                isModifyWhatUp,
                binding.yqEtNick,
                binding.yqTvBirth,
                binding.yqEtWhatUp,
                black = {
                    isSubmitUserInfo = true
                    needFinishAct = true
                    dialogManager.showProgressDialog(getString(com.misano.core.R.string.yq_Please_wait))
                }
            )
        }
    }

    /**
     * One debounced listener serves every clickable row and the submit icon, and it switches on
     * the view id. Height, weight, field and occupation are handed to the helper along with their
     * row view.
     */
    private val mOnDebouncingClickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View?) {
            when (v?.id) {
                // 修改语音
                R.id.yq_cl_voice_layout -> {
                    RecordAudioActivity.launch(mActivity)
                    Unit.fbMine(6124)
                }

                // 选择出生年月日
                R.id.yq_layout_birth -> {
                    fbMine(6121)
                    // The date currently shown, possibly empty, is passed to the picker as its
                    // starting value.
                    val startDate = binding.yqTvBirth.text.toString()
                    helper.selectDay(mActivity, startDate) {
                        // The picker's value is turned into a Long and formatted, so 0 shows as an
                        // empty date. The birth flag compares the formatted text with the cached
                        // birthStr.
                        val birth = getDateShowText(it.toLong())
                        binding.yqTvBirth.text = birth

                        mUserInfo?.let { userInfo ->
                            isModifyBirth = userInfo.birthStr != binding.yqTvBirth.text.toString()
                            checkSubmitStatus()
                        }
                    }
                }
                // 身高
                R.id.yq_biiv_height -> helper.saveHeight(mActivity, binding.yqBiivHeight)
                // 体重
                R.id.yq_biiv_weight -> helper.saveWeight(mActivity, binding.yqBiivWeight)
                // 从事行业
                R.id.yq_biiv_field -> helper.saveField(mActivity, binding.yqBiivField)
                // 职业
                R.id.yq_biiv_occupation -> helper.saveOccupation(mActivity, binding.yqBiivOccupation)
                // 提交
                ID_SUBMIT -> {
                    // Unlike the back-button path, needFinishAct is not set here. The screen still
                    // finishes after success, through resetModifyFlag.
                    helper.submit(
                        mActivity,
                        isModifyNickname,
                        isModifyBirth,
                        isModifyWhatUp,
                        binding.yqEtNick,
                        binding.yqTvBirth,
                        binding.yqEtWhatUp,
                        black = {
                            isSubmitUserInfo = true
                            dialogManager.showProgressDialog(getString(com.misano.core.R.string.yq_Please_wait))
                        }
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the fields from the profile and closes any progress dialog, but only when the uid
     * matches this screen's userId.
     */
    fun currentUserInfoUpdate(userInfo: UserInfo?) {
        // 当前用户更新
        if (userInfo != null && userInfo.uid == this.userId) {
            mUserInfo = userInfo
            initData(userInfo)
            dialogManager.dismissProgressDialog()
        }
    }

    /**
     * Returns the root of the lazily inflated binding, so this first access is what inflates the
     * layout.
     */
    override fun initViewBinding(): ConstraintLayout = binding.root

}
