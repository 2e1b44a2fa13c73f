/*
 * Error path for the big-winner request: it runs block first, prints the stack trace, and toasts
 * the throwable's message only when this is not a refresh.
 */
package com.misano.mobile.ui.room.avroom.fragment

import io.reactivex.rxjava3.functions.Consumer

internal class BigWinnerStatusErrorConsumer(
    private val block: () -> Unit,
    private val isRefresh: Boolean,
    private val fragment: AudioRoomFragment
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        block.invoke()
        it.printStackTrace()
        if (!isRefresh) {
            fragment.toast(it.message)
        }
    }

}
