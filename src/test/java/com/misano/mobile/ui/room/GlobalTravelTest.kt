package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.global.GlobalTravelCity
import com.misano.core.global.GlobalTravelAllRecord
import com.misano.core.global.GlobalTravelMyRecord
import com.misano.core.model.HomeModel
import com.misano.core.model.PayModel
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.room.fv.FVAllRecordFragment
import com.misano.mobile.ui.room.fv.FVDialog
import com.misano.mobile.ui.room.fv.FVRecordFragment
import com.misano.mobile.ui.room.fv.FVRecordMainDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J8 global travel: stakes on two cities of the travel dialog are charged, drawn with the round and listed in both records. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class GlobalTravelTest {

    @After
    fun tearDown() {
        RoomStage.close()
        System.clearProperty("hati.travel.roundMillis")
    }

    private fun gold(): Double = RoomStage.await { done -> PayModel.refreshWalletInfo(true).subscribe({ done(it.data?.goldNum ?: -1.0) }, { done(-2.0) }) }

    @Test
    fun stakesOnTwoCitiesOfTheTravelDialogAreDrawnAndListedInTheRecords() {
        // A short round: 6 s of stakes from the first look, 5 s drawing
        System.setProperty("hati.travel.roundMillis", "16000")
        RoomStage.login("travel-${System.nanoTime()}")
        val screen = RoomStage.screen()
        val travel = FVDialog()
        travel.show(screen.supportFragmentManager, 0)
        RoomStage.until { travel.view != null }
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

        val records = FVRecordMainDialog()
        records.show(screen.supportFragmentManager)
        RoomStage.until { records.isAdded && records.childFragmentManager.fragments.filterIsInstance<FVRecordFragment>().firstOrNull()?.view != null }
        val mine = records.childFragmentManager.fragments.filterIsInstance<FVRecordFragment>().first().requireView()
        RoomStage.until { RoomStage.rows<GlobalTravelMyRecord>(mine.findViewById<RecyclerView>(R.id.record_rv)).map { it.cityId } == listOf(round.cityId) }
        records.requireView().findViewById<android.view.View>(R.id.tv_title_right).performClick()
        RoomStage.until { records.childFragmentManager.fragments.filterIsInstance<FVAllRecordFragment>().firstOrNull()?.view != null }
        val all = records.childFragmentManager.fragments.filterIsInstance<FVAllRecordFragment>().first().requireView()
        RoomStage.until { RoomStage.rows<GlobalTravelAllRecord>(all.findViewById<RecyclerView>(R.id.record_rv)).firstOrNull()?.cityId == round.cityId }
    }

    @Test
    fun aStakeWithoutACityIsRefusedAndCostsNothing() {
        RoomStage.login("travel-none-${System.nanoTime()}")
        val answer = RoomStage.await { done -> HomeModel.globalTravelConfirm("", "100").subscribe({ done(it.isSuccess) }, { done(false) }) }
        assertFalse(answer)
        assertEquals(10_000.0, gold(), 0.0)
    }
}
