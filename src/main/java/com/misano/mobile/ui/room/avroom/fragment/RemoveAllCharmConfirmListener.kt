/*
 * On confirm, calls removeAllCharm with the current room's uid and the fixed argument "3"; cancel
 * does nothing.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.mobile.ui.dialog.OKCancelDialog

class RemoveAllCharmConfirmListener(val fragment: AudioRoomFragment) :
    OKCancelDialog.OKCancelListener {
    override fun onConfirm() {
        val currRoomInfo = fragment.roomVm.getCurrRoomInfo()
        // With no current room info, confirming does nothing.
        if (currRoomInfo != null) {
            fragment.roomVm.removeAllCharm(
                currRoomInfo.uid.toString(),
                "3"
            )
        }
    }

    override fun onCancel() {

    }

}
