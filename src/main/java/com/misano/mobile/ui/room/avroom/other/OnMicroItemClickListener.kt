package com.misano.mobile.ui.room.avroom.other

import com.misano.core.bean.IMChatRoomMember

/**
 * Taps on a mic seat (CommonMicroView): an empty seat asks to go on the mic, an occupied one opens
 * its member, and a long press on an avatar is passed on (true when consumed).
 */
interface OnMicroItemClickListener {
    fun onUpMicBtnClick(position: Int)

    fun onAvatarBtnClick(position: Int, chatRoomMember: IMChatRoomMember?)

    fun onAvatarSendMsgClick(position: Int): Boolean
}
