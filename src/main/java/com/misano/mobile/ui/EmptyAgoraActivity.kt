package com.misano.mobile.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import com.blankj.utilcode.util.a_2
import com.blankj.utilcode.util.d_2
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
        // Finding no MainActivity among a_2.f() is the only case that triggers d_2.l(true).
        a_2.f().find { it is MainActivity }.let {
            if (it == null) {
                ILogUtils.log("EmptyAgoraActivity 未启动")
                d_2.l(true)
            } else {
                ILogUtils.log("EmptyAgoraActivity 已启动")
            }
        }
        // The activity closes within initViews, and the no-animation transition keeps it from
        // visibly appearing.
        finish()
        overridePendingTransition(R.anim.no_animation, R.anim.no_animation)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any returned result also closes it.
        finish()
    }

    override fun initViewBinding(): LinearLayout {
        return binding.root
    }
}
