package com.misano.mobile.ui.onetoone.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.misano.core.R
import com.misano.core.utils.gone
import com.misano.core.utils.visible
import com.misano.framework.fb1v1VideoModuleByGender
import com.misano.framework.ext.rxCountDown
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallBalanceInsufficientRechargeHintLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class CallBalanceInsufficientRechargeHintDialog(
    private val mActivity: FragmentActivity,
    private val countdownTime: Long,
    private val isPayUser: Boolean,
    private val recharge: () -> Unit,
) : BaseVBDialog<DialogCallBalanceInsufficientRechargeHintLayoutBinding>(mActivity, DialogCallBalanceInsufficientRechargeHintLayoutBinding::inflate) {

    override fun initView() {
        setNoRepeatClick(binding.yqTvRecharge) {
            dismiss()
            recharge()
        }
        setNoRepeatClick(binding.yqIvClose) {
            // 关闭充值余额不足提醒Dialog 模块
            this.fb1v1VideoModuleByGender(5227, null)
            dismiss()
        }

        // 开始记录时长倒计时
        startRecordDurationCount()

        // Only a paying user sees the recharge button. Everyone else gets the target countdown
        // text and no button.
        if (isPayUser) {
            binding.yqTvContent.text = getString(R.string.yq_str_insufficient_balance_self_countdown)
            binding.yqTvRecharge.visible()
        } else {
            binding.yqTvContent.text = getString(R.string.yq_str_insufficient_balance_target_countdown)
            binding.yqTvRecharge.gone()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startRecordDurationCount() {
        // Unlike CallBalanceDialog, this checks for exactly 0 and dismisses without any callback.
        // The close event code is only reported on a manual close.
        addTask(rxCountDown(countdownTime) { time ->
            if (time == 0L) {
                clear()
                dismiss()
            }
            binding.yqTvTitle.text = "${time}s"
        })
    }
}
