package com.misano.core.impl

import d2.g

/**
 * Errors are dropped, so no IsFollowedEvent is posted.
 */
object IsPraisedErrorConsumer : g<Throwable> {
    override fun accept(it: Throwable) {
    }
}
