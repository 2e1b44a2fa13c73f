package com.misano.framework.net

import d2.ThrowableMapper
import f3.RetrySource
import io.reactivex.rxjava3.core.Flowable
import java.util.concurrent.TimeUnit

/**
 * Description: 错误重试机制
 */
class RetryWithDelay(
    private val maxRetries: Int,
    private val retryDelayMillis: Long
) : ThrowableMapper<Flowable<Throwable>, RetrySource<*>> {
    private var retryCount = 0

    override fun apply(attempts: Flowable<Throwable>): RetrySource<*> {
        return attempts.flatMap { throwable ->
            retryCount++
            if (retryCount <= maxRetries) {
                Flowable.D(retryDelayMillis, TimeUnit.MILLISECONDS)
            } else {
                Flowable.error(throwable)
            }
        }
    }
}
