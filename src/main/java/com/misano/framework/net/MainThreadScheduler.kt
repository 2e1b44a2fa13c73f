package com.misano.framework.net

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Transformers that hand a stream's results to the main thread.
 */
object MainThreadScheduler {

    /** Delivers on the main thread; the upstream keeps its own thread (a subject, a timer). */
    @JvmStatic
    fun <T : Any> get(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.observeOn(AndroidSchedulers.mainThread()) }

    @JvmStatic
    fun <T : Any> mainThread(): ObservableTransformer<T, T> = get()

    /** Works on the io pool and delivers on the main thread. */
    @JvmStatic
    fun <T : Any> transformer(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
}
