package com.misano.mobile.ui.room.avroom.fragment

import d2.g

class PKingTipsErrorConsumer(val fragment: AudioRoomFragment) : g<Throwable> {
    override fun accept(t: Throwable) {
        // Only the progress dialog closes here; PKingTipsDialog is left open.
        fragment.dialogManager.dismissDialog()
        fragment.toast(t.message)
    }

}
