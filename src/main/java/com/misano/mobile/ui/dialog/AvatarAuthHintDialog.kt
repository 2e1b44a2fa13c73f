/*
 * A bottom-anchored, cancelable hint dialog with a close icon and a confirm button. Closing only
 * dismisses it, while confirm dismisses it and then calls black.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity
import android.view.Gravity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogAuthHintLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.yuanqi.hati.R

class AvatarAuthHintDialog(
    private val mActivity: Activity,
    private val black: () -> Unit,
) : BaseVBDialog<DialogAuthHintLayoutBinding>(mActivity, DialogAuthHintLayoutBinding::inflate) {

    override var _dialogAnimations = R.style.bottom_dialog_anim_style
    override var _dialogIsCancelable = true
    override val _dialogGravity = Gravity.BOTTOM

    override fun initListener() {

        // binding.root is registered as well, so a tap that lands on the root view itself closes
        // the dialog the same way the close icon does.
        setNoRepeatClick(binding.yqTvConfirm, binding.yqIvClose, binding.root) {
            when (it) {
                binding.yqIvClose, binding.root -> {
                    dismiss()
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
