package com.misano.mobile.ui.hepler

import d2.g

internal class CheckInRewardErrorConsumer(private val helper: DialogHelper) :
    g<Throwable> {
    override fun accept(it: Throwable) {
        // A network error still continues the chain and toasts its message.
        helper.tryShowRoomRecommendDialog(it.message)
    }
}
