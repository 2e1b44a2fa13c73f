/*
 * Rx result handler that closes both the fragment's progress dialog and the PK tips dialog on
 * every result, then shows a toast only when the service result is not successful.
 */
package com.misano.mobile.ui.room.avroom.fragment

import com.misano.framework.net.ServiceResult
import com.misano.mobile.ui.room.pk.PKingTipsDialog
import io.reactivex.rxjava3.functions.Consumer

class PKingTipsResultConsumer(val fragment: AudioRoomFragment, private val dialog: PKingTipsDialog) :
    Consumer<ServiceResult<Any>> {
    override fun accept(result: ServiceResult<Any>) {
        fragment.dialogManager.dismissDialog()
        dialog.dismiss()
        if (!result.isSuccess) {
            fragment.toast(result.message)
        }
    }
}
