/*
 * Offers a leave choice. tvLevel dismisses and then invokes leave, while the close icon and tvWait
 * only dismiss, so leave runs only from tvLevel.
 */
package com.misano.mobile.ui.onetoone.dialog

import androidx.fragment.app.FragmentActivity
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallExitLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class CallExitDialog(
    private val mActivity: FragmentActivity,
    private val leave: () -> Unit,
) : BaseVBDialog<DialogCallExitLayoutBinding>(mActivity, DialogCallExitLayoutBinding::inflate) {

    override fun initView() {
        setNoRepeatClick(binding.tvLevel) {
            dismiss()
            leave()
        }
        setNoRepeatClick(binding.yqIvClose, binding.tvWait) {
            dismiss()
        }
    }
}
