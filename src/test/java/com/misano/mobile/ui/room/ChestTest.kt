package com.misano.mobile.ui.room

import androidx.recyclerview.widget.RecyclerView
import com.misano.core.gift.GiftRecordInfo
import com.misano.core.gift.TravelRankInfo
import com.misano.core.model.GiftModel
import com.misano.framework.CommonApplication
import com.misano.framework.net.ServiceResult
import com.misano.mobile.ui.room.chest.ChestRankDialog
import com.misano.mobile.ui.room.chest.ChestRecordDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J7 the star trek chest: a paid travel's prizes show in the travel record and the winners' ranking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class ChestTest {

    @After
    fun tearDown() = RoomStage.close()

    private fun travel(times: Int): ServiceResult<*> =
        RoomStage.await { done -> GiftModel.getStarTrekTravel("1", "$times").subscribe({ done(it) }, { throw it }) }

    @Test
    fun aTravelsPrizesAreListedInTheRecordAndTheRanking() {
        val uid = RoomStage.login("chest-${System.nanoTime()}")
        assertTrue(travel(10).isSuccess)

        val screen = RoomStage.screen()
        val record = ChestRecordDialog()
        record.show(screen.supportFragmentManager, 0)
        RoomStage.until { record.view != null }
        val list = record.requireView().findViewById<RecyclerView>(R.id.receiver_travelrecord)
        RoomStage.until { RoomStage.rows<GiftRecordInfo>(list).size == 10 }

        val rank = ChestRankDialog()
        rank.show(screen.supportFragmentManager)
        RoomStage.until { rank.view != null }
        val ranking = rank.requireView().findViewById<RecyclerView>(R.id.yq_recycler_view)
        RoomStage.until { RoomStage.rows<TravelRankInfo>(ranking).any { it.uid == uid } }
    }

    @Test
    fun aTravelDearerThanTheWalletIsRefusedAndLeavesNoRecord() {
        RoomStage.login("chest-poor-${System.nanoTime()}")
        val answer = travel(1000)
        assertFalse(answer.isSuccess)
        assertEquals(2103, answer.code)
        val records: List<GiftRecordInfo> = RoomStage.await { done -> GiftModel.getStarTrekTravelRecord("1").subscribe({ done(it) }, { done(emptyList()) }) }
        assertTrue(records.isEmpty())
    }
}
