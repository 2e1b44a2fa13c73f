package rxtransform

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonElement
import com.misano.framework.net.RetryWithDelay
import com.misano.framework.net.ServiceResult
import com.trello.rxlifecycle4.LifecycleProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.core.SingleTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.CompletableSubject

/**
 * The app's request transformers, for Observable and Single alike (also imported as rx., rxhelper.,
 * rxtools., rxutil., rxutils., transform. and transformer.RxTransformers). Each one does its work
 * on the io pool and delivers on the main thread. Three kinds:
 * - keep the ServiceResult (the caller checks isSuccess): serviceResultTransformer, resultTransformer,
 *   serviceResult, handleResult, defaultTransformer, ioToMain, ioToMainWithRetry, th_io_m_io;
 * - unwrap it: a failed result becomes an error carrying the server's message, a successful one
 *   emits its data: transformer, dataTransformer, schedulers, handleData, handlePlainData,
 *   handleRawData, handleDataOrDefault, stringTransformer, ioToMainPaged, th_m_io_t;
 * - also end with a screen: bindContext, bindLifecycle, loading, t, activityTransformer,
 *   fragmentTransformer, bindToActivity (the stream stops when the screen is destroyed).
 */
object RxTransformers {

    /** One transformer usable with Observable.compose and Single.compose. */
    class Transformer<U : Any, D : Any>(private val block: (Observable<U>) -> Observable<D>) :
        ObservableTransformer<U, D>, SingleTransformer<U, D> {
        override fun apply(upstream: Observable<U>): ObservableSource<D> = block(upstream)
        override fun apply(upstream: Single<U>): SingleSource<D> = block(upstream.toObservable()).singleOrError()
    }

    private fun <T : Any> Observable<T>.ioToMainThread(): Observable<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** The data of a successful result; a failed one (or a missing datum) becomes an error. */
    private fun <T> unwrap(result: ServiceResult<*>, convert: (Any) -> T, default: (() -> T)?): T {
        if (!result.isSuccess) {
            throw IllegalStateException(result.message ?: "code:${result.code}")
        }
        val data = result.data ?: return default?.invoke()
            ?: throw NoSuchElementException(result.message ?: "no data")
        return convert(data)
    }

    private fun <T : Any> threads(): Transformer<T, T> = Transformer { it.ioToMainThread() }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> unwrapping(default: (() -> T)? = null, convert: (Any) -> T = { it as T }): Transformer<ServiceResult<*>, T> =
        Transformer { upstream -> upstream.map { unwrap(it, convert, default) }.ioToMainThread() }

    // ---- keep the ServiceResult ----

    @JvmStatic
    fun <T : Any> serviceResultTransformer(): Transformer<T, T> = threads()

    @JvmStatic
    fun <T : Any> resultTransformer(): Transformer<T, T> = threads()

    @JvmStatic
    fun <T : Any> serviceResult(): Transformer<T, T> = threads()

    @JvmStatic
    fun <T : Any> handleResult(): Transformer<T, T> = threads()

    @JvmStatic
    fun <T : Any> defaultTransformer(): Transformer<T, T> = threads()

    @JvmStatic
    fun <T : Any> ioToMain(): Transformer<T, T> = threads()

    @JvmStatic
    fun <T : Any> th_io_m_io(): Transformer<T, T> = threads()


    /** A failed request is tried again up to 3 times, a second apart. */
    @JvmStatic
    fun <T : Any> ioToMainWithRetry(): Transformer<T, T> = Transformer { upstream ->
        upstream.toFlowable(BackpressureStrategy.BUFFER)
            .retryWhen(RetryWithDelay(RETRY_COUNT, RETRY_DELAY_MILLIS))
            .toObservable()
            .ioToMainThread()
    }

    // ---- unwrap it ----

    @JvmStatic
    fun <T : Any> transformer(): Transformer<ServiceResult<*>, T> = unwrapping()

