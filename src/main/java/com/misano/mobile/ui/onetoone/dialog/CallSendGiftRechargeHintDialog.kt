/*
 * Offers a recharge hint with two actions: the recharge button dismisses and then runs recharge,
 * while the close icon only dismisses. The dialog keeps no state and starts no timer.
 */
package com.misano.mobile.ui.onetoone.dialog

import androidx.fragment.app.FragmentActivity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallSendGiftRechargeHintLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class CallSendGiftRechargeHintDialog(
    private val mActivity: FragmentActivity,
    private val recharge: () -> Unit,
) : BaseVBDialog<DialogCallSendGiftRechargeHintLayoutBinding>(mActivity, DialogCallSendGiftRechargeHintLayoutBinding::inflate) {
    override fun initView() {
        setNoRepeatClick(binding.yqTvRecharge) {
            // Dismissing first closes the dialog before recharge runs.
            dismiss()
            recharge()
        }
        setNoRepeatClick(binding.yqIvClose) {
            dismiss()
        }
    }
}
