package com.misano.mobile.ui.room.avroom.other

import com.misano.core.bean.IMChatRoomMember

/**
 * What the online-user tabs (RoomOnlineUserDialog) ask of the room screen: put a member on a mic
 * seat, open a member's card, and refetch the online list (it comes back as a
 * RoomOnlineUserChangeEvent).
 */
interface OnlineItemClick {
    fun onHoldMicroClick(chatRoomMember: IMChatRoomMember, micPosition: Int)

    fun onUserInfo(chatRoomMember: IMChatRoomMember)

    fun refreshOnlineUserList()
}