    /** The data of the result, typed after the request's own ServiceResult<T>. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> th_m_io_t(): Transformer<ServiceResult<T>, T> =
        Transformer { upstream -> upstream.map { unwrap(it, { data -> data as T }, null) }.ioToMainThread() }

    @JvmStatic
    fun <T : Any> dataTransformer(): Transformer<ServiceResult<*>, T> = unwrapping()

    @JvmStatic
    fun <T : Any> schedulers(): Transformer<ServiceResult<*>, T> = unwrapping()

    @JvmStatic
    fun <T : Any> ioToMainPaged(): Transformer<ServiceResult<*>, T> = unwrapping()

    @JvmStatic
    fun <T : Any> handleDataOrDefault(default: () -> T): Transformer<ServiceResult<*>, T> = unwrapping(default)

    /** The data as text (JSON text when it is not a string). */
    @JvmStatic
    fun stringTransformer(): Transformer<ServiceResult<*>, String> = unwrapping({ "" }) { data ->
        if (data is JsonElement && data.isJsonPrimitive) data.asString else data as? String ?: data.toString()
    }

    @JvmStatic
    fun <T : Any> handleData(): Transformer<ServiceResult<*>, T> = unwrappingOrText()

    @JvmStatic
    fun <T : Any> handlePlainData(): Transformer<ServiceResult<*>, T> = unwrappingOrText()

    @JvmStatic
    fun <T : Any> handleRawData(): Transformer<ServiceResult<*>, T> = unwrappingOrText()

    /**
     * For calls that answer with an acknowledgement: the data, or the server's message when the
     * data is empty. Callers wanting a String get it whatever the data's JSON shape.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> unwrappingOrText(): Transformer<ServiceResult<*>, T> = Transformer { upstream ->
        upstream.map { result ->
            unwrap(result, { data -> (if (data is JsonElement) data.toString() else data) as T }) {
                (result.message ?: "") as T
            }
        }.ioToMainThread()
    }

    // ---- bound to a screen ----

    @JvmStatic
    fun <T : Any> bindContext(context: Context?): Transformer<T, T> = bound(context)

    @JvmStatic
    fun <T : Any> bindLifecycle(context: Context?): Transformer<T, T> = bound(context)

    @JvmStatic
    fun <T : Any> loading(context: Context?): Transformer<T, T> = bound(context)

    @JvmStatic
    fun <T : Any> t(context: Context?): Transformer<T, T> = bound(context)

    @JvmStatic
    fun <T : Any> activityTransformer(activity: Context?): Transformer<T, T> = bound(activity)

    @JvmStatic
    fun <T : Any> bindToActivity(activity: Context?): Transformer<T, T> = bound(activity)

    @JvmStatic
    fun <T : Any> fragmentTransformer(fragment: Fragment?): Transformer<T, T> = bound(fragment)

    private fun <T : Any> bound(host: Any?): Transformer<T, T> = Transformer { upstream ->
        val threaded = upstream.ioToMainThread()
        val owner = screenOf(host)
        when {
            owner is LifecycleProvider<*> -> threaded.compose(owner.bindToLifecycle<T>())
            owner is LifecycleOwner -> threaded.takeUntil(destroyed(owner).toObservable<Unit>())
            else -> threaded
        }
    }

    /** The activity or fragment behind host (a Context may wrap its activity). */
    private fun screenOf(host: Any?): Any? {
        var current = host
        while (current is ContextWrapper && current !is LifecycleOwner && current !is LifecycleProvider<*>) {
            current = current.baseContext
        }
        return current
    }

    private fun destroyed(owner: LifecycleOwner): CompletableSubject {
        val subject = CompletableSubject.create()
        AndroidSchedulers.mainThread().scheduleDirect {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                subject.onComplete()
                return@scheduleDirect
            }
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        subject.onComplete()
                    }
                }
            })
        }
        return subject
    }

    private const val RETRY_COUNT = 3
    private const val RETRY_DELAY_MILLIS = 1000L
}
