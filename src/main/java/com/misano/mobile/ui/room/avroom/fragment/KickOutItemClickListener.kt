/*
 * Asks for confirmation before kicking a chat-room member out of the room. On OK, it hands the
 * member's numeric account and nick to the room view model's kick operation.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.core.R
import com.misano.core.bean.IMChatRoomMember
import com.misano.framework.view.ButtonItem
import com.misano.mobile.ui.common.widget.dialog.DialogManager

class KickOutItemClickListener(
    private val fragment: AudioRoomFragment,
    private val chatRoomMember: IMChatRoomMember?
) : ButtonItem.OnClickListener {

    override fun onClick() {

        // A null member makes the click a no-op, and no dialog is shown.
        chatRoomMember ?: return

        fragment.dialogManager.showOkCancelDialog(
            fragment.getString(
                R.string.yq_Do_you_want_to_kick_s_out_of_the_room
                , chatRoomMember.nick
            ), true,
            object : DialogManager.ConfirmListener() {

                // The kick request is sent only from OK. This listener adds no cancel handling.
                override fun onOk() {

                    fragment.roomVm.operateKickMemberToRoom(
                        chatRoomMember.accountLong,
                        chatRoomMember.nick
                    )
                }
            })
    }
}
