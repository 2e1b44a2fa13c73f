/*
 * Retry handler for Flowable.retryWhen: each upstream error is delayed and resubscribed until the
 * retry budget is spent, then rethrown.
 */
package com.misano.framework.net

import io.reactivex.rxjava3.functions.Function
import org.reactivestreams.Publisher
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

/**
 * Description: 错误重试机制
 */
class RetryWithDelay(
    private val maxRetries: Int,
    private val retryDelayMillis: Long
) : Function<Flowable<Throwable>, Publisher<*>> {
    /**
     * Never reset, so it counts every error this instance has seen, across all resubscriptions and
     * any stream that shares the instance.
     */
    private var retryCount = 0

    override fun apply(attempts: Flowable<Throwable>): Publisher<*> {
        return attempts.flatMap { throwable ->
            retryCount++
            if (retryCount <= maxRetries) {
                Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
            } else {
                Flowable.error(throwable)
            }
        }
    }
}
