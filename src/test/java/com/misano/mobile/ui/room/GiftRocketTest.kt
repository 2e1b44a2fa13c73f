package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.Api
import com.misano.framework.net.rxnet.RxNet
import com.misano.mobile.ui.room.rocket.GiftRocketVM
import android.view.View
import android.widget.TextView
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.room.rocket.GiftRocketRewardDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * E3 the gift rocket, in the room as a person sees it: gifts fill the room's rocket, a full one launches (its movie
 * plays to the end), offers its reward, and the room's rocket icon counts the rockets not yet claimed.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class GiftRocketTest {

    @After
    fun tearDown() = RoomStage.close()

    @Test
    fun twoFullRocketsLaunchOfferTheirRewardsAndTheIconCountsTheOneLeft() {
        val n = System.nanoTime()
        val fan = RoomStage.login("fan-$n")
        val star = Stage.other("star-$n")
        star.call("/room/open", "title", "Rocket $n", "type", "3")
        star.call("/userroom/in", "roomUid", "${star.uid}")
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), star.uid))

        // Three givers of a yacht and eight crowns each (9,360 coins) fill two levels of 10,000 coins.
        for (giver in listOf(star, Stage.self(), Stage.other("pal-$n"))) {
            val to = if (giver.uid == fan) star.uid else fan
            giver.call("/gift/sendV3", "giftId", "4", "giftNum", "1", "targetUid", "$to", "roomUid", "${star.uid}")
            giver.call("/gift/sendV3", "giftId", "3", "giftNum", "8", "targetUid", "$to", "roomUid", "${star.uid}")
        }
        fun rewards() = ShadowDialog.getShownDialogs().filter { it is GiftRocketRewardDialog && it.isShowing }
        RoomStage.until(30_000) { rewards().size == 2 }
        RoomStage.tap(rewards().first().findViewById<View>(R.id.iv_reward_open))

        val icon = screen.mBinding.grIconView
        RoomStage.until { icon.isShown && icon.findViewById<TextView>(R.id.yq_stv_gift_rocket_count).text.toString() == "1" }
        assertEquals(View.GONE, screen.mBinding.giftRocketLotteryView.visibility)
    }
}
