package com.misano.mobile.ui.room

import androidx.recyclerview.widget.RecyclerView
import com.misano.core.eventbus.GreedyBoxInfoEvent
import com.misano.core.eventbus.GreedyBoxLotteryWinEvent
import com.misano.core.eventbus.GreedyBoxStartEvent
import com.misano.core.eventbus.SpeedRacingInfoEvent
import com.misano.core.eventbus.SpeedRacingLotteryWinEvent
import com.misano.core.eventbus.SpeedRacingStartEvent
import com.misano.core.eventbus.SpinWheelLuckySevenInfoEvent
import com.misano.core.eventbus.SpinWheelLuckySevenLotteryWinEvent
import com.misano.core.eventbus.SpinWheelLuckySevenStartEvent
import com.misano.core.greedybox.GreedyBoxRankListBean
import com.misano.core.manager.SocketIOGreedyBoxManager
import com.misano.core.manager.SocketIOManager
import com.misano.core.manager.SocketIOSpeedRacingManager
import com.misano.core.manager.SocketIOSpinWheelManager
import com.misano.core.speedracing.SpeedRacingRankListBean
import com.misano.core.spinwheel.SpinWheelRecordInfo
import com.misano.framework.CommonApplication
import com.misano.mobile.ui.room.greedybox.GreedyBoxRecordAllFragment
import com.misano.mobile.ui.room.speedracing.SpeedRacingRecordAllFragment
import com.misano.mobile.ui.room.spinwheel.dialog.SpinWheelHistoryDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J1 Greedy Box, J2 the spin wheel and J3 speed racing: bets placed over the game's socket in an open round are drawn
 * with it, and the round shows in the game's record screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class RoundGamesTest {

    @After
    fun tearDown() {
        SocketIOGreedyBoxManager.disconnect()
        SocketIOSpinWheelManager.disconnect()
        SocketIOSpeedRacingManager.disconnect()
        RoomStage.close()
    }

    private fun inRoom(id: String) {
        val uid = RoomStage.login("$id-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(uid))
        SocketIOManager.init()
    }

    @Test
    fun greedyBoxBetsOnEveryBoxWinTheRoundShownInTheRecords() {
        inRoom("greedy")
        RoomStage.next(GreedyBoxInfoEvent::class.java) { SocketIOGreedyBoxManager.init() }
        RoomStage.next(GreedyBoxStartEvent::class.java)
        // A bet on each of the eight boxes: whichever the draw picks (the jackpot pays 1-4), one of them wins.
        var acks = 0
        for (box in 1..8) SocketIOGreedyBoxManager.sendUserWager(box, 10) { ok, _, _ -> if (ok == true) acks++ }
        RoomStage.until { acks == 8 }
        RoomStage.next(GreedyBoxLotteryWinEvent::class.java)

        val records = RoomStage.screen(GreedyBoxRecordAllFragment()).requireView().findViewById<RecyclerView>(R.id.rcv)
        RoomStage.until { RoomStage.rows<GreedyBoxRankListBean>(records).isNotEmpty() }
        assertTrue(RoomStage.rows<GreedyBoxRankListBean>(records).first().winGoldNum >= 50)
    }

    @Test
    fun aGreedyBoxBetAboveTheWalletIsRefusedAsTooFewCoins() {
        inRoom("greedy-poor")
        RoomStage.next(GreedyBoxInfoEvent::class.java) { SocketIOGreedyBoxManager.init() }
        RoomStage.next(GreedyBoxStartEvent::class.java)
        var answer: Pair<Boolean?, Boolean?>? = null
        SocketIOGreedyBoxManager.sendUserWager(1, 20_000) { ok, tooFewCoins, _ -> answer = ok to tooFewCoins }
        RoomStage.until { answer != null }
        assertEquals(false to true, answer)
    }

    @Test
    fun spinWheelBetIsListedWithItsRoundInTheHistory() {
        inRoom("spin")
        RoomStage.next(SpinWheelLuckySevenInfoEvent::class.java) { SocketIOSpinWheelManager.init() }
        RoomStage.next(SpinWheelLuckySevenStartEvent::class.java)
        var acked = false
        SocketIOSpinWheelManager.sendUserWager(2, 100) { acked = true }
        RoomStage.until { acked }
        RoomStage.next(SpinWheelLuckySevenLotteryWinEvent::class.java)

        val history = SpinWheelHistoryDialog(RoomStage.screen())
        history.show()
        val list = history.findViewById<RecyclerView>(R.id.recycler_view)!!
        RoomStage.until { RoomStage.rows<SpinWheelRecordInfo>(list).isNotEmpty() }
        val bet = RoomStage.rows<SpinWheelRecordInfo>(list).single()
        assertEquals(100L, bet.inputGoldNum)
        assertEquals(2, bet.lotteryNumberType)
        // A bet on the seven pays eight times when the seven is drawn, else nothing.
        assertTrue(bet.lotteryGoldNum == 0L || bet.lotteryGoldNum == 800L)
    }

    @Test
    fun speedRacingBetsOnEveryCarWinTheRoundShownInTheRecords() {
        inRoom("racing")
        RoomStage.next(SpeedRacingInfoEvent::class.java) { SocketIOSpeedRacingManager.init() }
        RoomStage.next(SpeedRacingStartEvent::class.java)
        var acks = 0
        for (car in 1..8) SocketIOSpeedRacingManager.sendUserWager(car, 10) { acks++ }
        RoomStage.until { acks == 8 }
        RoomStage.next(SpeedRacingLotteryWinEvent::class.java)

        val records = RoomStage.screen(SpeedRacingRecordAllFragment()).requireView().findViewById<RecyclerView>(R.id.rcv)
        RoomStage.until { RoomStage.rows<SpeedRacingRankListBean>(records).isNotEmpty() }
        assertTrue(RoomStage.rows<SpeedRacingRankListBean>(records).first().winGoldNum >= 50)
    }
}
