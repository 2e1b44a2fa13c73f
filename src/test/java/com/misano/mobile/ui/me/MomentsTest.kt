/*
 * Drives the moments screens end to end under Robolectric against the backend server that Stage
 * points the app at. Each test logs in a new account and opens the home activity on its dynamic
 * tab. From there it follows the app's own taps through posting, the feed, a moment's detail and
 * the hot topics. The helpers build on Stage: feed() reaches the tab, post() fills and releases
 * the post screen that was started last, and mine() reads the account's moments from the model
 * layer, so checks depend on what was stored rather than what is drawn.
 */
package com.misano.mobile.ui.me

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.find.ZoneInfo
import com.misano.core.model.MomentModel
import com.misano.mobile.ui.dynamic.activity.DynamicPostActivity
import com.misano.mobile.ui.dynamic.activity.HotTopicActivity
import com.misano.mobile.ui.dynamic.activity.HotTopicDetailActivity
import com.misano.mobile.ui.dynamic.activity.ZoneDetailsActivity
import com.misano.mobile.ui.dynamic.fragment.DynamicFragment
import com.misano.mobile.ui.dynamic.fragment.DynamicItemFragment
import com.misano.mobile.ui.home.activity.MainActivity
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.misano.mobile.AppTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** L1 the moments feed, L2 posting (an empty post refused), L3 hot topics, L4 a moment's detail and comments. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class MomentsTest {

    /**
     * Closes every activity opened through Stage after each test, in reverse order, so no screen
     * carries over into the next test.
     */
    @After
    fun tearDown() = Stage.close()

    /**
     * Switches the pager without animation so the change is immediate. It then waits for the
     * fragment's view, because that view only exists once the looper has run, and callers look up
     * views inside it straight away.
     */
    private fun feed(): MainActivity {
        val main = Stage.open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.DYNAMIC_INDEX, false)
        Stage.until { Stage.fragment<DynamicFragment>(main)?.view != null }
        return main
    }

    /**
     * Blocks on the model call by spinning Stage.until until either callback sets the list. An
     * error yields an empty list, so a failed request reads the same as an account with no
     * moments.
     */
    private fun mine(uid: Long): List<ZoneInfo> {
        var list: List<ZoneInfo>? = null
        MomentModel.getUidZoneList(uid.toString(), 1).subscribe({ list = it }, { list = emptyList() })
        Stage.until { list != null }
        return list!!
    }

    /**
     * Fails unless DynamicPostActivity is the activity that `from` started last. It returns right
     * after the release tap without waiting, so each caller chooses whether to wait for the screen
     * to finish or to check a refusal.
     */
    private fun post(from: android.app.Activity, text: String): DynamicPostActivity {
        val post = Stage.next(from, DynamicPostActivity::class.java)
        post.findViewById<EditText>(R.id.et_content).setText(text)
        Stage.click(post.window.decorView, R.id.bt_release)
        return post
    }

    @Test
    fun aMomentPostedFromTheFeedShowsInTheFeedAndItsDetailTakesComments() {
        // The nanoTime suffix makes a new login ID on every run, so the account starts with no
        // moments and the exact one-element list below can hold.
        val uid = Stage.login("moments-${System.nanoTime()}", "Poe")
        val main = feed()
        Stage.click(Stage.fragment<DynamicFragment>(main)!!.view, R.id.iv_release)
        val post = post(main, "first light over the bay")
        // The post screen finishing is taken as the sign that the release went through; only then
        // is the server asked for the account's moments.
        Stage.until { post.isFinishing }
        assertEquals(listOf("first light over the bay"), mine(uid).map { it.content })

        // A fresh feed lists it; a tap opens its detail, where a comment is sent.
        val again = feed()
        // A second feed() builds a new home activity whose list loads afresh; Stage.fragment
        // searches child fragment managers too, so the nested item fragment is found.
        val list = Stage.fragment<DynamicItemFragment>(again)!!.requireView().findViewById<RecyclerView>(R.id.item_rv)
        // Only the first row is checked, so the wait relies on the new moment being listed first.
        Stage.until { ((list.adapter as? BaseQuickAdapter<*, *>)?.data?.firstOrNull() as? ZoneInfo)?.content == "first light over the bay" }
        Stage.row(list, 0).performClick()
        val detail = Stage.next(again, ZoneDetailsActivity::class.java)
        detail.findViewById<EditText>(R.id.yq_edit).setText("lovely")
        // Lets half a second of looper and wall time pass after the comment text is set, before
        // the send tap.
        Stage.settle(500)
        Stage.click(detail.window.decorView, R.id.yq_tv_send)
        // Success is judged on the server: mine() is queried again on every poll until the
        // moment's comment count is 1.
        Stage.until { mine(uid).first().comments == 1 }
    }

    @Test
    fun anEmptyPostIsRefused() {
        val uid = Stage.login("empty-post-${System.nanoTime()}")
        val main = feed()
        Stage.click(Stage.fragment<DynamicFragment>(main)!!.view, R.id.iv_release)
        // Three spaces only; the test expects the app to treat this as no content.
        val post = post(main, "   ")
        Stage.settle(1_000)
        // ShadowToast records the last toast shown, which must be the app's enter-content prompt.
        assertEquals(post.getString(com.misano.core.R.string.yq_Enter_dynamic_content), ShadowToast.getTextOfLatestToast())
        assertFalse(post.isFinishing)
        // The account is new, so an empty list shows that nothing was stored for the blank post.
        assertTrue(mine(uid).isEmpty())
    }

    @Test
    fun aMomentPostedUnderAHotTopicShowsOnTheTopicsPage() {
        Stage.login("topics-${System.nanoTime()}")
        val main = feed()
        Stage.click(Stage.fragment<DynamicFragment>(main)!!.view, R.id.iv_release)
        // The post screen is opened without text, so a topic can be picked before anything is
        // typed.
        val post = Stage.next(main, DynamicPostActivity::class.java)
        // Picking a topic: the topic list opens from the post and hands the choice back.
        Stage.click(post.window.decorView, R.id.cl_title)
        val pick = Stage.next(post, HotTopicActivity::class.java)
        val topics = pick.findViewById<RecyclerView>(R.id.yq_recyclerview)
        // Taps view1 in the row at position 1; the wait below expects that row to be the topic
        // that titles the post.
        Stage.row(topics, 1).findViewById<android.view.View>(R.id.view1).performClick()
        // Both halves must hold: the picker has closed, and the post screen's title shows the
        // chosen topic, which proves the choice was handed back.
        Stage.until { pick.isFinishing && Stage.text(post.window.decorView, R.id.yq_tv_title) == "Music I love" }
        post.findViewById<EditText>(R.id.et_content).setText("on repeat: the same song")
        Stage.click(post.window.decorView, R.id.bt_release)
        Stage.until { post.isFinishing }

        // The feed's topic list opens the topic's page, which lists the moment.
        val again = feed()
        // view_more on the feed fragment opens the full topic list from the home screen.
        Stage.click(Stage.fragment<DynamicFragment>(again)!!.view, R.id.view_more)
        val all = Stage.next(again, HotTopicActivity::class.java)
        // The same position 1 as in the picker, so the same topic's page opens.
        Stage.row(all.findViewById(R.id.yq_recyclerview), 1).findViewById<android.view.View>(R.id.view1).performClick()
        val page = Stage.next(all, HotTopicDetailActivity::class.java)
        // The page's item list may not exist yet, so each lookup is null-safe and the whole chain
        // is retried until the first row is the moment just posted.
        Stage.until {
            val list = Stage.fragment<DynamicItemFragment>(page)?.view?.findViewById<RecyclerView>(R.id.item_rv)
            ((list?.adapter as? BaseQuickAdapter<*, *>)?.data?.firstOrNull() as? ZoneInfo)?.content == "on repeat: the same song"
        }
    }
}
