/*
 * Error handler for PraiseCore.checkUserFansAndBlack; it accepts the throwable and does nothing.
 */
package com.misano.core.impl

import io.reactivex.rxjava3.functions.Consumer

object FansCheckErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
