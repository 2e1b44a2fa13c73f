/*
 * Builds a settings screen in which every row sends its click through one debouncing listener.
 * Each row then leads to another screen, a cache wipe, logout or a log upload, and the rows wired
 * inside testDevBlock lead to a country pick and a preference wipe. Cache clearing and the logout
 * request are handed to holdTask. The dialogManager progress dialog is shown before logout and log
 * upload, and it is dismissed in their callbacks and again in onDestroy. mCountryInfoBean keeps
 * only the country last chosen in the dialog and supplies that dialog's starting code. Once
 * observe has registered, VersionUpDataDialogEvent posts on RxBus update the version label and may
 * open an update prompt.
 */
package com.misano.mobile.ui.me.setting

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.R
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.VersionUpDataDialogEvent
import com.misano.core.model.LoginModel
import com.misano.core.user.bean.CheckUpdataBean
import com.misano.core.utils.AppCacheUtils
import com.misano.core.utils.testDevBlock
import com.misano.core.utils.visible
import com.misano.core.webview.BaseUrl
import com.misano.framework.AppManager
import com.misano.framework.bean.CountryInfoBean
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivitySettingsBinding
import com.misano.mobile.ui.login.CountryListDialog
import com.misano.mobile.ui.me.setting.account.AccountActivity
import com.misano.mobile.ui.message.activity.BlackFriendActivity
import com.misano.mobile.utils.CrashLogUtils
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.register
import io.reactivex.rxjava3.core.Observable
class SettingActivity : BaseActivityKt() {
    /**
     * Null until a country is chosen in CountryListDialog, so the first time the dialog opens it
     * gets an empty code.
     */
    private var mCountryInfoBean: CountryInfoBean? = null

    /**
     * Inflated on first access, which comes from initViewBinding, with no parent and no attach;
     * every later use shares this one instance.
     */
    private val binding: ActivitySettingsBinding by lazy {
        ActivitySettingsBinding.inflate(layoutInflater, null, false)
    }

    /**
     * The toast below is issued once the task has been handed to holdTask, and nothing on this
     * line waits for the block passed to subscribe.
     */
    private fun clearCache() {
        // The work is subscribed on the io scheduler and bound to the lifecycle, and holdTask
        // takes the resulting Disposable.
        holdTask(
            Observable.just(applicationContext)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .compose(bindToLifecycle<Context>())
                .subscribe {
                    // Runs on an io thread.
                    AppCacheUtils.clearAppCache(it)
                    // A WebView must be built and used on the main thread, so clearWevView hops
                    // back with runOnUiThread.
                    clearWevView()
                }
        )

        toast(R.string.yq_Clearance_successful)
    }

