/*
 * Menu click action that opens the mic seat at the given position via operateMicroOpenOrClose with
 * true.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.framework.view.ButtonItem

class MicroOpenMenuClickListener(
    private val fragment: AudioRoomFragment,
    private val position: Int
) : ButtonItem.OnClickListener {

    override fun onClick() {

        fragment.roomVm.operateMicroOpenOrClose(position, true)
    }
}
