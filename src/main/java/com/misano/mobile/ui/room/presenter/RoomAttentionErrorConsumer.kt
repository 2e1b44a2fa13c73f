/*
 * Shows the received Throwable's message as a toast; any non-Throwable argument fails the cast.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.framework.utils.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

object RoomAttentionErrorConsumer : Consumer<Any> {
    override fun accept(t: Any) {
        ToastUtils.showToast((t as Throwable).message)
    }
}
