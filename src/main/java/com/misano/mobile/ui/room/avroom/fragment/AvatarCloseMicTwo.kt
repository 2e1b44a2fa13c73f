/*
 * Button click handler that calls operateMicroOpenOrClose on the room view model for its stored
 * position with false.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.framework.view.ButtonItem

class AvatarCloseMicTwo(val fragment: AudioRoomFragment, private val position: Int) :
    ButtonItem.OnClickListener {
    override fun onClick() {
        fragment.roomVm.operateMicroOpenOrClose(position, false)
    }
}
