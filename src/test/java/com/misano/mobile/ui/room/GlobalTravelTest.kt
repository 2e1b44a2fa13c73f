package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.global.GlobalTravelCity
import com.misano.core.global.GlobalTravelAllRecord
import com.misano.core.global.GlobalTravelMyRecord
import com.misano.core.model.HomeModel
import com.misano.core.model.PayModel
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.fv.FVAllRecordFragment
import com.misano.mobile.ui.room.fv.FVDialog
import com.misano.mobile.ui.room.fv.FVRecordFragment
import com.misano.mobile.ui.room.fv.FVRecordMainDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J8 global travel: stakes on two cities of the travel dialog are charged, drawn with the round and listed in both records. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class GlobalTravelTest {

    @After
    fun tearDown() {
        RoomStage.close()
        System.clearProperty("hati.travel.roundMillis")
    }

    /**
     * Waits until the dialog shows the stakes open and the round's answer leaves at least 18 s of them: the case before
     * may have left a round under way (the travel round is the stand-in's own, one for the test JVM).
     */
    private fun stakesOpen(travel: FVDialog) = RoomStage.until(60_000) {
        Stage.text(travel.view, R.id.yq_countdown_tv).startsWith(travel.getString(R.string.yq_Select_Time)) &&
            RoomStage.await<Int> { done -> HomeModel.globalTravelInfo("").subscribe({ done(if (it.data?.step == 1) it.data!!.countdown else 0) }, { done(0) }) } >= 28
    }

    private fun gold(): Double = RoomStage.await { done -> PayModel.refreshWalletInfo(true).subscribe({ done(it.data?.goldNum ?: -1.0) }, { done(-2.0) }) }

    @Test
    fun stakesOnTwoCitiesOfTheTravelDialogAreDrawnAndListedInTheRecords() {
        // A short round: 6 s of stakes from the first look, 5 s drawing
        System.setProperty("hati.travel.roundMillis", "16000")
        val uid = RoomStage.login("travel-${System.nanoTime()}")
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), uid))
        RoomScreens.game(screen, AudioRoomFragment.GAME_GLOBAL_TRAVEL)
        RoomStage.until { screen.childFragmentManager.fragments.any { it is FVDialog && it.view != null } }
        val travel = screen.childFragmentManager.fragments.first { it is FVDialog } as FVDialog
        // The round's answer opens the stakes and names the tiers; the first tier (10) is chosen
        RoomStage.until { travel.requireView().findViewById<TextView>(R.id.tv_10).text.toString() == "10" }
        val cities = travel.requireView().findViewById<RecyclerView>(R.id.random_rv)
        RoomStage.tap(Stage.row(cities, 1))
        RoomStage.tap(Stage.row(cities, 4))
        RoomStage.until { RoomStage.rows<GlobalTravelCity>(cities).map { it.putInCoin } == listOf(0L, 10L, 0L, 0L, 10L, 0L, 0L, 0L) }

        val drawn: List<GlobalTravelMyRecord> = RoomStage.await { done ->
            fun poll() {
                HomeModel.globalTravelRecord("1").subscribe({ if (it.isNullOrEmpty()) Thread.sleep(200).also { poll() } else done(it) }, { done(emptyList()) })
            }
            poll()
        }
        val round = drawn.single()
        assertEquals(listOf(2 to 10L, 5 to 10L), round.cityDTOList!!.map { it.cityId to it.goldNum }.sortedBy { it.first })
        assertEquals(if (round.cityId == 2 || round.cityId == 5) 50L else 0L, round.lotteryGoldNum)
        assertEquals(10_000.0 - 20 + round.lotteryGoldNum, gold(), 0.0)

        RoomStage.tap(travel.requireView().findViewById(R.id.record_iv))
        RoomStage.until { travel.childFragmentManager.fragments.any { it is FVRecordMainDialog } }
        val records = travel.childFragmentManager.fragments.first { it is FVRecordMainDialog } as FVRecordMainDialog
        RoomStage.until { records.childFragmentManager.fragments.filterIsInstance<FVRecordFragment>().firstOrNull()?.view != null }
        val mine = records.childFragmentManager.fragments.filterIsInstance<FVRecordFragment>().first().requireView()
        RoomStage.until { RoomStage.rows<GlobalTravelMyRecord>(mine.findViewById<RecyclerView>(R.id.record_rv)).map { it.cityId } == listOf(round.cityId) }
        records.requireView().findViewById<android.view.View>(R.id.tv_title_right).performClick()
        RoomStage.until { records.childFragmentManager.fragments.filterIsInstance<FVAllRecordFragment>().firstOrNull()?.view != null }
        val all = records.childFragmentManager.fragments.filterIsInstance<FVAllRecordFragment>().first().requireView()
        RoomStage.until { RoomStage.rows<GlobalTravelAllRecord>(all.findViewById<RecyclerView>(R.id.record_rv)).firstOrNull()?.cityId == round.cityId }
    }

    @Test
    fun aBetAfterTheScreenComesBackSpendsThePickedStakeTier() {
        val uid = RoomStage.login("tier-${System.nanoTime()}")
        val room = RoomScreens.openRoom(RoomScreens.lobby(), uid)
        val screen = RoomScreens.roomScreen(room)
        RoomScreens.game(screen, AudioRoomFragment.GAME_GLOBAL_TRAVEL)
        RoomStage.until { screen.childFragmentManager.fragments.any { it is FVDialog && it.view != null } }
        val travel = screen.childFragmentManager.fragments.first { it is FVDialog } as FVDialog
        stakesOpen(travel)
        // The second tier (100) is picked; the person leaves the room screen and comes back, and the dialog loads the round again
        RoomStage.tap(travel.requireView().findViewById(R.id.two_tv))
        val cities = travel.requireView().findViewById<RecyclerView>(R.id.random_rv)
        val before = RoomStage.rows<GlobalTravelCity>(cities).first()
        RoomStage.opened.last { it.get() === room }.pause().resume()
        // The reload's answer (stakes still open) lays the eight cities out afresh; the picked tier stays lit
        RoomStage.until { RoomStage.rows<GlobalTravelCity>(cities).first() !== before }
        assertEquals(View.VISIBLE, travel.requireView().findViewById<View>(R.id.two_light).visibility)

        val coins = gold()
        RoomStage.tap(Stage.row(cities, 2))
        RoomStage.until { RoomStage.rows<GlobalTravelCity>(cities)[2].putInCoin > 0 }
        assertEquals(coins - 100, gold(), 0.0)
    }
}
