package com.misano.core.impl

import com.misano.core.eventbus.FollowOptFailedEvent
import com.misano.framework.rx.RxBus
import d2.g

/**
 * Network errors post the same failure event as rejected results.
 */
class CancelPraiseErrorConsumer(private val canceledUid: Long) : g<Throwable> {

    override fun accept(it: Throwable) {
        RxBus.post(FollowOptFailedEvent(canceledUid, false, it.message))
    }

}
