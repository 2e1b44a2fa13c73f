package com.misano.mobile.ui.room.presenter

import d2.g

object RoomManagerMemberErrorConsumer : g {
    /**
     * Errors are dropped here, so the earlier manager list stays in place.
     */
    override fun accept(p0: Any?) {

    }
}
