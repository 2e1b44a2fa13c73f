/*
 * Checks RxTransformers and executeFlow against ServiceResult values that result() builds. @Before
 * routes the io and main schedulers to trampoline, so every chain completes within its test()
 * call; @After resets them. The retry test resets the schedulers first, so RetryWithDelay's delays
 * run on real schedulers and the test waits with awaitDone.
 */
package com.misano.framework.net

import com.google.gson.JsonParser
import com.misano.framework.base.ApiResult
import com.misano.framework.base.executeFlow
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxtransform.RxTransformers
import rxtransform.RxTransformers.serviceResult

/** ServiceResult's success and error paths through the transformers and executeFlow; RetryWithDelay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServiceResultTest {

    /**
     * Builds a result with the given code, data and message.
     */
    private fun <T> result(code: Int, data: T?, message: String? = null) =
        ServiceResult<T>().apply { this.code = code; this.data = data; this.message = message }

    @Before
    fun sameThread() {
        // Trampoline runs the work on the calling thread, so test() already holds the value or the
        // error.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun successUnwrapsAndFailureBecomesTheServerMessage() {
        // Code 200 unwraps to its data, [1, 2].
        Single.just(result(200, listOf(1, 2))).compose(RxTransformers.transformer<List<Int>>())
            .test().assertValue(listOf(1, 2))
        // Code 2103 becomes an error whose message is the server's message.
        Single.just(result<List<Int>>(2103, null, "no gold")).compose(RxTransformers.transformer<List<Int>>())
            .test().assertError { it.message == "no gold" }
        // Kept results reach the caller whatever their code.
        val kept = result<String>(2103, null, "no gold")
        // handleResult passes the whole result on; 2103 reads as isGoldInsufficient and not
        // isSuccess.
        Single.just(kept).compose(RxTransformers.handleResult()).test().assertValue { it.isGoldInsufficient && !it.isSuccess }
        // Acknowledgements read as text.
        Single.just(result(200, JsonParser.parseString("{\"a\":1}"))).compose(RxTransformers.handleData<String>())
            .test().assertValue("{\"a\":1}")
        // Code 200 with null data takes the default supplier's value.
        Single.just(result<List<Int>>(200, null)).compose(RxTransformers.handleDataOrDefault { emptyList<Int>() })
            .test().assertValue(emptyList())
        // As the models write them: types from the declared result, Observable or Single.
        val data: Single<List<Int>> = Single.just(result(200, listOf(3))).compose(RxTransformers.transformer())
        data.test().assertValue(listOf(3))
        // serviceResult() passes a code-500 result on unchanged.
        val kept2: Observable<ServiceResult<Int>> = Observable.just(result(500, 1)).compose(serviceResult())
        kept2.test().assertValue { it.code == 500 }
    }

    @Test
    fun executeFlowMapsResultsToApiResults() = runBlocking {
        // 200 gives one Success with the data; 500 gives one Failure carrying the message and
        // code.
        val success = executeFlow { result(200, "x") }.toList().single() as ApiResult.Success
        assertEquals("x", success.data)
        val failure = executeFlow { result<String>(500, null, "down") }.toList().single() as ApiResult.Failure
        assertEquals("down" to 500, failure.msg to failure.code)
        // With showLoading, Loading(true) comes first, and the thrown exception becomes a Failure
        // with its message.
        val thrown = executeFlow<String>(showLoading = true) { error("io") }.toList()
        assertTrue((thrown.first() as ApiResult.Loading).isLoading)
        assertTrue(thrown.any { it is ApiResult.Failure && it.msg == "io" })
    }

    @Test
    fun retryWithDelayRetriesUpToItsLimit() {
        // Without trampoline, the retry delays are scheduled for real; awaitDone waits up to 5 s.
        RxJavaPlugins.reset()
        val calls = AtomicInteger()
        val flaky = Flowable.defer {
            // Fails on calls 1 and 2 and succeeds on call 3, so a limit of 3 retries ends in "ok"
            // after 3 calls.
            if (calls.incrementAndGet() < 3) Flowable.error(IllegalStateException("try ${calls.get()}")) else Flowable.just("ok")
        }
        flaky.retryWhen(RetryWithDelay(3, 10)).test().awaitDone(5, TimeUnit.SECONDS).assertValue("ok")
        assertEquals(3, calls.get())

        calls.set(0)
        // Always fails: with a limit of 2 there are 1 + 2 = 3 calls, then the last error passes
        // through.
        Flowable.defer { calls.incrementAndGet(); Flowable.error<String>(IllegalStateException("down")) }
            .retryWhen(RetryWithDelay(2, 10)).test().awaitDone(5, TimeUnit.SECONDS).assertError { it.message == "down" }
        assertEquals(3, calls.get())
    }
}
