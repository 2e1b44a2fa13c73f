/*
 * Tests DialogManager on a themed AppCompatActivity by showing each kind of dialog and then
 * reaching into `manager.dialog` by view id. The tests click buttons and check `isShowing`
 * afterwards. Callbacks count or record what they were given, so each test can check which
 * listener ran and how many times. One test uses TipsDialogFragment on a separate activity and
 * recreates that activity, to check that the text survives being rebuilt. The last test checks
 * that nothing shows once the activity has finished or the manager has been destroyed.
 */
package com.misano.mobile.ui.common.widget.dialog

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.misano.framework.view.ButtonItem
import com.misano.mobile.ui.me.test.TipsDialogFragment
import com.yuanqi.hati.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The screens' dialogs: loading, OK / Cancel, button lists, and nothing on a finished screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DialogManagerTest {

    /**
     * A fresh activity and manager per test, made in setUp, so no dialog carries over between
     * tests.
     */
    private lateinit var activity: AppCompatActivity
    private lateinit var manager: DialogManager

    @Before
    fun setUp() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup runs its onCreate, so the dialogs'
        // AppCompat views can resolve their theme attributes.
        controller.get().setTheme(R.style.AppTheme)
        activity = controller.setup().get()
        manager = DialogManager(activity)
    }

    /**
     * Finds a view in whichever dialog the manager holds now; the `!!` fails the test when no
     * dialog is up. Buttons are read through it too, as TextViews.
     */
    private fun text(id: Int) = manager.dialog!!.findViewById<TextView>(id)

    @Test
    fun loadingShowsItsTextAndGoes() {
        manager.showLoading("Publishing")
        assertTrue(manager.isShowing)
        assertEquals("Publishing", text(R.id.yq_loading_text).text.toString())
        manager.dismissLoading()
        assertFalse(manager.isShowing)
    }

    @Test
    fun okRunsTheListenerAndCloses() {
        var ok = 0
        // The trailing lambda is the OK listener; counting its runs shows it ran exactly once for
        // one click.
        manager.showOkCancelDialog("Tips", "Remove?", true) { ok++ }
        assertEquals("Remove?", text(R.id.yq_message).text.toString())
        text(R.id.yq_btn_ok).performClick()
        assertEquals(1, ok)
        assertFalse(manager.isShowing)
    }

    @Test
    fun cancelReportsOnCancelOnly() {
        var answer = ""
        // Both callbacks write to the same string, so "cancel" alone proves onOk did not run.
        manager.showOkCancelDialog("Give up?", true, object : DialogManager.DialogCallback {
            override fun onOk() { answer += "ok" }
            override fun onCancel() { answer += "cancel" }
        })
        text(R.id.yq_btn_cancel).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog reports its dismissal through the looper
        assertEquals("cancel", answer)
        assertFalse(manager.isShowing)
    }

    @Test
    fun aButtonRowRunsItsAction() {
        var picked = ""
        val items = listOf(
            ButtonItem("Camera", object : ButtonItem.OnClickListener { override fun onClick() { picked = "camera" } }),
            ButtonItem("Album", object : ButtonItem.OnClickListener { override fun onClick() { picked = "album" } }),
        )
        // The second argument is the cancel label shown under the rows.
        manager.showButtonItemsDialog(items, "Cancel")
        val list = manager.dialog!!.findViewById<android.widget.LinearLayout>(R.id.yq_ll_more)
        // two rows and the divider between them
        assertEquals(3, list.childCount)
        (list.getChildAt(2) as TextView).performClick()
        assertEquals("album", picked)
        assertFalse(manager.isShowing)
    }

    @Test
    fun aNewMessageDialogReplacesTheOldOne() {
        manager.showTipsDialog("Tips", "first", true, null)
        // Kept so the old dialog can be checked after the manager has moved on to the new one.
        val first = manager.dialog
        manager.showTipsDialog("Tips", "second", true, null)
        // The second call must close the first dialog; text() now reads from the new one.
        assertFalse(first!!.isShowing)
        assertEquals("second", text(R.id.yq_message_tips).text.toString())
    }

    @Test
    fun aTipsDialogTheSystemRebuildsKeepsItsText() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        // Shown on its own activity, not the manager's, so that activity can be recreated without
        // touching `manager`.
        TipsDialogFragment.newInstance("Tips", "Saved").show(controller.setup().get().supportFragmentManager, "tips")
        shadowOf(Looper.getMainLooper()).idle()
        // A rotation: the screen and its dialog are rebuilt from their saved state.
        val again = controller.recreate().get().supportFragmentManager.findFragmentByTag("tips") as TipsDialogFragment
        // Lets the restored fragment build its dialog before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The message comes back from the fragment's saved state; nothing sets it again after the
        // recreate.
        assertEquals("Saved", again.requireDialog().findViewById<TextView>(R.id.tv_message).text.toString())
    }

    @Test
    fun nothingShowsOnAFinishedScreenOrAfterDestroy() {
        // A finished activity must not get a dialog, so `dialog` stays null.
        activity.finish()
        manager.showProgressDialog()
        assertNull(manager.dialog)
        val other = DialogManager(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // After destroy, showLoading must leave nothing showing.
        other.destroy()
        other.showLoading()
        assertFalse(other.isShowing)
    }
}
