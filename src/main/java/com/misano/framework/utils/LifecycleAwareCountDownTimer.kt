/*
 * Wraps an Android CountDownTimer tied to an optional LifecycleOwner, which it observes from
 * construction so the timer is cancelled when the owner is destroyed.
 */
package com.misano.framework.utils

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleAwareCountDownTimer(
    lifecycleOwner: LifecycleOwner?,
    private val totalMillis: Long,
    private val interval: Long = 1000,
    private val onTick: (millisUntilFinished: Long, secondUntilFinished: Long) -> Unit = { _, _ -> },
    private val onFinish: () -> Unit = {}
) : DefaultLifecycleObserver {

    private var countDownTimer: CountDownTimer? = null

    init {
        lifecycleOwner?.lifecycle?.addObserver(this)
    }

    fun cancel() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    // With a null owner no observer is registered, and only cancel stops the timer.
    override fun onDestroy(owner: LifecycleOwner) {
        countDownTimer?.cancel()
    }

    public fun startTimer() {
        // Cancelling first keeps at most one timer running, so calling startTimer again restarts
        // the count from totalMillis.
        cancel()
        countDownTimer =
            object : CountDownTimer(totalMillis, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds are floored, e.g. 2500 ms gives 2.
                    val secondUntilFinished = millisUntilFinished / 1000L

                    onTick(millisUntilFinished, secondUntilFinished)
                }

                override fun onFinish() {
                    // Qualified so it calls the constructor's onFinish lambda rather than this
                    // override itself.
                    this@LifecycleAwareCountDownTimer.onFinish()
                }
            }
        countDownTimer?.start()
    }
}
