package com.misano.mobile.ui.room.presenter

import d2.g

object PkInfoErrorConsumer : g {
    /**
     * Errors are dropped here, with nothing shown to the user or logged.
     */
    override fun accept(p0: Any?) {

    }
}
