package com.misano.core.impl

import d2.g

/**
 * Errors are dropped, so the caller gets no signal.
 */
object FansCheckErrorConsumer : g<Throwable> {
    override fun accept(it: Throwable) {
    }
}
