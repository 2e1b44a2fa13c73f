/*
 * Reports a failed cancel request from PraiseCore.cancelPraise as a FollowOptFailedEvent with
 * false and the error message.
 */
package com.misano.core.impl

import com.misano.core.eventbus.FollowOptFailedEvent
import com.misano.framework.rx.RxBus
import io.reactivex.rxjava3.functions.Consumer

class CancelPraiseErrorConsumer(private val canceledUid: Long) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        RxBus.post(FollowOptFailedEvent(canceledUid, false, it.message))
    }

}
