/*
 * Accepts any emitted value and discards it with no side effect.
 */
package com.misano.mobile.ui.room.presenter

import io.reactivex.rxjava3.functions.Consumer

object RoomKickForScreenConsumer : Consumer<Any> {
    override fun accept(p0: Any) {

    }
}
