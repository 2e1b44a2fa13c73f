/*
 * Singleton RxJava error consumer that shows each throwable's message to the user as a toast.
 */
package com.misano.mobile.ui.room.presenter

import com.misano.framework.utils.ToastUtils

import io.reactivex.rxjava3.functions.Consumer

object SendGiftErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        ToastUtils.showText(it.message)
    }
}
