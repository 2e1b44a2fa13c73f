/*
 * A two-button hint dialog that forwards each choice to a constructor callback. Cancel runs its
 * callback before dismissing. Confirm dismisses first and only then calls black.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogAgainAuthHintLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class AvatarAgainAuthHintDialog(
    private val mActivity: Activity,
    private val cancel: () -> Unit,
    private val black: () -> Unit,
) : BaseVBDialog<DialogAgainAuthHintLayoutBinding>(mActivity, DialogAgainAuthHintLayoutBinding::inflate) {

    override fun initListener() {

        // One no-repeat click handler covers both buttons and branches on which view was clicked.
        setNoRepeatClick(binding.yqTvConfirm, binding.yqTvCancel) {
            when (it) {
                binding.yqTvCancel -> {
                    cancel()
                    this.dismiss()
                }

                binding.yqTvConfirm -> {
                    this.dismiss()
                    black()
                }
            }
        }
    }

    override fun initView() {
    }
}