    private fun clearWevView() {
        runOnUiThread {
            try {
                // This throwaway WebView is only used to reach the shared cache; clearCache(true)
                // also removes disk files, and destroy releases the view afterwards.
                val webView = WebView(this)
                webView.clearCache(true)
                webView.clearFormData()
                webView.destroy()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun logout() {
        // The progress dialog stays up until the logout callback dismisses it, or until onDestroy
        // does.
        dialogManager.showProgressDialog(
            getString(R.string.yq_Logging_out)
        )

        // The two-argument callback runs on success and on error alike, so the local
        // AuthCoreImplKT.logout() and finish() happen even when the server call fails.
        holdTask(
            LoginModel.logout().subscribe { _, _ ->
                dialogManager.dismissProgressDialog()
                AuthCoreImplKT.logout()
                finish()
            }
        )
    }

    /**
     * One listener serves every row; ClickUtils drops rapid repeat clicks before onDebouncingClick
     * runs.
     */
    private val mOnDebouncingClickListener: ClickUtils.OnDebouncingClickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            // Views are matched by identity, and a view that matches no branch does nothing.
            if (v === binding.llBlackListLayout) {
                BlackFriendActivity.start(_Activity)
            } else if (v === binding.llReportFeedbackLayout) {
                UIHelper.web(_Activity, BaseUrl.feedBackPage())
            } else if (v === binding.llAboutMeLayout) {
                UIHelper.about(_Activity)
            } else if (v === binding.llClearCacheLayout) {
                clearCache()
            } else if (v === binding.llLanguageLayout) {
                UIHelper.language(_Activity)
            } else if (v === binding.yqLogoutTv) {

                //登出APP
                logout()
            } else if (v === binding.llAgencyLayout) {
                //经纪人

                //显示代理 H5 界面
                UIHelper.showAgencyMemberH5(_Activity)
            } else if (v === binding.llNotificationLayout) {
                UIHelper.notification(_Activity)
            } else if (v === binding.llSystemRecommendationLayout) {
                UIHelper.systemRecommendation(_Activity)
            } else if (v === binding.llAccountLayout) {
                // ActivityUtils starts AccountActivity itself, without taking _Activity as its
                // context.
                ActivityUtils.startActivity(AccountActivity::class.java)
            } else if (v === binding.llCountryLayout) {
                val activity = _Activity
                // An empty code is passed when no country has been chosen yet.
                val countryCode = mCountryInfoBean?.countryCode ?: ""
                CountryListDialog(activity, countryCode, false) {
                    mCountryInfoBean = it
                    // For example, enName "China" and countryCode "CN" show "China- CN" when
                    // AppUtils.isAppDebug() is true, otherwise "China".
                    val subfix = if (AppUtils.isAppDebug()) "- ${it?.countryCode}" else ""
                    // A null selection clears the country name to an empty string, though the
                    // debug suffix still shows.
                    val countryName = it?.enName ?: ""
                    binding.tvCurrCountry.text = "${countryName}${subfix}"
                }.show()
            } else if (v === binding.llClearSpLayout) {
                // Wipes every key in the default preferences that SPStaticUtils manages.
                SPStaticUtils.clear()
                toast("Success")
            } else if (v === binding.llUploadLogLayout) {
                // start shows the progress dialog, and both success and error dismiss it; error
                // toasts the message it receives.
                CrashLogUtils.uploadLog(
                    this@SettingActivity,
                    false,
                    start = {
                        dialogManager.showProgressDialog()
                    }, success = {
                        toast(getString(com.misano.core.R.string.yq_Upload_successfully))
                        dialogManager.dismissProgressDialog()
                    }, error = {
                        toast(it)
                        dialogManager.dismissProgressDialog()
                    })
            }
        }
    }

    /**
     * First access to binding here triggers the lazy inflation.
     */
    override fun initViewBinding() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.ivLeft.isAutoMirrored()
        // For example, a version name of 1.2.0 shows "V1.2.0" until a version event replaces it.
        binding.yqVersionTv.text = "V${AppManager.getVerName()}"
        binding.toolbar.setOnLeftImgBtnClickListener {
            finish()
        }
        binding.llBlackListLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.llReportFeedbackLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.llAboutMeLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.llClearCacheLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.yqLogoutTv.setOnClickListener(mOnDebouncingClickListener)
        binding.llLanguageLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.llNotificationLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.llSystemRecommendationLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.llAccountLayout.setOnClickListener(mOnDebouncingClickListener)
        binding.llUploadLogLayout.setOnClickListener(mOnDebouncingClickListener)
        // The country and clear-preference rows get a listener and become visible only inside
        // testDevBlock; otherwise they keep their layout visibility and do nothing when tapped.
        testDevBlock {
            binding.llCountryLayout.setOnClickListener(mOnDebouncingClickListener)
            binding.llClearSpLayout.setOnClickListener(mOnDebouncingClickListener)
            binding.llCountryLayout.visible()
            binding.llClearSpLayout.visible()
        }
    }

    override fun observe() {
        // Every VersionUpDataDialogEvent posted while this subscription is registered goes to
        // onVersionUpDataDialog.
        register(RxBus.flowable(VersionUpDataDialogEvent::class.java)) {
            onVersionUpDataDialog(it.data)
        }
    }

    private fun onVersionUpDataDialog(data: CheckUpdataBean?) {
        // A null payload changes nothing.
        data ?: return
        // The label takes data.version as is, without the "V" prefix that initViews adds.
        binding.yqVersionTv.text = data.version
        // Status 1 ends with a toast and no dialog; any other status shows the update prompt.
        if (data?.status == 1) {
            toast(R.string.yq_Already_the_latest_version)
            return
        }

        // The message uses updateVersionDesc and falls back to versionDesc only when
        // updateVersionDesc is null or empty.
        val dialog = AlertDialog
            .Builder(this, 5)
            .setTitle(R.string.yq_Detected_a_new_version_do_you_want_to_update)
            .setMessage(if (TextUtils.isEmpty(data.updateVersionDesc)) data.versionDesc else data.updateVersionDesc)
            .setPositiveButton(R.string.yq_Update) { dialog, which ->
                var googleDownloadUrl = data.downloadUrl
                // A null or empty downloadUrl is replaced by the fixed store address.
                if (TextUtils.isEmpty(googleDownloadUrl)) {
                    googleDownloadUrl = "https://play.google.com/store/apps"
                }

                // An ACTION_VIEW intent lets the system pick the app that opens the URL.
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW
                    this.data = Uri.parse(googleDownloadUrl)
                }
                startActivity(intent)
            }
            .setNegativeButton(R.string.yq_Cancel) { dialog, which ->

            }
            .create()
        // Touching outside does not close the prompt, but Back still cancels it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.show()
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy, so a progress dialog left up by logout or log upload
        // does not outlive the window.
        dialogManager.dismissProgressDialog()
        super.onDestroy()
    }
}
