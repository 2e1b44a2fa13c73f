/*
 * Checks RxBus class matching and thread of delivery, and FlowBus sticky replay. For RxBus, a
 * subscriber for Gold receives Gold and its subclass Bonus but not an unrelated type, on the main
 * thread only, and nothing after it is disposed. For FlowBus, each sticky event is kept under its
 * own class.
 */
package com.misano.framework.rx

import android.os.Looper
import com.misano.framework.event.FlowBus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** RxBus and FlowBus deliver an event to the observers of its exact class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BusTest {
    /**
     * Open so that Bonus can extend it; Other shares no type with either.
     */
    open class Gold(val amount: Int)
    class Bonus(amount: Int) : Gold(amount)
    data class Other(val name: String)

    @Test
    fun rxBusDeliversMatchingEventsOnTheMainThread() {
        val got = mutableListOf<Int>()
        val threads = mutableSetOf<Thread>()
        val subscriber = object : EventSubscriber<Gold>() {
            override fun receive(t: Gold) {
                got += t.amount
                threads += Thread.currentThread()
            }
        }
        RxBus.flowable(Gold::class.java).subscribe(subscriber)
        /**
         * Other is skipped, and Gold(5) and Bonus(7) arrive in the order posted.
         */
        RxBus.post(Other("x"))
        RxBus.post(Gold(5))
        RxBus.post(Bonus(7))
        /**
         * Delivery is queued on the main looper and happens only when it runs.
         */
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5, 7), got)
        assertEquals(setOf(Looper.getMainLooper().thread), threads)

        /**
         * After dispose, Gold(9) is not delivered, and got stays [5, 7].
         */
        subscriber.dispose()
        RxBus.post(Gold(9))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(5, 7), got)
    }

    @Test
    fun flowBusReplaysStickyEventsByExactClass() {
        // Clears the sticky events that earlier tests in the process left.
        FlowBus.clear()
        FlowBus.post(Bonus(3), sticky = true)
        FlowBus.post(Gold(4), sticky = true)
        shadowOf(Looper.getMainLooper()).idle()
        // observe<Gold> replays Gold(4), not the Bonus(3) posted before it, and observe<Bonus>
        // replays Bonus(3).
        val gold = runBlocking { FlowBus.observe<Gold>(sticky = true).first() }
        val bonus = runBlocking { FlowBus.observe<Bonus>(sticky = true).first() }
        assertEquals(4 to 3, gold.amount to bonus.amount)
    }
}
