/*
 * A transparent activity that checks whether a MainActivity is among the open activities,
 * relaunches the app when none is, and closes itself straight away from initViews without any
 * transition animation.
 */
package com.misano.mobile.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActTransparentBinding
import com.misano.mobile.ui.home.activity.MainActivity
import com.yuanqi.hati.R

/**
 * 空转接传输页
 */
class EmptyAgoraActivity : BaseActivityKt() {


    private val binding: ActTransparentBinding by lazy {
        ActTransparentBinding.inflate(layoutInflater, null, false)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Finding no MainActivity among ActivityUtils.getActivityList() is the only case that triggers AppUtils.relaunchApp(true).
        ActivityUtils.getActivityList().find { it is MainActivity }.let {
            if (it == null) {
                ILogUtils.log("EmptyAgoraActivity 未启动")
                AppUtils.relaunchApp(true)
            } else {
                ILogUtils.log("EmptyAgoraActivity 已启动")
            }
        }
        // finish() runs in both branches, so this activity never stays on screen. Overriding the
        // transition right after finish suppresses the exit animation.
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result delivered back to this activity also closes it.
        finish()
    }

    override fun initViewBinding(): LinearLayout {
        return binding.root
    }
}
