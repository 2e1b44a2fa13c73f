/*
 * On confirm, calls removeCharm with the current room's uid, the fixed argument "3" and the
 * current uid from AuthCoreImplKT; cancel does nothing.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.core.auth.AuthCoreImplKT
import com.misano.mobile.ui.dialog.OKCancelDialog

class RemoveCharmConfirmListener(val fragment: AudioRoomFragment) :
    OKCancelDialog.OKCancelListener {
    override fun onConfirm() {
        val currRoomInfo = fragment.roomVm.getCurrRoomInfo()
        // Skipped entirely when no room info is available.
        if (currRoomInfo != null) {
            fragment.roomVm.removeCharm(
                currRoomInfo.uid.toString(),
                "3",
                AuthCoreImplKT.currentUid.toString()
            )
        }
    }

    override fun onCancel() {

    }

}
