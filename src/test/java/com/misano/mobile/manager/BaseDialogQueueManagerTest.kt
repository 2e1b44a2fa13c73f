/*
 * Tests the dialog queue by enqueuing Pop dialogs that append their tag to `shown` only once they
 * have really shown, so each test reads the queue's order straight from that list. Each test
 * builds its own BaseDialogQueueManager over the Activity that setUp makes. Enqueuing with `false`
 * holds dialogs back until doTask starts the queue. Dismissing the current dialog lets the next
 * one show. The last test also listens on RxBus for the DialogStatus each show announces.
 */
package com.misano.mobile.manager

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.misano.core.eventbus.DialogStatus
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.BaseVBDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The queue that shows the screens' pop-ups one at a time, highest priority first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseDialogQueueManagerTest {

    /**
     * Built anew before each test; Pop reads it when constructed, so setUp must run before any Pop
     * is made.
     */
    private lateinit var activity: Activity
    /**
     * Tags in the order the dialogs showed; JUnit 4 makes a new test instance per test, so the
     * list starts empty each time.
     */
    private val shown = mutableListOf<String>()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /**
     * The binding lambda gives a ViewBinding whose root is an empty FrameLayout; priority is
     * passed straight to BaseVBDialog.
     */
    private inner class Pop(tag: String, priority: Int = 0, val broken: Boolean = false) :
        BaseVBDialog<ViewBinding>(activity, { inflater -> ViewBinding { FrameLayout(inflater.context) } }, priority = priority) {
        init { dialogTag = tag }

        override fun show() {
            // Throwing before super.show means the window never opens and the tag never reaches
            // `shown`.
            if (broken) throw IllegalStateException("window gone")
            super.show()
            // Recorded only after super.show returns, so a tag in `shown` means the dialog got
            // past showing.
            shown.add(dialogTag)
        }
    }

    @Test
    fun oneAtATimeAndTheNextOnDismissal() {
        val queue = BaseDialogQueueManager()
        val first = Pop("first")
        // enqueueDialog returns the queue, so calls chain; without the `false` argument the first
        // dialog is expected to show at once and the second to wait.
        queue.enqueueDialog(first).enqueueDialog(Pop("second"))
        assertEquals(listOf("first"), shown)
        first.dismiss()
        assertEquals(listOf("first", "second"), shown)
    }

    @Test
    fun waitingDialogsLeaveByPriority() {
        val queue = BaseDialogQueueManager()
        // With `false` all three only wait; doTask then starts the top one, and of priorities 1, 9
        // and 5 the test expects "high" (9).
        queue.enqueueDialog(Pop("low", 1), false)
            .enqueueDialog(Pop("high", 9), false)
            .enqueueDialog(Pop("mid", 5), false)
        assertTrue(shown.isEmpty())
        queue.doTask()
        assertEquals(listOf("high"), shown)
    }

    @Test
    fun aDialogThatCannotShowIsSkipped() {
        val queue = BaseDialogQueueManager()
        // The broken dialog (priority 9) waits; enqueuing "fine" starts the queue, and only "fine"
        // may end up shown after broken's show throws.
        queue.enqueueDialog(Pop("broken", 9, broken = true), false).enqueueDialog(Pop("fine", 1))
        assertEquals(listOf("fine"), shown)
    }

    @Test
    fun clearAllDropsOnlyTheWaiting() {
        val queue = BaseDialogQueueManager()
        val current = Pop("current")
        queue.enqueueDialog(current).enqueueDialog(Pop("waiting"))
        // clearAll is expected to empty the waiting list but leave the current dialog up.
        queue.clearAll()
        assertTrue(current.isShowing)
        current.dismiss()
        // Dismissing the current dialog shows nothing more, which proves "waiting" was dropped.
        assertEquals(listOf("current"), shown)
    }

    @Test
    fun eachShowIsAnnouncedByTag() {
        val events = mutableListOf<DialogStatus>()
        val sub = RxBus.flowable(DialogStatus::class.java).subscribe { events.add(it) }
        BaseDialogQueueManager().enqueueDialog(Pop("sign_in"))
        // Runs whatever is queued on the main looper so the announcement reaches the subscriber
        // before it is disposed.
        shadowOf(Looper.getMainLooper()).idle()
        sub.dispose()
        assertEquals(listOf(DialogStatus("sign_in", true)), events)
        assertFalse(shown.isEmpty())
    }
}
