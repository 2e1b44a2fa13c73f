/*
 * Click handler that passes its captured mute flag unchanged to operateMicroOpenOrClose, so true
 * sends what the AvatarOpenMic handlers send.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.framework.view.ButtonItem

class UpMicMuteClickListener(
    val fragment: AudioRoomFragment,
    private val micPosition: Int,
    private val isMicMute: Boolean
) :
    ButtonItem.OnClickListener {
    override fun onClick() {
        fragment.roomVm.operateMicroOpenOrClose(micPosition, isMicMute)
    }
}
