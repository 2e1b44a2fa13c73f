/*
 * Handles the reply to PraiseCore.praise: success posts FollowOptEvent with true and refreshes
 * friends, while any failure posts FollowOptFailedEvent with the server message.
 */
package com.misano.core.impl

import com.google.gson.JsonElement
import com.misano.core.eventbus.FollowOptEvent
import com.misano.core.eventbus.FollowOptFailedEvent
import com.misano.core.eventbus.FollowOptFailedTipsEvent
import com.misano.framework.net.ServiceResult
import com.misano.framework.rx.RxBus
import io.reactivex.rxjava3.functions.Consumer

class PraiseResultConsumer(private val likedUid: Long, private val activityName: String) : Consumer<ServiceResult<JsonElement>> {

    override fun accept(it: ServiceResult<JsonElement>) {
        if (it.isSuccess) {
            RxBus.post(FollowOptEvent(likedUid, true))
            IMFriendCore.notifyUpdateFriends()
            return
        }
        // Code 1457 first posts FollowOptFailedTipsEvent with the activity name passed from
        // praise, then the same failure event.
        if (it.code == 1457) {
            RxBus.post(FollowOptFailedTipsEvent(activityName))
            RxBus.post(FollowOptFailedEvent(likedUid, true, it.message))
            return
        }
        // Code 1450 and any other failing code both post the same failure event.
        if (it.code == 1450) {
            RxBus.post(FollowOptFailedEvent(likedUid, true, it.message))
            return
        }
        RxBus.post(FollowOptFailedEvent(likedUid, true, it.message))
    }

}
