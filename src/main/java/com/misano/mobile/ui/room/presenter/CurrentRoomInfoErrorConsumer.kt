package com.misano.mobile.ui.room.presenter

import d2.g

object CurrentRoomInfoErrorConsumer : g {
    /**
     * Errors are dropped here, with no toast, no log and no retry.
     */
    override fun accept(p0: Any?) {

    }
}
