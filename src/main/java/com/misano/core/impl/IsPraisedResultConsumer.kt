/*
 * Turns the reply of PraiseCore.isPraised into an IsFollowedEvent keyed by the checked uid.
 */
package com.misano.core.impl

import com.misano.core.eventbus.IsFollowedEvent
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import io.reactivex.rxjava3.functions.Consumer

class IsPraisedResultConsumer(private val isLikeUid: Long) : Consumer<ServiceResult<Boolean>> {

    override fun accept(it: ServiceResult<Boolean>) {
        // Posts only when the call succeeded and data is non-null; a success with null data posts
        // nothing.
        if (it.isSuccess) it.data?.let { isFollowed ->
            RxBus.post(IsFollowedEvent(isLikeUid, isFollowed))
        }
    }

}
