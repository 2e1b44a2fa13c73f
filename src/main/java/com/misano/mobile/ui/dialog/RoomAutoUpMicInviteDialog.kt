/*
 * Asks the current user, by nickname, to accept an automatic mic invitation, with the dialog sized
 * to the height of its content.
 */
package com.misano.mobile.ui.dialog

import android.content.Context
import android.view.ViewGroup
import com.misano.core.R
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.databinding.DialogRoomAutoMicLayoutBinding
import com.misano.mobile.utils.ext.currentNickname
import com.misano.mobile.utils.ext.setNoRepeatClick

class RoomAutoUpMicInviteDialog(override val mContext: Context,private val block: () -> Unit): BaseVBDialog<DialogRoomAutoMicLayoutBinding>(mContext,
    { inflater -> DialogRoomAutoMicLayoutBinding.inflate(inflater) }){
        
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    
    override fun initView() {
        binding.run {
            // The nickname from currentNickname() fills the placeholder in the message resource.
            yqTvContent.text = mContext.getString(R.string.yq_auto_mic_invitation_alert, currentNickname())
            tvCancel.setNoRepeatClick {
                dismiss()
            }
            tvConfirm.setNoRepeatClick {
                // Only confirm runs the callback, before dismissing; cancel just closes.
                block.invoke()
                dismiss()
            }
        }
    }
}
