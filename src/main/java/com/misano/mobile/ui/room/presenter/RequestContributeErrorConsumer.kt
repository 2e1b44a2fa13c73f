package com.misano.mobile.ui.room.presenter

import d2.g

object RequestContributeErrorConsumer : g {
    /**
     * Errors only print their stack trace, and the user sees no toast.
     */
    override fun accept(p0: Any?) {
        (p0 as Throwable).printStackTrace()
    }

}
