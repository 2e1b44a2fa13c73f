/*
 * Opens the room fragment's gift dialog for the tapped chat-room member, passing the member's
 * account converted to a Long, plus true.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.core.bean.IMChatRoomMember
import com.misano.framework.view.ButtonItem

class AvatarGiftClickListener(
    private val fragment: AudioRoomFragment,
    private val chatRoomMember: IMChatRoomMember
) : ButtonItem.OnClickListener {

    override fun onClick() {

        fragment.showGiftDialog(chatRoomMember.account.toLong(), true)
    }
}
