/*
 * Timed coroutine flows: a countdown and a counted interval, each of which emits a value and then
 * waits. The two LifecycleOwner extensions repeat the same loops inline, send them through
 * onStart, onEach and onCompletion callbacks, and launch them in lifecycleScope. They return the
 * Job, which also ends when that scope is cancelled.
 */
package com.misano.framework.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/** 简易倒计时 */
fun countDownFlow(totalSeconds: Int): Flow<Int> = flow {
    if (totalSeconds <= 0) throw IllegalArgumentException("totalSeconds must >= 0")
    // Counts down to zero inclusive, so totalSeconds = 3 emits 3, 2, 1, 0: four values over about
    // four seconds, since the delay also follows the last emit.
    for (i in totalSeconds downTo 0) {
        emit(i)
        // 中断协程时抛异常
        delay(1000)
    }
}

/**
 * interval
 * @param initialDelay 启动协程后的延迟间隔
 * @param period       执行间隔
 * @param count        执行次数
 * @param start        任务下标起始数值
 */
fun intervalFlow(
    start: Long,
    count: Long,
    initialDelay: Long = 0,
    period: Long = 1000
): Flow<Long> = flow {
    if (count <= 0L) {
        throw IllegalArgumentException("count must >= 0")
    }

    if (initialDelay > 0) {
        delay(initialDelay)
    }

    // Emits count consecutive values beginning at start; start = 5, count = 3 gives 5, 6, 7.
    for (i in start until (count + start)) {
        emit(i)
        delay(period)
    }
}

fun LifecycleOwner.launchCountDown(
    totalSeconds: Int,
    delayMillis: Long = 1000,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    onStart: (() -> Unit)? = null,       //计数开始回调
    onEach: (Long) -> Unit,         //计数回调
    onCompletion: ((cause: Throwable?) -> Unit)? = null,      //计数结束回调
    onError: ((error: Throwable) -> Unit)? = null       //计数错误回调(排除任务被中断取消)
): Job {

    // Checked before any flow is built, so an invalid total throws to the caller and no Job is
    // started.
    if (totalSeconds <= 0) throw IllegalArgumentException("totalSeconds must >= 0")

    // Every operator above flowOn, the callbacks included, runs on dispatcher.
    return flow {
        for (i in totalSeconds.toLong() downTo 0) {
            emit(i)
            delay(delayMillis)
        }
    }.onStart {
        onStart?.invoke()
    }.onEach {
        onEach.invoke(it)
    }.onCompletion {
        // Called on every end: normal completion with a null cause, cancellation, or failure.
        onCompletion?.invoke(it)
        // Cancellation, for example when the lifecycle's scope is cancelled, is not reported as an
        // error. After reporting, catch swallows the failure so it does not propagate into
        // lifecycleScope.
        if (it != null && it !is CancellationException) {
            onError?.invoke(it)
        }
    }.catch { }
        .flowOn(dispatcher)
        .launchIn(lifecycleScope)
}

fun LifecycleOwner.launchInterval(
    start: Long,//任务下标起始数值
    count: Long,//执行次数，count<=0 时抛出异常
    initialDelay: Long = 0,//启动协程后的延迟间隔
    period: Long = 1000,//执行间隔
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    onStart: (() -> Unit)? = null,       //计数开始回调
    onEach: (Long) -> Unit,         //计数回调
    onCompletion: ((cause: Throwable?) -> Unit)? = null,      //计数结束回调
    onError: ((error: Throwable) -> Unit)? = null       //计数错误回调(排除任务被中断取消)
): Job {

    return flow<Long> {
        // Thrown during collection, so a bad count reaches onCompletion and onError instead of the
        // caller, unlike launchCountDown.
        if (count <= 0L) {
            throw IllegalArgumentException("count must >= 0")
        }

        if (initialDelay > 0) {
            delay(initialDelay)
        }

        for (i in start until (count + start)) {
            emit(i)
            delay(period)
        }
    }.onStart {
        onStart?.invoke()
    }.onEach {
        onEach.invoke(it)
    }.onCompletion {
        onCompletion?.invoke(it)
        if (it != null && it !is CancellationException) {
            onError?.invoke(it)
        }
    }.catch { }
        .flowOn(dispatcher)
        .launchIn(lifecycleScope)

}
