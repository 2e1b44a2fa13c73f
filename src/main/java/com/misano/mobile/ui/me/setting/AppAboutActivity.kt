/*
 * Shows the About screen: the version name, links to the user agreement and privacy policy pages,
 * and build details shown in two ways. In debug builds the environment text lists the version
 * code, version name and zone code. In any build, a multi-click on the version log shows the same
 * values plus the signature hash code from JniUtils in a toast. The lazily built binding supplies
 * the root view and every view wired in initViews.
 */
package com.misano.mobile.ui.me.setting

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClickUtils
import com.misano.core.manager.AppZoneHostManager
import com.misano.framework.AppManager
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.utils.ToastUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityAboutBinding
import com.misano.mobile.utils.UIHelper
import com.yuanqihudong.ndk.JniUtils

class AppAboutActivity : BaseActivityKt() {

    /**
     * Inflated on first access, so initViewBinding and initViews share one binding instance.
     */
    private val binding by lazy {
        ActivityAboutBinding.inflate(layoutInflater)
    }

    override fun initViewBinding(): ConstraintLayout {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        binding.toolbar.ivLeft.isAutoMirrored()
        // The version label is the localized yq_Version_number string, " : ", then
        // AppManager.getVerName().
        binding.yqVersions.text = getString(com.misano.core.R.string.yq_Version_number) + " : " + AppManager.getVerName()
        binding.yqViewUserAgreement.setOnClickListener { UIHelper.showServiceH5(this) }
        binding.yqViewPrivacyPolicy.setOnClickListener { UIHelper.showPrivacyH5(this) }
        binding.toolbar.setOnLeftImgBtnClickListener { finish() }
        // In release builds this sets an empty string. In debug builds the text starts with a
        // newline, so each field sits on its own line.
        binding.yqTvAppEnvironment.text =
            "" + (if (AppUtils.isAppDebug()) "\nverCode:${AppUtils.getAppVersionCode()}\nverName:${AppUtils.getAppVersionName()}\nzoneCode:${AppZoneHostManager.getZoneCode()}" else "")
        // Tapping the version log 8 times within 3 seconds shows the build details
        binding.tvVerLog.setOnClickListener(object : ClickUtils.OnMultiClickListener(8, 3000L){
            // Left empty, so the first seven taps give no feedback.
            override fun onBeforeTriggerClick(v: View?, count: Int) {

            }

            override fun onTriggerClick(v: View?) {
                // _Activity is the context passed to the native signature lookup.
                ToastUtils.show("verCode:${AppUtils.getAppVersionCode()}\nverName:${AppUtils.getAppVersionName()}\nzoneCode:${AppZoneHostManager.getZoneCode()}\nhashCode:${JniUtils.getAppSignatureHashCode(_Activity)}")
            }

        })

    }
}
