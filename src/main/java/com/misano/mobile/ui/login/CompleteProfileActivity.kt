/*
 * Runs the profile-completion step after sign-in, where the user picks gender, birthday and
 * country and can optionally upload an avatar before saving. Clicks and picker callbacks update
 * the fields, and each change calls checkStatus to redraw the gender choice and enable or disable
 * the submit button. An avatar goes from the gallery picker (crop and compress) to an S3 upload,
 * and its public URL is kept for the save request. Submitting shows a gender confirmation dialog
 * and then posts the profile to GlobalServerModel.userSave. The screen finishes only when a
 * LoginEvent arrives through observe; the toolbar's back action logs the user out instead.
 */
package com.misano.mobile.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.AppUtils
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.LoginEvent
import com.misano.core.model.GlobalServerModel
import com.misano.core.utils.AmazonS3Util
import com.misano.core.utils.invisible
import com.misano.core.utils.removeStr
import com.misano.framework.fbLoginRegister
import com.misano.framework.bean.CountryInfoBean
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityCompleteProfileLayoutBinding
import com.misano.mobile.ui.dialog.AppTimePickerDialog
import com.misano.mobile.ui.dialog.GanderConfirmDialog
import com.misano.mobile.utils.DoubleClickGuard
import com.misano.mobile.utils.register
import com.misano.mobile.utils.PermissionAssist
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.misano.mobile.utils.ext.getAppStyleSimple
import com.misano.mobile.utils.image.CompressEngine
import com.misano.mobile.utils.image.ImageEngineProvider
import com.jzxiang.pickerview.data.Type
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.glide.GlideApp
import com.yuanqi.hati.R

import utils.ListUtils
import watcher.SimpleTextWatcher

