/*
 * Shows a missed-call prompt that is not cancelable, with text and icon chosen by type: 1 picks
 * the voice wording and audio icon, and any other value picks the video ones. Closing dismisses
 * the prompt, and first logs an event when CallConstants.isVideoCall(type) is false. The call-now
 * button dismisses and then passes type to block, which does nothing by default.
 */
package com.misano.mobile.ui.dialog

import android.app.Activity

import com.misano.core.R
import com.misano.framework.fb1v1VoiceModuleByGender
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogCallUnreadLayoutBinding
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.utils.ext.setNoRepeatClick

class CallUnreadDialog(
    private val mActivity: Activity,
    private val type: Int,
    private val block: (Int) -> Unit = {}
) :
    BaseVBDialog<DialogCallUnreadLayoutBinding>(mActivity, DialogCallUnreadLayoutBinding::inflate) {

    override var _dialogIsCancelable: Boolean = false

    override fun initView() {
        if (type == 1) {
            binding.yqTvContent.text = mActivity.getString(
                R.string.yq_str_call_missed_content,
                getString(R.string.yq_str_call_missed_type_voice)
            )
            binding.yqIvCall.setImageResource(com.yuanqi.hati.R.drawable.ic_im_call_audio)
        } else {
            binding.yqTvContent.text = mActivity.getString(
                R.string.yq_str_call_missed_content,
                getString(R.string.yq_str_call_missed_type_video)
            )
            binding.yqIvCall.setImageResource(com.yuanqi.hati.R.drawable.ic_im_call_video)
        }

        // This logging check uses CallConstants.isVideoCall rather than the type == 1 test above,
        // so the two decisions can differ for some values.
        setNoRepeatClick(binding.yqIvClose) {
            if (!CallConstants.isVideoCall(type)) {
                // log event ids for male and female users
                this@CallUnreadDialog.fb1v1VoiceModuleByGender(5124, 5122)
            }
            dismiss()
        }

        setNoRepeatClick(binding.sllCallNow) {
            dismiss()
            // block runs after dismiss and receives the same type that chose the wording.
            block(type)
        }
    }
}
