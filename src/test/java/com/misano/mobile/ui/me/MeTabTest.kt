package com.misano.mobile.ui.me

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.misano.core.model.PayModel
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.recharge.RechargeListActivity
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.misano.mobile.AppTestRunner
import org.robolectric.annotation.Config

/** G1 the me tab and F1 recharging coins, from the main screen; a purchase left unpaid adds no coins. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi", application = StandInApp::class)
class MeTabTest {

    @After
    fun tearDown() = Stage.close()

    private fun meTab(): MainActivity {
        val main = Stage.open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.ME_INDEX, false)
        Stage.until { Stage.fragment<MeMainFragment>(main)?.view != null }
        return main
    }

    @Test
    fun meTabShowsTheUserAndTheirCoins() {
        Stage.login("me-tab-${System.nanoTime()}", "Mia")
        val me = Stage.fragment<MeMainFragment>(meTab())!!.requireView()
        // A new account holds the stand-in's starting 10,000 coins.
        Stage.until { Stage.text(me, R.id.tv_coin_count) == "10000" && Stage.text(me, R.id.yq_tv_nick) == "Mia" }
    }

    @Test
    fun rechargeListsTheGoodsAndAnUnpaidPurchaseAddsNoCoins() {
        Stage.login("recharge-${System.nanoTime()}")
        val main = meTab()
        Stage.click(Stage.fragment<MeMainFragment>(main)!!.view, R.id.yq_sv_recharge_bg)
        val recharge = Stage.next(main, RechargeListActivity::class.java)
        val goods = recharge.findViewById<RecyclerView>(R.id.rcv)
        Stage.until { (goods.adapter?.itemCount ?: 0) == 3 }
        Stage.row(goods, 0).performClick()

        // The order is made and handed to Google Play, which answers unpaid here: the wallet stays.
        Stage.settle(2_000)
        var gold = -1.0
        PayModel.refreshWalletInfo(false).subscribe({ gold = it.data?.goldNum ?: -2.0 }, { gold = -3.0 })
        Stage.until { gold != -1.0 }
        assertEquals(10_000.0, gold, 0.0)
        assertEquals("10000", Stage.text(recharge.window.decorView, R.id.tv_coin_count))
    }
}
