package com.misano.mobile.ui.me

import d2.g

internal class RedPkgErrorConsumer(private val activity: TestListActivity) : g<Throwable> {
    /**
     * Makes the same i() call as the success path but shows nothing.
     */
    override fun accept(t: Throwable) {
        activity.dialogManager.i()
    }
}
