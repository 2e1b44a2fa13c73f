/*
 * Handles the server reply to PraiseCore.cancelPraise: on success it posts FollowOptEvent with
 * false and refreshes friends; otherwise it posts FollowOptFailedEvent with the server message.
 */
package com.misano.core.impl

import com.google.gson.JsonElement
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.FollowOptFailedEvent
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import io.reactivex.rxjava3.functions.Consumer

class CancelPraiseResultConsumer(private val canceledUid: Long) : Consumer<ServiceResult<JsonElement>> {

    override fun accept(it: ServiceResult<JsonElement>) {
        if (it.isSuccess) {
            RxBus.post(FollowOptEvent(canceledUid, false))
            IMFriendCore.notifyUpdateFriends()
            return
        }
        // Reached only when isSuccess is false; thrown errors go to CancelPraiseErrorConsumer
        // instead.
        RxBus.post(FollowOptFailedEvent(canceledUid, false, it.message))
    }

}
