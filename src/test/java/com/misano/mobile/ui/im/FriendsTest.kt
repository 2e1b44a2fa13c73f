/*
 * Walks the signed-in user's social screens, starting from the me tab of MainActivity, and checks
 * them against server state that each test sets up first. Every test signs in a fresh user whose
 * name ends in System.nanoTime(), so its follows and blocks stay apart from other runs. Follows
 * and blocks are made by direct calls as Stage.self() or a Stage.other user, and must happen
 * before meTab() opens the main screen. The tests then read names from the friends pages with
 * nicks(), or from rows with Stage.text, to compare against the relations they made.
 */
package com.misano.mobile.ui.im

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.me.MeMainFragment
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.me.StandInApp
import com.misano.mobile.ui.me.setting.SettingActivity
import com.misano.mobile.ui.message.activity.BlackFriendActivity
import com.misano.mobile.ui.message.fragment.FriendItemFragment
import com.misano.mobile.ui.message.fragment.FriendsMainFragment
import com.misano.mobile.ui.message.fragment.MessageMainFragment
import com.misano.mobile.ui.subs.FreeMsgActivity
import com.misano.mobile.ui.subs.WeeklyCardActivity
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * D2 the friends / following / followers lists, D4 the blacklist and D7 the free-message records, each from
 * the me tab of the main screen against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class FriendsTest {

    /**
     * Runs after every test, so the screens one test opened are closed through Stage before the
     * next test signs in.
     */
    @After
    fun tearDown() = Stage.close()

    /** The signed-in user, acting on the stand-in directly (for a test's setup). */

    private fun meTab(): Pair<MainActivity, View> {
        // Needs a prior Stage.login, since the main screen and the counters it loads belong to the
        // signed-in user.
        val main = Stage.open(MainActivity::class.java)
        main.findViewById<View>(R.id.yq_main_me_tab).performClick()
        Stage.until { Stage.fragment<MeMainFragment>(main)?.view != null }
        Stage.settle(1_000)
        // The fragment is fetched again here rather than kept from the wait, because the lambda's
        // result is only the check.
        return main to Stage.fragment<MeMainFragment>(main)!!.requireView()
    }

    /** The nicks the friends page's list of that type shows. */
    private fun nicks(main: MainActivity, type: Int): List<String> {
        // first throws if no FriendItemFragment of that mType is attached yet, so callers reach
        // this only after the friends page has been opened.
        val page = Stage.fragments(main.supportFragmentManager).filterIsInstance<FriendItemFragment>().first { it.mType == type }
        val list = page.requireView().findViewById<RecyclerView>(R.id.friend_rv)
        // Reads only rows that have a bound view holder, so rows not laid out are dropped. With
        // itemCount 3 and two rows bound, two names come back, and blank names are removed.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .map { Stage.text(it, R.id.yq_name_tv) }.filter { it.isNotEmpty() }
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xhdpi") // the start's screen
    fun theMeTabCountersOpenTheFriendsFollowingAndFollowersLists() {
        // The returned uid is what the "$me" arguments below send as likedUid.
        val me = Stage.login("social-${System.nanoTime()}", "Sol")
        val fay = Stage.other("fay-${System.nanoTime()}", "Fay")
        val ida = Stage.other("ida-${System.nanoTime()}", "Ida")
        val finn = Stage.other("finn-${System.nanoTime()}", "Finn")
        // Fay and the user follow each other (friends), the user follows Ida, Finn follows the user.
        fay.call("/fans/like", "likedUid", "$me", "type", "1")
        // With these four follows, followers are Fay and Finn (2), following is Fay and Ida (2),
        // and only Fay is both, giving friends 1.
        Stage.self().call("/fans/like", "likedUid", "${fay.uid}", "type", "1")
        Stage.self().call("/fans/like", "likedUid", "${ida.uid}", "type", "1")
        finn.call("/fans/like", "likedUid", "$me", "type", "1")

        val (main, tab) = meTab()
        // Uses startsWith and, below, substringBefore('\n'), because the counter views hold the
        // number followed by more text.
        Stage.until { Stage.text(tab, R.id.tv_followers).startsWith("2") && Stage.text(tab, R.id.tv_following).startsWith("2") }
        assertEquals("1", Stage.text(tab, R.id.tv_friends).substringBefore('\n'))

        // Followers opens the message tab, whose friends page lists the followers, the followed and the friends.
        Stage.click(tab, R.id.tv_followers)
        // Tapping the followers counter switches the main pager to the IM page rather than opening
        // a new screen.
        Stage.until { main.findViewById<ViewPager2>(R.id.vp2).currentItem == MainActivity.IM_INDEX }
        // the message tab shows its friends page, on the followers list
        val messages = Stage.fragment<MessageMainFragment>(main)!!.requireView()
        // Page 1 of the message tab's own pager is where FriendsMainFragment sits; its pager,
        // checked next, must land on page 2.
        Stage.until { messages.findViewById<ViewPager2>(R.id.vp2).currentItem == 1 }
        Stage.until { Stage.fragment<FriendsMainFragment>(main)!!.requireView().findViewById<ViewPager2>(R.id.vp2).currentItem == 2 }
        // Each list is compared in full and in order, so an extra or reordered name keeps the wait
        // from being met.
        Stage.until { nicks(main, FriendItemFragment.TAB_FANS) == listOf("Fay", "Finn") }
        Stage.until { nicks(main, FriendItemFragment.TAB_FOLLOW) == listOf("Fay", "Ida") }
        Stage.until { nicks(main, FriendItemFragment.TAB_FRIEND) == listOf("Fay") }
    }

    @Test
    fun eachFriendsPageKeepsItsListWhenTheSystemRebuildsTheScreen() {
        val me = Stage.login("rebuilt-${System.nanoTime()}", "Sol")
        // Only a follower is set up, so the fans list alone carries a name to survive the rebuild.
        Stage.other("finn-${System.nanoTime()}", "Finn").call("/fans/like", "likedUid", "$me", "type", "1")
        val (main, tab) = meTab()
        Stage.click(tab, R.id.tv_followers)
        Stage.until { nicks(main, FriendItemFragment.TAB_FANS) == listOf("Finn") }

        // A rotation: the screen and its pages are rebuilt from their saved state.
        val screen = Stage.opened.single { it.get() === main }
        // recreate hands back the same controller, whose get() is now the new activity; the old
        // main must not be read after this.
        val again = screen.recreate().get() as MainActivity
        Stage.until { nicks(again, FriendItemFragment.TAB_FANS) == listOf("Finn") }
    }

    @Test
    fun theBlacklistFromSettingsShowsTheBlockedUsersAndRemovesOne() {
        Stage.login("blocker-${System.nanoTime()}")
        val bo = Stage.other("bo-${System.nanoTime()}", "Bo")
        val cy = Stage.other("cy-${System.nanoTime()}", "Cy")
        // Both blocks are made before the screens open, so the blacklist screen loads them on its
        // first request.
        Stage.self().call("/user/blacklist/add", "tgUid", "${bo.uid}")
        Stage.self().call("/user/blacklist/add", "tgUid", "${cy.uid}")

        val (main, tab) = meTab()
        val items = tab.findViewById<RecyclerView>(R.id.yq_recycler_view_setting)
        Stage.until { (items.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val rows = (items.adapter as com.chad.library.adapter.base.BaseQuickAdapter<com.misano.core.user.bean.MeInfo, *>).data
        // indexOfFirst gives -1 when no row has itemType 4, and the settings row is found by that
        // type rather than by a fixed position.
        Stage.row(items, rows.indexOfFirst { it.itemType == 4 }).performClick()
        val settings = Stage.next(main, SettingActivity::class.java)
        Stage.click(settings.window.decorView, R.id.ll_black_list_layout)
        val black = Stage.next(settings, BlackFriendActivity::class.java)
        val list = black.findViewById<RecyclerView>(R.id.yq_recycler_view)
        // The wait checks the second row as well as the count, so both names are in place before
        // the first row is read.
        Stage.until { (list.adapter?.itemCount ?: 0) == 2 && Stage.text(Stage.row(list, 1), R.id.yq_tv_userName) == "Cy" }
        assertEquals("Bo", Stage.text(Stage.row(list, 0), R.id.yq_tv_userName))

        // Removing Bo (after the confirm dialog) takes Bo off the user's blacklist; the list shows only Cy when opened again.
        Stage.click(Stage.row(list, 0), R.id.yq_remove)
        // The remove tap only opens a confirm dialog; the blacklist changes on the server only
        // after yq_tv_confirm is clicked.
        Stage.until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yq_tv_confirm).performClick()
        // The server's total going from 2 to 1 is the proof of removal, independent of what the
        // open list shows.
        Stage.until { Stage.self().call("/user/blacklist/list").getAsJsonObject("data").get("total").asInt == 1 }
        // The list is left and opened again so that the check below reads a fresh load rather than
        // the edited rows.
        black.onBackPressed()
        Stage.settle(1_500)
        Stage.click(settings.window.decorView, R.id.ll_black_list_layout)
        val again = Stage.next(settings, BlackFriendActivity::class.java).findViewById<RecyclerView>(R.id.yq_recycler_view)
        Stage.until { (again.adapter?.itemCount ?: 0) == 1 && Stage.text(Stage.row(again, 0), R.id.yq_tv_userName) == "Cy" }
    }

    @Test
    fun theWeeklyCardOnTheMeTabOpensTheFreeMessageRecords() {
        Stage.login("weekly-${System.nanoTime()}")
        val (main, tab) = meTab()
        Stage.click(tab, R.id.yq_ll_chat_weekly_card_layout)
        val card = Stage.next(main, WeeklyCardActivity::class.java)
        Stage.click(card.window.decorView, R.id.scl_free_msg_count_layout)
        val records = Stage.next(card, FreeMsgActivity::class.java).findViewById<RecyclerView>(R.id.rcv)
        // The free-message records are expected to hold 100 rows for a new user, and row 1 is
        // expected to show "+1".
        Stage.until { (records.adapter?.itemCount ?: 0) == 100 }
        assertEquals("+1", Stage.text(Stage.row(records, 1), R.id.item_tv_value))
    }
}
