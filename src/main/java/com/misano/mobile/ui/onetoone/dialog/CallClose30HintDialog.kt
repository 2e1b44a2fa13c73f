/*
 * Shows a hint whose confirm button and close icon share one no-repeat click handler. That handler
 * reports 5109 through fb1v1VoiceModuleByGender with null, then dismisses.
 */
package com.misano.mobile.ui.onetoone.dialog

import androidx.fragment.app.FragmentActivity
import com.misano.framework.fb1v1VoiceModuleByGender
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallClose30HintLayoutBinding
import com.misano.mobile.utils.ext.setNoRepeatClick

class CallClose30HintDialog(private val mActivity: FragmentActivity) : BaseVBDialog<DialogCallClose30HintLayoutBinding>(mActivity, DialogCallClose30HintLayoutBinding::inflate) {

    override fun initView() {
        setNoRepeatClick(binding.yqTvConfirm, binding.yqIvClose) {
            this.fb1v1VoiceModuleByGender(5109, null)
            dismiss()
        }
    }
}
