/*
 * Singleton RxJava Consumer for subscribe error callbacks; its accept body is empty.
 */
package com.misano.mobile.ui.room.presenter

import io.reactivex.rxjava3.functions.Consumer

object RoomKickErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        // Errors are ignored.
    }
}
