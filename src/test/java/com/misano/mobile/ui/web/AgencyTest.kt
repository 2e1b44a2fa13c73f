/*
 * Checks that the me tab's agency entry opens the agency member page for a new user named Ava. The
 * test switches `MainActivity`'s pager to the me tab and waits for the nickname, which shows that
 * the user's card has loaded. It then taps the entry and compares the URL loaded in the next
 * `CommonWebViewActivity`'s WebView with `BaseUrl.agencyMemberPage()`.
 */
package com.misano.mobile.ui.web

import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.misano.core.webview.BaseUrl
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.me.MeMainFragment
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** F4 the agency page from the me tab: a user in no agency gets the member page. */
@RunWith(AppTestRunner::class)
class AgencyTest {

    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    private fun loadedPage(): String? {
        val page = AppStage.next(CommonWebViewActivity::class.java)
        // Robolectric's shadow WebView records the last URL passed to load; it is null if nothing
        // was loaded, which fails the comparison.
        return shadowOf(page.findViewById<WebView>(R.id.yq_webview)).lastLoadedUrl
    }

    @Test
    fun theMeTabsAgencyEntryOpensTheMemberPage() {
        AppStage.login("agent-${System.nanoTime()}", "Ava")
        val main = AppStage.open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.ME_INDEX, false)
        // A lambda, so each use fetches the fragment's current view; the view may still be null
        // before the tab's page is created.
        val me = { AppStage.fragment<MeMainFragment>(main)?.view }
        // Once the user's card has loaded.
        until { AppStage.text(me(), R.id.yq_tv_nick) == "Ava" }
        click(me(), R.id.yq_ll_agency_layout)
        assertEquals(BaseUrl.agencyMemberPage(), loadedPage())
    }
}
