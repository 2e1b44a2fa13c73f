package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.global.GlobalTravelAllRecord
import com.misano.core.global.GlobalTravelMyRecord
import com.misano.core.model.HomeModel
import com.misano.core.model.PayModel
import com.misano.mobile.ui.room.fv.FVAllRecordFragment
import com.misano.mobile.ui.room.fv.FVConfirmDialog
import com.misano.mobile.ui.room.fv.FVRecordFragment
import com.misano.mobile.ui.room.fv.FVRecordMainDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J8 global travel: a stake confirmed on a city is charged, drawn with the round and listed in both records. */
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
    fun aConfirmedStakeIsDrawnAndListedInTheRecords() {
        System.setProperty("hati.travel.roundMillis", "1500")
        RoomStage.login("travel-${System.nanoTime()}")
        val screen = RoomStage.screen()
        var staked: Boolean? = null
        // As the travel screen does on confirm: the stake on the chosen city.
        val confirm = FVConfirmDialog { city ->
            HomeModel.globalTravelConfirm(city.toString(), "100").subscribe({ staked = it.isSuccess }, { staked = false })
        }
        confirm.show(screen.supportFragmentManager, 100, 3)
        RoomStage.until { confirm.view != null }
        confirm.requireView().findViewById<android.view.View>(R.id.yq_tv_confirm).performClick()
        RoomStage.until { staked != null }
        assertEquals(true, staked)

        val drawn: List<GlobalTravelMyRecord> = RoomStage.await { done ->
            fun poll() {
                HomeModel.globalTravelRecord("1").subscribe({ if (it.isNullOrEmpty()) Thread.sleep(200).also { poll() } else done(it) }, { done(emptyList()) })
            }
            poll()
        }
        val round = drawn.single()
        assertEquals(listOf(3 to 100L), round.cityDTOList!!.map { it.cityId to it.goldNum })
        assertEquals(if (round.cityId == 3) 500L else 0L, round.lotteryGoldNum)
        assertEquals(10_000.0 - 100 + round.lotteryGoldNum, gold(), 0.0)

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
