/*
 * Prints the error's stack trace only, so the user sees no message.
 */
package com.misano.mobile.ui.room.presenter

import io.reactivex.rxjava3.functions.Consumer

object RequestContributeErrorConsumer : Consumer<Any> {
    override fun accept(p0: Any) {
        (p0 as Throwable).printStackTrace()
    }

}
