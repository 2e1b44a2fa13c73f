/*
 * Shows a call summary taken from a SocketCallResultEvent: avatar, name, age, horoscope, duration,
 * balance and gift income. initView fills the views, writes the starting button label, then starts
 * a countdown whose ticks rewrite that label. initListener wires the OK button. Tapping OK or
 * letting the countdown reach zero both dismiss the dialog and then invoke black.
 */
package com.misano.mobile.ui.onetoone.dialog

import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.misano.core.im.custom.bean.SocketCallResultEvent
import com.misano.framework.fb1v1VoiceModule
import com.misano.framework.ext.formatNumberIncome
import com.misano.framework.ext.rxCountDown
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallBalanceLayoutBinding
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.utils.ImageLoader
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.yuanqi.hati.R

class CallBalanceDialog(
    private val mActivity: FragmentActivity,
    private val bean: SocketCallResultEvent,
    private val black: () -> Unit
) : BaseVBDialog<DialogCallBalanceLayoutBinding>(mActivity, DialogCallBalanceLayoutBinding::inflate) {

    override var _dialogIsCancelable: Boolean = true

    /**
     * Countdown length. It is used both for the first label and for rxCountDown, so the button
     * starts as OK(5)s.
     */
    private val MAX_TIME = 5L

    override fun initListener() {
        setNoRepeatClick(binding.yqTvConfirm) {
            // A video call, as judged by CallConstants.isVideoCall, reports 5228; any other type
            // reports 5110.
            if (CallConstants.isVideoCall(bean.type)) {
                this.fb1v1VoiceModule(5228)
            } else {
                this.fb1v1VoiceModule(5110)
            }
            // dismiss runs before black, so the dialog is closed before the caller's follow-up
            // runs.
            dismiss()
            black()
        }
    }

    override fun initView() {
        // 初始化用户信息
        initUserInfo()

        // 初始化按钮文本
        setBtnText(MAX_TIME)

        startTimer()
    }

    /**
     * 初始化用户信息
     */
    private fun initUserInfo() {
        ImageLoader.loadSimpleImage(mActivity, bean.avatar, binding.yqCivAvatar)
        binding.tvName.text = bean.nick
        binding.tvAge.text = bean.age.toString()
        binding.tvHoroscope.text = bean.horoscope
        // totalTime is narrowed to Int before TimeUtil.secToTime formats it.
        binding.tvCallDurationValue.text = TimeUtil.secToTime(bean.totalTime.toInt())
        binding.tvCallRevenueValue.text = bean.balanceNum.toString()
        // giftGoldNum goes through Double so formatNumberIncome can format it.
        val incomeValue = bean.giftGoldNum.toDouble().formatNumberIncome().toString()
        binding.tvCallProceedsValue.text = incomeValue
        val shapeDrawableBuilder = binding.sllGenderLayout.shapeDrawableBuilder
        // A gender value of 2 picks the first color and R.drawable.ic_girl; any other value picks
        // the second color and R.drawable.ic_boy.
        val isMale = bean.gender == 2
        shapeDrawableBuilder.setSolidColor(
            Color.parseColor(
                if (isMale) "#FF84C9" else "#1FC2FF"
            )
        )
        val drawable = if (isMale) R.drawable.ic_girl else R.drawable.ic_boy
        // The solid color must be set before intoBackground applies the builder to the layout.
        shapeDrawableBuilder.intoBackground()
        binding.yqIvGender.setImageResource(drawable)
    }

    /**
     * 设置按钮文本
     */
    private fun setBtnText(time: Long) {
        // Builds an 18dp OK span followed by a 12dp count span, so a time of 3 shows OK(3)s.
        SpanUtils.with(binding.yqTvConfirm).append("OK")
            .setFontSize(SizeUtils.dp2px(18.0f), false)
            .append("(${time})s")
            .setFontSize(SizeUtils.dp2px(12.0f), false)
            .create()
    }

    /**
     * 开始倒计时
     */
    private fun startTimer() {
        rxCountDown(MAX_TIME) { time ->
            // 如果时间归零，自动执行确认操作
            if (time <= 0) {
                clear()
                dismiss()
                black()
            }
            setBtnText(time)
        }.addTask()
    }
}
