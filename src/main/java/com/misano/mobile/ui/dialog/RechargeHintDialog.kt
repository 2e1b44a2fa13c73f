/*
 * Shows a recharge prompt with a close button and a recharge button. The recharge button dismisses
 * the dialog first and then runs the caller's recharge callback.
 */
package com.misano.mobile.ui.dialog

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentActivity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRechargeHintLayoutBinding

/**
 * 充值提示弹框
 */
@SuppressLint("ViewConstructor")
class RechargeHintDialog(val mActivity: FragmentActivity,val recharge:() -> Unit) :
    BaseVBDialog<DialogRechargeHintLayoutBinding>(mActivity, DialogRechargeHintLayoutBinding::inflate) {

    override fun initView() {
        binding.yqIvClose.setOnClickListener { this.dismiss() }
        binding.yqTvRecharge.setOnClickListener {
            dismiss()
            recharge.invoke()
        }
    }
}
