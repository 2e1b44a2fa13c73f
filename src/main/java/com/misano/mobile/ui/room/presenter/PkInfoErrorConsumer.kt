/*
 * Accepts any error value and ignores it, so these failures show nothing.
 */
package com.misano.mobile.ui.room.presenter

import io.reactivex.rxjava3.functions.Consumer

object PkInfoErrorConsumer : Consumer<Any> {
    override fun accept(p0: Any) {

    }
}
