/*
 * When the day-sign list request errors, the flow moves to room recommendation and the error
 * message is toasted.
 */
package com.misano.mobile.ui.hepler

import io.reactivex.rxjava3.functions.Consumer

internal class CheckInRewardErrorConsumer(private val helper: DialogHelper) :
    Consumer<Throwable> {
    override fun accept(it: Throwable) {
        helper.tryShowRoomRecommendDialog(it.message)
    }
}