import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CompleteProfileActivity : BaseActivityKt() {
    /**
     * Gender code sent to the server as "1" or "2"; -1 means nothing is chosen yet, which both
     * checkStatus and submit (via `<= 0`) treat as not selected.
     */
    private var mGenderSelect: Int = -1
    private var mBirth: String = ""
    /**
     * Stays empty until an avatar upload succeeds; saveUserInfo sends the avatar field only when
     * this is non-empty.
     */
    private var mAvatarUrl: String = ""
    /**
     * Null until the country dialog returns a bean; its countryCode gates both the submit button
     * and submit().
     */
    private var mSelectCountryBean: CountryInfoBean? = null
    /**
     * Inflated lazily on first access, which happens in initViewBinding, so every later binding
     * use refers to the same view tree.
     */
    private val binding: ActivityCompleteProfileLayoutBinding by lazy {
        ActivityCompleteProfileLayoutBinding.inflate(
            layoutInflater, null, false
        )
    }

    /**
     * 状态改变，检测按钮是否可以点击
     */
    private fun checkStatus() {
        // Both genders are reset to the unselected look first, so the when block below only has to
        // highlight the chosen one.
        binding.yqIvMale.setImageResource(R.drawable.ic_gender_male_unselect)
        binding.yqIvFemale.setImageResource(R.drawable.ic_gender_female_unselect)
        binding.yqTvMale.setTextColor(ColorUtils.getColor(R.color.yq_color_CCCCCC))
        binding.yqTvFemale.setTextColor(ColorUtils.getColor(R.color.yq_color_CCCCCC))
        when (mGenderSelect) {
            GENDER_MALE -> {
                binding.yqIvMale.setImageResource(R.drawable.ic_gender_male_selected)
                binding.yqTvMale.setTextColor(ColorUtils.getColor(R.color.yq_color_white))
            }

            GENDER_FEMALE -> {
                binding.yqIvFemale.setImageResource(R.drawable.ic_gender_female_selected)
                binding.yqTvFemale.setTextColor(ColorUtils.getColor(R.color.yq_color_white))
            }
        }

        //check条件 - 要么选中男，要么选中女 && 填写了生日 && 填写了国家
        val isSelectedSex = mGenderSelect == GENDER_MALE || mGenderSelect == GENDER_FEMALE
        // Reads the TextView rather than mBirth, so the birthday counts as filled only after the
        // picker has written to the view.
        val isEmptyBirth = TextUtils.isEmpty(binding.yqTvBirthday.text.toString())
        val countryCode = mSelectCountryBean?.countryCode ?: ""
        // Despite its name, this is true when a country code is present, so `!isEmptyCountry`
        // below means no country is chosen.
        val isEmptyCountry = countryCode.isNotEmpty()
        // The nickname is not part of this check, so an empty nickname still leaves the button
        // enabled once gender, birthday and country are set.
        if (!isSelectedSex || isEmptyBirth || !isEmptyCountry) {
            binding.yqIvSubmit.setBackgroundResource(R.drawable.bg_complete_profile_submit_unselect)
            binding.yqIvSubmit.isEnabled = false
            return
        }
        // The enabled background follows the chosen gender: male uses the male drawable, and
        // female (the only other value that can reach here) uses the female one.
        val bg = if (mGenderSelect == GENDER_MALE)
            R.drawable.bg_complete_profile_submit_select_male
        else
            R.drawable.bg_complete_profile_submit_select_female
        binding.yqIvSubmit.setBackgroundResource(bg)
        binding.yqIvSubmit.isEnabled = true
    }

    /**
     * 时间戳转换成时间
     *
     * @param millisecond timestamp
     * @return date
     */
    private fun getDateShowText(millisecond: Long): String {
        // Locale.US keeps the digits ASCII whatever the device language; the default time zone
        // makes the picked instant show as the local calendar day.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        sdf.timeZone = TimeZone.getDefault()
        // A zero timestamp yields an empty string, which checkStatus then treats as no birthday.
        return if (millisecond == 0L) {
            ""
        } else sdf.format(Date(millisecond))
    }

    private fun initListener() {
        binding.yqEdtNickname.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                //点击昵称
                this@CompleteProfileActivity.fbLoginRegister(1213)
            }
        }
        // Typing in the nickname triggers a full checkStatus pass, even though the button state
        // does not depend on the nickname.
        binding.yqEdtNickname.addTextChangedListener(object : SimpleTextWatcher() {

            override fun afterTextChanged(s: Editable) {
                checkStatus()
            }
        })

        // Clicks on any of these six views within 300 ms of each other are handled only once; all
        // of them share this one dispatch lambda, which compares the view by identity.
        setNoRepeatClick(
            binding.yqCivAvatar,
            binding.yqViewBirthdayBg,
            binding.yqIvMale,
            binding.yqIvFemale,
            binding.yqIvSubmit,
            binding.llCountryLayout,
            interval = 300L,
        ) { v: View ->
            val appLog: Int = 1215
            if (v === binding.yqCivAvatar) {
                //点击头像
                selectAvatar(this)
            } else if (v === binding.yqViewBirthdayBg) {
                //出生年月日
                selectDay()
            } else if (v === binding.yqIvSubmit) {
                //提交按钮
                submit()
            } else if (v === binding.yqIvMale) {
                //男
                mGenderSelect = GENDER_MALE
                // Gender clicks only update the field and redraw; nothing is sent until submit.
                checkStatus()
                this.fbLoginRegister(appLog)
            } else if (v === binding.yqIvFemale) {
                //女
                mGenderSelect = GENDER_FEMALE
                checkStatus()
                this.fbLoginRegister(appLog)
            } else if (v == binding.llCountryLayout) {
                showCountryListDialog()
            }
        }
    }

    /**
     * Used when the picker returns no usable file; it dismisses any dialog and shows the generic
     * upload-failed toast.
     */
    private fun onAvatarFail() {
        dialogManager.dismissDialog()
        toast(com.misano.core.R.string.yq_Upload_failed)
    }

    /**
     * 上传文件失败
     */
    private fun onUploadAvatarFileFail() {
        toast(getString(com.misano.core.R.string.yq_Upload_failed))
        dialogManager.dismissDialog()
        //头像上传失败
        this.fbLoginRegister(1223)
    }

    /**
     * 上传文件成功
     */
    private fun onUploadAvatarFileSuccess(newUrl: String) {
        // Called from the S3 listener only after the isEnd check, so the views and Glide target
        // are still valid here.
        dialogManager.dismissDialog()
        GlideApp.with(this)
            .load(newUrl)
            .into(binding.yqCivAvatar)
        // Saving the URL here is what lets a later saveUserInfo include the avatar.
        mAvatarUrl = newUrl
        toast(getString(com.misano.core.R.string.yq_Modification_successful_awaiting_review))

        //隐藏头像上的相机图标
        binding.yqIvIconAvatarCamera.invisible()

        //头像上传成功
        this.fbLoginRegister(1212)
    }

    /**
     * 打开相册
     */
    private fun openGallery(act: AppCompatActivity) {
        //打开相册
        PictureSelector.create(act)
            .openGallery(SelectMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .setImageEngine(ImageEngineProvider.engine())
            .setSelectorUIStyle(getAppStyleSimple())
            .setSandboxFileEngine { context: Context?, srcPath: String?, mineType: String?, call: OnKeyValueResultCallbackListener? ->
                call?.onCallback(srcPath,
                    SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
            } //图片选择模式
            .setSelectionMode(SelectModeConfig.SINGLE) //单选
            // 如果设置true 图片列表（相册）按再点图片关闭改Activity
            .isDirectReturnSingle(false)
            //图片设置裁剪
            .setCropEngine { fragment: Fragment?, srcUri: Uri?, destinationUri: Uri?, dataSource: ArrayList<String?>?, requestCode: Int ->
                CompressEngine.crop(fragment, srcUri, destinationUri, dataSource, requestCode)
            } //图片压缩大小
            .setCompressEngine(CompressFileEngine { context: Context?, source: ArrayList<Uri?>?, call: OnKeyValueResultCallbackListener? ->
                CompressEngine.compress(context, source, call)
            })
            .setLanguage(-1) // 语言国际化
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // Runs when the picker returns; the isEnd guard stops work on a screen that has
                // already ended.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (isEnd()) {
                        return
                    }
                    if (ListUtils.isNotEmpty(result)) {
                        val media = result[0]
                        // Prefers the sandbox copy made by setSandboxFileEngine and falls back to
                        // realPath; if both are empty the selection is reported as failed.
                        val path: String? = if (!TextUtils.isEmpty(media.sandboxPath))
                            media.sandboxPath
                        else
                            media.realPath
                        if (TextUtils.isEmpty(path)) {
                            onAvatarFail()
                            return
                        }
                        // Only the first item is used, which matches single-selection mode.
                        uploadAvatarFile(_Activity, path.toString())
                    } else {
                        //选择了，但是返回失败
                        onAvatarFail()
                    }
                }

                // Cancelling needs no cleanup because the progress dialog is shown only later,
                // inside uploadAvatarFile.
                override fun onCancel() {

                }
            })
    }

    /**
     * 保存用户的信息
     */
    private fun saveUserInfo(nickname: String, birthday: String, countryCode: String) {
        // The progress dialog stays up until the server result or the checkUserInfo callback
        // dismisses it.
        dialogManager.showProgressDialog()
        // LinkedHashMap keeps the fields in insertion order: avatar (if any), nick, birth, gender,
        // countryCode.
        val mapUser: MutableMap<String, String> = LinkedHashMap()
        if (!TextUtils.isEmpty(mAvatarUrl)) {
            mapUser["avatar"] = mAvatarUrl
        }
        mapUser["nick"] = nickname
        mapUser["birth"] = birthday
        mapUser["gender"] = mGenderSelect.toString()
        mapUser["countryCode"] = countryCode

        // Goes through holdTask, which receives the subscription that userSave returns.
        holdTask(
            GlobalServerModel.userSave(mapUser)
                .subscribe({ serviceResult: ServiceResult<AccountInfo> ->
                    if (serviceResult.isSuccess) {
                        // On success the returned account is passed to
                        // AuthCoreImplKT.checkUserInfo, and the dialog is dismissed in its
                        // callback; finishing the screen is left to the LoginEvent handled in
                        // observe.
                        AuthCoreImplKT.checkUserInfo(false,
                            serviceResult.data,
                            true) { isOk ->
                            dialogManager.dismissDialog()
                            if (!isOk) {
                                toast(getString(com.misano.core.R.string.yq_Save_failed))
                            }
                        }
                        return@subscribe
                    }
                    // A non-success result shows the server message and reports a code chosen by
                    // gender: 1224 for male, 1226 otherwise.
                    dialogManager.dismissDialog()
                    toast(serviceResult.message)
                    if (mGenderSelect == GENDER_MALE) {
                        //提交更改失败
                        this@CompleteProfileActivity.fbLoginRegister(1224)
                    } else {
                        //提交更改失败
                        this@CompleteProfileActivity.fbLoginRegister(1226)
                    }
                }) { throwable: Throwable ->
                    dialogManager.dismissDialog()
                    // Transport or parse errors surface as a toast of the throwable's message,
                    // with no event code reported.
                    toast(throwable.message)
                })
    }

    /**
     * 保存用户信息成功
     */
    private fun saveUserInfoSuccess() {
        // Triggered by LoginEvent; it marks the current account as having a user profile and
        // refreshes it before closing the screen.
        dialogManager.dismissDialog()
        try {
            val temp = AuthCoreImplKT.currentAccount
            temp.hasUsers = true

            AuthCoreImplKT.refreshCurrentAccount(temp)
            if (mGenderSelect == GENDER_MALE) {
                //注册成功
                this.fbLoginRegister(1218)
            } else {
                //注册成功
                this.fbLoginRegister(1225)
            }
        } catch (e: Exception) {
            // Any exception from the account update is only printed, so finish() below still runs.
            e.printStackTrace()
        }
        finish()
    }

    /**
     * 选择头像
     */
    private fun selectAvatar(act: AppCompatActivity) {
        // The gallery opens only from the permission callback, after storage access is handled.
        PermissionAssist.requestStorage(act, com.misano.core.R.string.yq_str_complete_profile_avatar_permissions) {
            openGallery(act)
        }
    }

    /**
     * 选择生日
     */
    private fun selectDay() {
        // Despite the names, calendarMax is 80 years back and becomes the picker minimum, while
        // calendarMin is 18 years back and becomes the maximum, so only birthdays 18 to 80 years
        // before today can be picked.
        val calendarMax = java.util.Calendar.getInstance()
        calendarMax.add(java.util.Calendar.YEAR, -80)
        val maxTimeMillis = calendarMax.timeInMillis
        val calendarMin = java.util.Calendar.getInstance()
        calendarMin.add(java.util.Calendar.YEAR, -18)
        val minTimeMillis = calendarMin.timeInMillis
        //当前
        val curCalendar = java.util.Calendar.getInstance()
        // The wheel initially sits 30 years before today, inside that range.
        curCalendar.add(java.util.Calendar.YEAR, -30)

        // The confirm callback formats the chosen millis, stores them in mBirth, shows them in the
        // birthday view and then re-runs checkStatus.
        AppTimePickerDialog(this) { timeMillis: Long ->
            mBirth = getDateShowText(timeMillis)
            binding.yqTvBirthday.text = mBirth
            checkStatus()
        }.setType(Type.YEAR_MONTH_DAY).setTitleStringId(getString(com.misano.core.R.string.yq_str_complete_profile_select_birthday)).setWheelItemTextNormalColor(Color.parseColor("#666666"))
            .setWheelItemTextSelectorColor(Color.parseColor("#FF36B5")).setThemeColor(Color.parseColor("#FFFFFF")).setWheelItemTextSize(16).setMinMilliseconds(
                maxTimeMillis).setMaxMilliseconds(minTimeMillis).setCurrentMilliseconds(curCalendar.timeInMillis).setCyclic(false).setSureStringId(getString(com.misano.core.R.string.yq_Confirm)).setYearText(
                "").setMonthText("").setDayText("").setUnitYear(getString(com.misano.core.R.string.yq_Year)).setUnitMonth(getString(com.misano.core.R.string.yq_Month)).setUnitDay(
                getString(com.misano.core.R.string.yq_Day)).show()

        // Reported as soon as the picker is shown, whether or not a date is confirmed.
        this@CompleteProfileActivity.fbLoginRegister(1214)
    }

    /**
     * 弹出国家列表
     */
    private fun showCountryListDialog() {
        // A second guard on top of setNoRepeatClick's 300 ms interval, so a fast repeat click
        // opens no second dialog.
        if (DoubleClickGuard.isFastClick()) return
        // The current code, or "" if none is chosen, is passed so the dialog can mark the previous
        // choice.
        CountryListDialog(_Activity, mSelectCountryBean?.countryCode ?: "", true) { bean ->
            mSelectCountryBean = bean
            // The code is appended to the English name only when AppUtils.isAppDebug() returns true; a null bean
            // shows an empty name.
            var countryCode = if (AppUtils.isAppDebug()) bean?.countryCode.toString() else ""
            binding.tvSelectedCountry.text = (bean?.enName ?: "") + countryCode
            checkStatus()
        }.show()
    }

    /**
     * 提交
     */
    private fun submit() {
        // The nickname is cleaned with removeStr and trimmed, but it is not required; an empty
        // nickname is still submitted.
        val nickname: String = binding.yqEdtNickname.text.toString().removeStr().trim()
        // Each guard returns silently; they repeat the checkStatus conditions in case submit runs
        // while the fields are incomplete.
        if (mGenderSelect <= 0) {
            return
        }

        val countryCode = mSelectCountryBean?.countryCode ?: ""
        if (TextUtils.isEmpty(countryCode)) {
            return
        }

        val birthday = binding.yqTvBirthday.text.toString().trim()
        if (birthday.isBlank()) {
            return

        }
        //确认性别
        GanderConfirmDialog(
            this@CompleteProfileActivity,
            mGenderSelect == GENDER_MALE,
        ) { saveUserInfo(nickname, birthday, countryCode) }.show()
        //确定提交注册
        this@CompleteProfileActivity.fbLoginRegister(1216)
    }

    /**
     * 上传文件
     */
    private fun uploadAvatarFile(context: Context, filePath: String) {
        // The wait dialog is dismissed by onUploadAvatarFileSuccess or onUploadAvatarFileFail,
        // called from this listener.
        dialogManager.showProgressDialogWithText(getString(com.misano.core.R.string.yq_Please_wait))
        val file = File(filePath)
        val fileName = file.name

        // The same objectKey is later passed to getPicUrl, so the reported URL points at exactly
        // the uploaded object.
        val objectKey = AmazonS3Util.md5Name("android/avatar/", fileName)
        // The `!!` throws a NullPointerException if upload returns null, before any listener is
        // attached.
        val transferObserver = AmazonS3Util.upload(context, objectKey, file)!!
        transferObserver.setTransferListener(object : TransferListener {
            override fun onStateChanged(id: Int, state: TransferState) {
                // Only COMPLETED is handled; other states such as paused or cancelled change
                // nothing, and the dialog stays up.
                if (state == TransferState.COMPLETED) {
                    if (isEnd()) {
                        return
                    }
                    //获取上传文件地址
                    val myPic = AmazonS3Util.getPicUrl(objectKey)
                    onUploadAvatarFileSuccess(myPic)
                    ILogUtils.log("newUrl --> 文件地址:$myPic")
                }
            }

            override fun onProgressChanged(
                id: Int, bytesCurrent: Long, bytesTotal: Long
            ) {
            }

            override fun onError(
                id: Int, ex: Exception
            ) {
                // The isEnd check keeps a late error callback from touching the dialog or toasting
                // after the screen has ended.
                if (isEnd()) {
                    return
                }
                onUploadAvatarFileFail()
                ILogUtils.log("完善信息--> uploadFile  ex:$ex")
            }
        })
    }

    /**
     * mBirth is set to today's date, but the birthday TextView is left empty, so the button stays
     * disabled until a date is picked.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        //birth - today
        mBirth = TimeUtil.getDateTimeString(System.currentTimeMillis(), "yyyy-MM-dd")

        binding.toolbar.ivLeft.isAutoMirrored()
        initListener()
        // Runs after initListener so the initial state (no gender, no birthday, no country) shows
        // the disabled submit button.
        checkStatus()
        GlobalServerModel.checkCountryList()
    }

    override fun isInterceptBackBottom(): Boolean {
        return true
    }

    override fun observe() {
        // A LoginEvent from the RxBus ends this screen through saveUserInfoSuccess.
        register(RxBus.flowable(LoginEvent::class.java)) { //完成登录（注册），保存信息
            saveUserInfoSuccess()
        }
    }

    /**
     * The back arrow logs out instead of navigating back: it shows a logging-out dialog and
     * reports code 1217.
     */
    override fun onLeftClickListener() {
        dialogManager.showProgressDialogWithText(this.getString(com.misano.core.R.string.yq_Logging_out))
        this@CompleteProfileActivity.fbLoginRegister(1217)

        // MainScope runs on the main thread, so the dialog and finish() calls below are made on
        // the UI thread.
        MainScope().launch {
            AuthCoreImplKT.logoutFbAndGG()
            // A fixed 1200 ms pause after the social sign-outs, before the dialog is closed and
            // the core logout runs.
            delay(1200)
            dialogManager.dismissDialog()
            AuthCoreImplKT.logout()
            finish()
        }
    }

    protected override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }


    companion object {
        /**
         * These values are also the wire values: mGenderSelect.toString() sends "1" or "2".
         */
        private const val GENDER_MALE = 1
        private const val GENDER_FEMALE = 2

        /**
         * Starts the screen with no extras; all state begins empty.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, CompleteProfileActivity::class.java))
        }
    }
}
