/*
 * Exercises the paid screens: buying and wearing in the dress mall, the recharge offer when coins
 * run short, the weekly card page, the leaderboards and the gift wall. Each screen opens through
 * the app's UIHelper or start helpers, from a home activity. Coin balances are read from the
 * wallet through PayModel, and gifts are sent by calling the server directly as the logged-in
 * user, so the screens only have to show the results. The amounts asserted assume that a new
 * account starts with 10,000 coins and that the crown costs 1,200.
 */
package com.misano.mobile.ui.me

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.bean.GiftWallItemBean
import com.misano.core.bean.MallInfo
import com.misano.core.bean.RankingInfo
import com.misano.core.model.PayModel
import com.misano.mobile.base.dialog.BaseVBDialog
import com.misano.mobile.ui.dress.DressMallFragment
import com.misano.mobile.ui.dress.MallDressUIActivity
import com.misano.mobile.ui.gift.wall.GiftWallPageActivity
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.rank.RankDetailsFragment
import com.misano.mobile.ui.rank.RankMainActivity
import com.misano.mobile.ui.subs.WeeklyCardActivity
import com.misano.mobile.utils.UIHelper
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.misano.mobile.AppTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * G9 the dress-up mall, F2 the low-balance offer, F3 the weekly card, I1 the leaderboards and E2 the gift wall, each
 * from where the app opens it.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", application = StandInApp::class)
class ShopAndBoardsTest {

    /**
     * Closes every activity opened through Stage after each test.
     */
    @After
    fun tearDown() = Stage.close()

    /**
     * Opens the mall through UIHelper for the current uid and expects it to start
     * MallDressUIActivity.
     */
    private fun mall(): MallDressUIActivity {
        val main = Stage.open(MainActivity::class.java)
        UIHelper.mall(main, com.misano.core.auth.AuthCoreImplKT.currentUid)
        return Stage.next(main, MallDressUIActivity::class.java)
    }

    /**
     * Returns an empty list while the adapter is unset or is not a BaseQuickAdapter, so callers
     * can poll it before the list loads.
     */
    private fun <T> rows(list: RecyclerView): List<T> {
        @Suppress("UNCHECKED_CAST")
        return ((list.adapter as? BaseQuickAdapter<*, *>)?.data as? List<T>) ?: emptyList()
    }

    /**
     * Uses -1.0 to mean no answer yet, -2.0 for an answer without data and -3.0 for an error. The
     * wait then ends on any outcome, and a failure never equals a real balance.
     */
    private fun gold(): Double {
        var gold = -1.0
        PayModel.refreshWalletInfo(true).subscribe({ gold = it.data?.goldNum ?: -2.0 }, { gold = -3.0 })
        Stage.until { gold != -1.0 }
        return gold
    }

    @Test
    fun aHeadwearBoughtInTheMallIsPaidForAndWorn() {
        Stage.login("mall-${System.nanoTime()}")
        val mall = mall()
        Stage.until { Stage.fragment<DressMallFragment>(mall)?.view != null }
        val list = Stage.fragment<DressMallFragment>(mall)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for exactly these two items in this order, so the first row below is the crown.
        Stage.until { rows<MallInfo>(list).map { it.itemName } == listOf("Golden Crown", "Flower Ring") }
        Stage.row(list, 0).performClick()
        // Purchase in the details dialog opens a confirmation dialog; each getLatestDialog call is
        // made after the tap before it, so it finds the newer dialog.
        Stage.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.tv_purchase)
        Stage.click(ShadowDialog.getLatestDialog().window!!.decorView, R.id.yq_tv_right)
        // 10,000 less 1,200 gives 8,800 coins, the balance after paying for the crown.
        Stage.until { gold() == 10_000.0 - 1_200 }

