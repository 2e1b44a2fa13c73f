/*
 * Shows a coin-shortage dialog: the close icon just dismisses it, and the confirm button dismisses
 * it and then runs the caller's black callback.
 */
package com.misano.mobile.ui.onetoone.dialog

import android.app.Activity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallCoinInsufficientLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class CoinInsufficientDialog(
    private val mActivity: Activity,
    private val black:()->Unit
) : BaseVBDialog<DialogCallCoinInsufficientLayoutBinding>(
    mActivity, DialogCallCoinInsufficientLayoutBinding::inflate
) {
    override fun initView() {
        // 不要做任何事情
    }

    override fun initListener() {
        // One handler serves both views via setNoRepeatClick and tells them apart by comparing the
        // clicked view.
        setNoRepeatClick(binding.yqIvClose, binding.yqTvConfirm) {
            when (it) {
                binding.yqIvClose -> {
                    dismiss()
                }
                binding.yqTvConfirm -> {
                    dismiss()
                    black.invoke()
                }
            }
        }
    }
}
