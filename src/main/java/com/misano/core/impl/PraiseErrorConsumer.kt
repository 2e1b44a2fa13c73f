/*
 * Reports a failed request from PraiseCore.praise as a FollowOptFailedEvent with true and the
 * error message.
 */
package com.misano.core.impl

import com.misano.core.eventbus.FollowOptFailedEvent
import com.misano.framework.rx.RxBus
import io.reactivex.rxjava3.functions.Consumer

class PraiseErrorConsumer(private val likedUid: Long) : Consumer<Throwable> {

    override fun accept(it: Throwable) {
        RxBus.post(FollowOptFailedEvent(likedUid, true, it.message))
    }

}
