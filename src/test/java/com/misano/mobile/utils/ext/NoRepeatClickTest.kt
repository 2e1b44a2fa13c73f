/*
 * Tests the double-tap guard on plain views. `later` advances Robolectric's main-looper clock, and
 * that is the only way time passes between taps. The tests show that a tap within the interval is
 * dropped and that a tap after exactly the interval runs. They also show that a caller's own
 * interval replaces the default and that views set up together share one guard and report which
 * one was tapped. Views set up apart keep separate guards, and `setViewClick` has no guard.
 */
package com.misano.mobile.utils.ext

import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The double-click guard behind setNoRepeatClick and its group forms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NoRepeatClickTest {

    private fun view() = View(RuntimeEnvironment.getApplication())

    /**
     * `idleFor` moves the paused main looper's clock forward by `ms` and runs any tasks due by
     * then.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aSecondTapWithinTheIntervalIsDropped() {
        val button = view()
        var runs = 0
        button.setNoRepeatClick { runs++ }
        button.performClick()
        button.performClick()
        assertEquals(1, runs)
        // Exactly the interval passes, so the next tap counts: a tap at the boundary is accepted.
        later(NO_REPEAT_CLICK_INTERVAL)
        button.performClick()
        assertEquals(2, runs)
    }

    @Test
    fun theIntervalIsTheCallers() {
        val button = view()
        var runs = 0
        button.setNoRepeatClick(1000) { runs++ }
        button.performClick()
        later(NO_REPEAT_CLICK_INTERVAL)
        // Still dropped after the default interval, so the default is shorter than the 1,000 ms
        // given here.
        button.performClick()
        assertEquals(1, runs)
        later(1000)
        button.performClick()
        assertEquals(2, runs)
    }

    @Test
    fun aGroupSharesOneGuardAndReportsTheTappedView() {
        val ok = view()
        val cancel = view()
        val tapped = mutableListOf<View>()
        setNoRepeatClick(ok, cancel) { tapped += it }
        ok.performClick()
        // Dropped even though it is another view, because the group shares one guard.
        cancel.performClick()
        assertEquals(listOf(ok), tapped)
        later(NO_REPEAT_CLICK_INTERVAL)
        cancel.performClick()
        assertEquals(listOf(ok, cancel), tapped)
    }

    @Test
    fun separateViewsHaveSeparateGuards() {
        val a = view()
        val b = view()
        var runs = 0
        a.setNoRepeatClick { runs++ }
        b.setNoRepeatClick { runs++ }
        a.performClick()
        // Counted, since `b`'s guard does not see `a`'s tap.
        b.performClick()
        assertEquals(2, runs)
    }

    @Test
    fun setViewClickIsNotGuarded() {
        val a = view()
        var runs = 0
        setViewClick(a) { runs++ }
        a.performClick()
        // Both taps count, because nothing drops a repeat here.
        a.performClick()
        assertEquals(2, runs)
    }
}
