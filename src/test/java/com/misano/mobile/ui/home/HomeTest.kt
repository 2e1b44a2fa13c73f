package com.misano.mobile.ui.home

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.dialog.RecommendRoomDialog
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.redpkg.GlobalFloatView
import com.misano.mobile.ui.subs.CheckInRewardDialog
import com.misano.mobile.ui.subs.CheckInStatusDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** B1 the main screen after login, B6 the daily check-in, B7 the new user's room tip and B8 the global banners. */
@RunWith(AppTestRunner::class)
class HomeTest {

    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    @Test
    fun afterLoginTheMainScreenShowsItsTabsAndTheDailyCheckInPaysCoins() {
        AppStage.login("main-${System.nanoTime()}")
        val main = AppStage.open(MainActivity::class.java)
        assertEquals(5, main.findViewById<ViewPager2>(R.id.vp2).adapter!!.itemCount)
        // The day's check-in offer comes a second after the screen opens.
        click(AppStage.dialog<CheckInRewardDialog>().window!!.decorView, R.id.btn_sign)
        AppStage.dialog<CheckInStatusDialog>()
        assertEquals(10_100.0, AppStage.myCall("/purse/get").getAsJsonObject("data").get("goldNum").asDouble, 0.0)
    }

    @Test
    fun aNewUserIsShownTheLiveRoomAndTheGlobalBannersPlay() {
        val owner = AppStage.roomOf("Steer")
        AppStage.login("steer-${System.nanoTime()}")
        val main = AppStage.open(MainActivity::class.java)
        // After the check-in offer is closed the most lively room is recommended.
        click(AppStage.dialog<CheckInRewardDialog>().window!!.decorView, R.id.iv_close)
        val tip = AppStage.dialog<RecommendRoomDialog>()
        // RoomFrameActivity.start drops a call within 500 ms of wall-clock time after the last guarded tap
        Thread.sleep(600)
        click(tip.window!!.decorView, R.id.tv_enter)
        assertEquals(owner.uid, AppStage.started(RoomFrameActivity::class.java).getLongExtra("ROOM_UID", 0))

        // A red packet sent anywhere is announced on the user socket and slides in as a banner naming its sender.
        val roomId = owner.call("/room/info", "uid", "${owner.uid}").getAsJsonObject("data").get("roomId").asString
        owner.call("/redpack/send", "roomId", roomId, "amount", "500", "num", "5")
        val banner = main.findViewById<GlobalFloatView>(R.id.global_float_view)
        until { banner.visibility == View.VISIBLE && AppStage.text(banner, R.id.tv_rp_content).contains("Steer") }
    }
}
