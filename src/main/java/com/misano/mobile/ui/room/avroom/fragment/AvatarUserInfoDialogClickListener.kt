/*
 * Opens the room fragment's user-info dialog for the given chat-room member when clicked, passing
 * the member's account converted to a Long value.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.core.bean.IMChatRoomMember
import com.misano.framework.view.ButtonItem

class AvatarUserInfoDialogClickListener(
    private val fragment: AudioRoomFragment,
    private val chatRoomMember: IMChatRoomMember
) : ButtonItem.OnClickListener {

    override fun onClick() {

        fragment.showUserInfoDialog(chatRoomMember.account.toLong())
    }
}
