/*
 * On confirm, shows the fragment's progress dialog before asking the room view model to clear the
 * screen; cancel does nothing.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.mobile.ui.dialog.OKCancelDialog

class ClearScreenConfirmListener(val fragment: AudioRoomFragment) :
    OKCancelDialog.OKCancelListener {
    override fun onConfirm() {
        fragment.dialogManager.showProgressDialog()
        fragment.roomVm.clearScreen()
    }

    override fun onCancel() {

    }

}
