package com.misano.mobile.ui.me

import io.reactivex.rxjava3.functions.Consumer

internal class RedPkgErrorConsumer(private val activity: TestListActivity) : Consumer<Throwable> {
    /**
     * Makes the same dismissProgressDialog() call as the success path but shows nothing.
     */
    override fun accept(t: Throwable) {
        activity.dialogManager.dismissProgressDialog()
    }
}
