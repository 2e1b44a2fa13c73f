package com.misano.mobile.ui.room.presenter

import d2.g

object RoomKickForScreenConsumer : g {
    /**
     * Any value is accepted and ignored, so nothing happens here.
     */
    override fun accept(p0: Any?) {

    }
}
