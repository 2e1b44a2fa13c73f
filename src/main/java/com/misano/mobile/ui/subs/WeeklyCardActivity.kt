/*
 * Weekly-subscription offer screen. It styles the renewal note with a tappable span that calls
 * UIHelper.startGooglePlaySubscriptions. Taps go either to FreeMsgActivity or to
 * SubsWeeklyChatDialog. The first toolbar-back tap shows SubsRetainDialog instead of leaving, and
 * isNeedShowSubsRetainDialog carries that state between taps.
 */
package com.misano.mobile.ui.subs

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.misano.framework.ext.isAutoMirrored
import com.misano.mobile.base.activity.BaseActivityKt
import com.misano.mobile.databinding.ActivityWeeklyCardLayoutBinding
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class WeeklyCardActivity : BaseActivityKt() {
    /**
     * Lazy, so initViewBinding and the setup methods all share the same inflated binding,
     * whichever of them reads it first.
     */
    private val binding by lazy { ActivityWeeklyCardLayoutBinding.inflate(layoutInflater, null, false) }
    override fun initViews(savedInstanceState: Bundle?) {
        mToolBar?.setTitleColor(Color.WHITE)
        mToolBar?.setLeftImgRes(R.drawable.arrow_left_white)

        mToolBar.ivLeft.isAutoMirrored()

        // With a transparent highlight colour, tapping the click span paints no highlight behind
        // it.
        binding.tvSubsDes.highlightColor = ContextCompat.getColor(
            _Activity,
            com.misano.core.R.color.yq_transparent
        )
        SpanUtils.with(binding.tvSubsDes)
            .append(getString(com.misano.core.R.string.yq_weekly_pay_renewal_1))
            .setForegroundColor(ContextCompat.getColor(_Activity, R.color.yq_white_alpha_60))
            .append(" ")
            .append(getString(com.misano.core.R.string.yq_weekly_pay_renewal_2))
            .setClickSpan(ContextCompat.getColor(_Activity, R.color.yq_white_alpha_90), false) {
                UIHelper.startGooglePlaySubscriptions()
            }
            .create()
    }

    override fun initViewsListener() {
        setNoRepeatClick(binding.sclFreeMsgCountLayout, binding.tvSubsNow) {
            when (it) {
                binding.sclFreeMsgCountLayout -> {
                    FreeMsgActivity.launch(_Activity)
                }

                binding.tvSubsNow -> {
                    subs()
                }
            }
        }
    }

    /**
     * Starts true and is never set back, so only the first back tap is intercepted.
     */
    private var isNeedShowSubsRetainDialog = true

    /**
     * For example, the first tap shows SubsRetainDialog and clears the flag, and the second tap
     * calls finish(). The dialog gets an empty action, so its subscribe button just closes it.
     */
    override fun onLeftClickListener() {
        if (isNeedShowSubsRetainDialog) {
            SubsRetainDialog(_Activity) { }.show()
        } else {
            finish()
        }
        isNeedShowSubsRetainDialog = false
    }

    private fun subs() {
        SubsWeeklyChatDialog(_Activity).show()
    }

    override fun initViewBinding(): ConstraintLayout = binding.root

    override fun isStatusBarDarkFont(): Boolean = false

    /**
     * 是否拦截系统返回
     */
    override fun isInterceptBackBottom(): Boolean = true

    companion object {
        /**
         * A null context returns without doing anything, and the Intent carries no extras.
         */
        fun launch(context: Context?) {
            if (context != null) {
                val intent = Intent(context, WeeklyCardActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}