        // In the dress-up page (the user's own items) it is listed, and wearing it marks it worn.
        Stage.click(mall.window.decorView, R.id.iv_mall_or_dress)
        val dress = Stage.next(mall, MallDressUIActivity::class.java)
        Stage.until { Stage.fragment<DressMallFragment>(dress)?.view != null }
        val mine = Stage.fragment<DressMallFragment>(dress)!!.requireView()
        val owned = mine.findViewById<RecyclerView>(R.id.recycler_view)
        Stage.until { rows<MallInfo>(owned).map { it.itemName } == listOf("Golden Crown") }
        Stage.settle(600) // the list ignores a tap within 500ms of the last one (DoubleClickGuard)
        Stage.row(owned, 0).performClick()
        Stage.click(mine, R.id.tv_wear)
        // Wearing is judged by the first owned item's isPurse becoming 2.
        Stage.until { rows<MallInfo>(owned).firstOrNull()?.isPurse == 2 }
    }

    @Test
    fun withTooFewCoinsTheMallOffersARechargeInsteadOfBuying() {
        val uid = Stage.login("low-${System.nanoTime()}")
        val friend = Stage.other("rich-friend-${System.nanoTime()}")
        // 10,000 - 5,200 - 8 x 520 leaves 640 coins, less than the 1,200 of the crown.
        val me = Stage.Other(uid, com.misano.core.auth.AuthCoreImplKT.currentAccount.ticket!!)
        me.call("/gift/sendV3", "giftId", "4", "giftNum", "1", "targetUid", "${friend.uid}")
        me.call("/gift/sendV3", "giftId", "3", "giftNum", "8", "targetUid", "${friend.uid}")
        val mall = mall()
        // Waits until both gift charges have reached the wallet, 640 coins, before any row is
        // tapped.
        Stage.until { gold() == 640.0 }
        Stage.settle(1_000)
        Stage.until { Stage.fragment<DressMallFragment>(mall)?.view != null }
        val list = Stage.fragment<DressMallFragment>(mall)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first row is expected to be the crown, as the first test's order shows.
        Stage.row(list, 0).performClick()
        val details = ShadowDialog.getLatestDialog()
        Stage.click(details.window!!.decorView, R.id.tv_purchase)
        Stage.settle(500)
        val offer = ShadowDialog.getLatestDialog()
        // The offer must be a new dialog of type BaseVBDialog; the test checks no more about its
        // content.
        assertTrue(offer !== details && offer is BaseVBDialog<*>)
        // The balance is unchanged at 640, so nothing was bought.
        assertEquals(640.0, gold(), 0.0)
    }

    @Test
    fun theWeeklyCardPageOpensFromItsRoute() {
        Stage.login("weekly-${System.nanoTime()}")
        val main = Stage.open(MainActivity::class.java)
        UIHelper.startWeeklyCard(main)
        // UIHelper.startWeeklyCard must start WeeklyCardActivity, whose subscribe button has to be
        // shown.
        val card = Stage.next(main, WeeklyCardActivity::class.java)
        assertTrue(card.findViewById<View>(R.id.tv_subs_now).isShown)
    }

    @Test
    fun aGiftShowsOnTheLeaderboardsAndOnTheReceiversGiftWall() {
        val uid = Stage.login("rank-${System.nanoTime()}", "Giver")
        val star = Stage.other("star-${System.nanoTime()}", "Star")
        // The giver sends two of gift 3 to the star by calling the server directly, before any
        // screen opens.
        Stage.Other(uid, com.misano.core.auth.AuthCoreImplKT.currentAccount.ticket!!)
            .call("/gift/sendV3", "giftId", "3", "giftNum", "2", "targetUid", "${star.uid}")

        // The wealth board (the first tab, today) lists the giver on its podium (the list's header; the page's own
        // tv_nick_one shows the last period's first place). Other tests of this class may give more today.
        val main = Stage.open(MainActivity::class.java)
        // Starts the leaderboards with argument 1 and expects RankMainActivity, whose first
        // RankDetailsFragment holds the board.
        RankMainActivity.start(main, 1)
        val ranks = Stage.next(main, RankMainActivity::class.java)
        Stage.until { Stage.fragment<RankDetailsFragment>(ranks)?.view != null }
        val board = Stage.fragment<RankDetailsFragment>(ranks)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        Stage.until {
            // The podium is the adapter's header; any of its three slots is accepted, because
            // other tests may place bigger givers above.
            val podium = (board.adapter as? BaseQuickAdapter<*, *>)?.headerLayout
            listOf(R.id.tv_nick_one, R.id.tv_nick_two, R.id.tv_nick_three).any { Stage.text(podium, it) == "Giver" }
        }

        // The star's gift wall (received) lights the crown, twice.
        GiftWallPageActivity.launch(main, false, star.uid)
        val wall = Stage.next(main, GiftWallPageActivity::class.java)
        // Moves to the wall's second page, which is the one the comment below calls received.
        wall.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(1, false)
        Stage.until {
            // ViewPager2 tags its pages "f" + position: the page's second wall (received) and that wall's first tab (lit).
            val received = wall.supportFragmentManager.findFragmentByTag("f1")
            val lit = received?.childFragmentManager?.findFragmentByTag("f0")?.view?.findViewById<RecyclerView>(R.id.rcv)
            // Expects exactly one lit entry, named Crown with a count of 2, which matches the two
            // gifts sent above.
            lit != null && rows<GiftWallItemBean>(lit).map { it.giftName to it.giftNum } == listOf("Crown" to 2)
        }
    }
}
