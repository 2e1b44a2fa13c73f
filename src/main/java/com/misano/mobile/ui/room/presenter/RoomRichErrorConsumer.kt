package com.misano.mobile.ui.room.presenter

import io.reactivex.rxjava3.functions.Consumer

/**
 * Accepts any error value and ignores it, so these failures show nothing.
 */
object RoomRichErrorConsumer : Consumer<Any> {
    override fun accept(t: Any) {

    }
}
