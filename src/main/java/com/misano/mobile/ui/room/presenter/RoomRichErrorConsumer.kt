package com.misano.mobile.ui.room.presenter

import d2.g

object RoomRichErrorConsumer : g {
    /**
     * Errors are dropped here, and the room screen shows nothing for them.
     */
    override fun accept(t: Any?) {

    }
}
