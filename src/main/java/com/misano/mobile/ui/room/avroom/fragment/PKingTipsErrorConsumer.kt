/*
 * Rx error handler that dismisses the fragment's progress dialog and toasts the throwable's
 * message.
 */
package com.misano.mobile.ui.room.avroom.fragment

import io.reactivex.rxjava3.functions.Consumer

class PKingTipsErrorConsumer(val fragment: AudioRoomFragment) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        fragment.dialogManager.dismissDialog()
        fragment.toast(t.message)
    }

}
