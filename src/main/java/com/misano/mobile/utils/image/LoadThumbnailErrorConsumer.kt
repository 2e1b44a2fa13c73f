/*
 * Error end of the loadThumbnail pipeline. It prints the stack trace, then forwards the error only
 * when a callback was given.
 */
package com.misano.mobile.utils.image

import io.reactivex.rxjava3.functions.Consumer

internal class LoadThumbnailErrorConsumer(val onError: ((Throwable) -> Unit)?) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
        onError?.invoke(it)
    }
}
