/*
 * Runs the people tab end to end against a local HTTP server that AppStage points the app at once
 * per class and closes after each test. Each test logs in a new account (nanoTime keeps names
 * unique on the shared server) and creates another user. It then opens MainActivity on the
 * recommend tab and polls with `until` for the list to hold that user. The second test swaps the
 * recommend request for a handler that fails. After that it expects the progress dialog to go away
 * and a pull to refresh to fill the list.
 */
package com.misano.mobile.ui.home

import android.app.Dialog
import android.view.View
import com.misano.core.bean.HomeRecommendInfo
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.home.fragment.HomeRecommendFragment
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.me.Stage
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.sun.net.httpserver.HttpExchange
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.atomic.AtomicInteger

/** B2: the people tab lists others and says hi. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class HomeListsTest {

    /**
     * Closes whatever AppStage opened in the test, so the next test starts clean.
     */
    @After
    fun tearDown() = AppStage.close()

    companion object {
        // @JvmStatic gives JUnit the static method that @BeforeClass needs.
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    @Test
    fun thePeopleTabListsOthersAndSaysHi() {
        AppStage.login("people-${System.nanoTime()}")
        val hana = AppStage.other("hana-${System.nanoTime()}", "Hana")
        val main = AppStage.main(MainActivity.RECOMMEND_INDEX)
        val people = AppStage.list(AppStage.fragment<HomeRecommendFragment>(main), R.id.home_main_rv)
        // Polls until the other user is the first row of the adapter's data.
        until { AppStage.rows<HomeRecommendInfo>(people).firstOrNull()?.uid == hana.uid }
        // The row's say-hi button.
        AppStage.click(AppStage.row(people, 0), R.id.btn_tv)
        // The greeting is sent and the row turns to chat.
        until { AppStage.rows<HomeRecommendInfo>(people)[0].chatStatus == 1 }
    }

    /** The app's progress dialogs (DialogManager's loading dialog) shown so far. */
    private fun progressDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.findViewById<View>(R.id.yq_loading_text) != null }

    @Test
    fun aFailedFirstLoadTakesTheProgressDialogDown() {
        AppStage.login("unlucky-${System.nanoTime()}")
        val hana = AppStage.other("hana-${System.nanoTime()}", "Hana")
        // The tab's first request fails once.
        val asked = AtomicInteger()
        // While this context is registered, every request to the path is counted and answered with
        // a 500 and no body (length -1).
        val down = AppStage.server.http().createContext("/user/recommend/home") { ex: HttpExchange ->
            asked.incrementAndGet()
            ex.sendResponseHeaders(500, -1)
            ex.close()
        }
        val tab = try {
            val main = AppStage.main(MainActivity.RECOMMEND_INDEX)
            // Waits for at least one request before the context is removed, so the tab's first
            // load has surely hit the failure.
            until { asked.get() > 0 }
            AppStage.fragment<HomeRecommendFragment>(main)!!
        } finally {
            // In `finally`, so the failing handler is removed even if opening the screen throws,
            // and later requests reach the normal routes again.
            AppStage.server.http().removeContext(down)
        }
        // Picks out the progress dialogs by their loading text view among all the dialogs shown so
        // far.
        assertTrue("the progress dialog came up", progressDialogs().isNotEmpty())
        // Polls for up to 20,000 ms until no progress dialog is still showing; the lambda gives
        // the failure message.
        Stage.until(20_000, { "the progress dialog is still up" }) { progressDialogs().none { it.isShowing } }
        // A pull to refresh then fills the list.
        val people = AppStage.list(tab, R.id.home_main_rv)
        // autoRefresh starts a refresh as a pull would, now that the route answers again.
        tab.requireView().findViewById<SmartRefreshLayout>(R.id.swipe).autoRefresh()
        until { AppStage.rows<HomeRecommendInfo>(people).any { it.uid == hana.uid } }
    }
}
