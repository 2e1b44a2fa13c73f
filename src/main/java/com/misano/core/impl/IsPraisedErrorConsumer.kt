/*
 * Error handler for PraiseCore.isPraised; it ignores the throwable, so no IsFollowedEvent is
 * posted.
 */
package com.misano.core.impl

import io.reactivex.rxjava3.functions.Consumer

object IsPraisedErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
