/*
 * Tests room search end to end. `searchScreen` opens `MainActivity`, turns the pager to the room
 * tab, waits for `HomeRoomFragment`'s view and taps its search icon to reach `SearchActivity`. In
 * the first test a second user opens a room whose title carries a per-run word, and a newly
 * logged-in seeker searches for it. The test checks the result row, the owner's profile opened by
 * a tap, the history chip that repeats the query, and the empty view for a query with no match.
 * The second test presses search with nothing typed and expects no rows.
 */
package com.misano.mobile.ui.search

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.misano.core.home.HomeRoom
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.home.fragment.HomeRoomFragment
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** B5 room search from the room tab's search icon: a typed query, its result, a tap on it, a query without a match. */
@RunWith(AppTestRunner::class)
class SearchTest {

    /**
     * Runs after every test, whether it passed or failed.
     */
    @After
    fun tearDown() = AppStage.close()

    companion object {
        // JUnit needs `@BeforeClass` methods to be static, so `@JvmStatic` turns this companion
        // function into a static method of `SearchTest`.
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    private fun searchScreen(): SearchActivity {
        val main = AppStage.open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.HOME_ROOM_INDEX, false)
        // The pager may not have created the room tab's fragment right after `setCurrentItem`, so
        // the wait comes first; without it the `!!` below would fail on a null fragment.
        until { AppStage.fragment<HomeRoomFragment>(main)?.view != null }
        click(AppStage.fragment<HomeRoomFragment>(main)!!.view, R.id.search_iv)
        return AppStage.next(SearchActivity::class.java)
    }

    @Test
    fun aTypedQueryFindsTheRoomAndATapOpensItsOwner() {
        // The remainder keeps at most five digits of the clock, so each run searches for its own
        // word: a `nanoTime` ending in 123456789 gives "Lagoon56789".
        val word = "Lagoon${System.nanoTime() % 100_000}"
        val owner = AppStage.other("lagoon-${System.nanoTime()}", "Marina")
        // The title holds the word with a capital L, while the typed query below is lowercased, so
        // the row found shows the search ignores case.
        owner.call("/room/open", "title", "The $word club", "type", "3")
        // The seeker logs in after the owner has opened the room, so the search runs as a user
        // other than the owner.
        AppStage.login("seeker-${System.nanoTime()}")
        val search = searchScreen()
        val root = search.window.decorView
        AppStage.type(root, R.id.yq_search_edit, word.lowercase())
        click(root, R.id.yq_tv_search)

        val results = search.findViewById<RecyclerView>(R.id.yq_recycler_view)
        until { AppStage.rows<HomeRoom>(results).size == 1 }
        val row = AppStage.row(results, 0)
        assertEquals("Marina", AppStage.text(row, R.id.yq_user_name))
        click(row, R.id.yq_container)
        // The extra defaults to 0 when missing, so an intent without `KEY_USER_ID` fails against
        // the owner's uid.
        assertEquals(owner.uid, AppStage.started(UserInfoMainActivity::class.java).getLongExtra("KEY_USER_ID", 0))
        // The tapped query is kept in the history: cleared away, a tap on it searches again.
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.yq_ll_search_history_bg).visibility)
        click(root, R.id.yq_iv_clear)
        assertEquals("", AppStage.text(root, R.id.yq_search_edit))
        assertTrue(AppStage.rows<HomeRoom>(results).isEmpty())
        // The first chip in the history flow is the query just searched; tapping it refills the
        // box and searches again.
        AppStage.tap(root.findViewById<ViewGroup>(R.id.yq_flow_search).getChildAt(0))
        assertEquals(word.lowercase(), AppStage.text(root, R.id.yq_search_edit))
        // Comparing uids, not only the count, shows that the repeated search lists the owner's
        // room again.
        until { AppStage.rows<HomeRoom>(results).map { it.uid } == listOf(owner.uid) }
        // A query that matches nothing takes the room off the list: its empty view says so.
        AppStage.type(root, R.id.yq_search_edit, "no-$word")
        click(root, R.id.yq_tv_search)
        until { AppStage.rows<HomeRoom>(results).isEmpty() }
        // The empty text comes from the core module's resources, so the string is looked up
        // through `com.misano.core.R`.
        assertEquals(search.getString(com.misano.core.R.string.yq_No_search_results), AppStage.text(results, R.id.yq_no_data_text))
    }

    @Test
    fun anEmptyQueryIsNotSearched() {
        val owner = AppStage.other("blank-${System.nanoTime()}", "Blank")
        owner.call("/room/open", "title", "Blank's room", "type", "3")
        AppStage.login("blank-seeker-${System.nanoTime()}")
        val search = searchScreen()
        click(search.window.decorView, R.id.yq_tv_search)
        // A fixed one-second wait is used because an empty list is also the state before any
        // answer; waiting until the list is empty would pass at once.
        AppStage.settle(1_000)
        // The stand-in matches every room to an empty key; nothing is listed because nothing was asked.
        assertTrue(AppStage.rows<HomeRoom>(search.findViewById(R.id.yq_recycler_view)).isEmpty())
    }
}
