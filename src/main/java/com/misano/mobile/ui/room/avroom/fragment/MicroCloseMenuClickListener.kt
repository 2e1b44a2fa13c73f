/*
 * Menu click action that closes the mic seat at the given position via operateMicroOpenOrClose
 * with false.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.framework.view.ButtonItem

class MicroCloseMenuClickListener(
    private val fragment: AudioRoomFragment,
    private val position: Int
) : ButtonItem.OnClickListener {

    override fun onClick() {

        fragment.roomVm.operateMicroOpenOrClose(position, false)
    }
}
