package com.misano.mobile.ui.room

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.eventbus.GreedyBoxLotteryWinEvent
import com.misano.core.eventbus.GreedyBoxStartEvent
import com.misano.core.eventbus.SpeedRacingLotteryWinEvent
import com.misano.core.eventbus.SpeedRacingStartEvent
import com.misano.core.eventbus.SpinWheelLuckySevenLotteryWinEvent
import com.misano.core.eventbus.SpinWheelLuckySevenStartEvent
import com.misano.core.greedybox.GreedyBoxItemVo
import com.misano.core.greedybox.GreedyBoxUserWagerInfoBean
import com.misano.core.speedracing.SpeedRacingUserWagerInfoBean
import com.misano.core.spinwheel.SpinWheelRecordInfo
import com.misano.framework.AppManager
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.me.StandInApp
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.greedybox.GreedyBoxActivity
import com.misano.mobile.ui.room.greedybox.GreedyBoxRecordMyFragment
import com.misano.mobile.ui.room.speedracing.SpeedRacingActivity
import com.misano.mobile.ui.room.speedracing.SpeedRacingRecordMyFragment
import com.misano.mobile.ui.room.spinwheel.activity.SpinWheelActivity
import com.misano.mobile.ui.room.spinwheel.dialog.SpinWheelHistoryDialog
import com.yuanqi.hati.R
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J1 Greedy Box, J2 the spin wheel and J3 speed racing, each opened from the room's games menu: bets placed on the
 * game's screen in an open round are drawn with it and listed in the game's own records.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoundGamesTest {

    @After
    fun tearDown() = RoomStage.close()

    /** A new user's own room, its games menu and the game's row; the game's screen, once a round opens for bets. */
    private fun <A : Activity> play(type: String, screen: Class<A>, start: Class<out Any>, chip: Int): A {
        val owner = RoomStage.login("$type-${System.nanoTime()}")
        RoomScreens.game(RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner)), type)
        val game = AppStage.next(screen)
        RoomStage.next(start)
        RoomStage.until { game.findViewById<View>(chip).isEnabled }
        return game
    }

    /** The game's "my records" page, once it lists the bets. */
    private inline fun <reified F : androidx.fragment.app.Fragment, T> myRecords(game: FragmentActivity, bets: Int): List<T> {
        RoomStage.tap(game.findViewById(R.id.iv_record))
        RoomStage.until(20_000, { "pages ${Stage.fragments(game.supportFragmentManager)} ${RoomStage.shown()}" }) { Stage.fragment<F>(game)?.view != null }
        val list = Stage.fragment<F>(game)!!.requireView().findViewById<RecyclerView>(R.id.rcv)
        RoomStage.until(20_000, { "rows ${RoomStage.rows<T>(list)} toast ${ShadowToast.getTextOfLatestToast()}" }) { RoomStage.rows<T>(list).size == bets }
        return RoomStage.rows(list)
    }

    @Test
    fun greedyBoxBetsOnEveryBoxWinTheRoundShownInMyRecords() {
        val game = play(AudioRoomFragment.GAME_GREEDY_BOX, GreedyBoxActivity::class.java, GreedyBoxStartEvent::class.java, R.id.btn_type_1)
        val boxes = game.findViewById<RecyclerView>(R.id.game_rcv)
        // The first chip (10) on each box on screen (the jackpot in the middle takes no bet).
        val shown = RoomStage.rows<GreedyBoxItemVo>(boxes).indices.filter { boxes.findViewHolderForAdapterPosition(it) != null && RoomStage.rows<GreedyBoxItemVo>(boxes)[it].itemType != 9 }
        assertTrue(shown.isNotEmpty())
        RoomStage.next(GreedyBoxLotteryWinEvent::class.java) { shown.forEach { boxes.findViewHolderForAdapterPosition(it)!!.itemView.performClick() } }
        val bets = myRecords<GreedyBoxRecordMyFragment, GreedyBoxUserWagerInfoBean>(game, shown.size)
        assertEquals(shown.map { RoomStage.rows<GreedyBoxItemVo>(boxes)[it].itemType }.sorted(), bets.map { it.lotteryNumber }.sorted())
        assertTrue(bets.all { it.wagerGoldNum == 10L })
    }

    @Test
    fun aGreedyBoxBetAboveTheWalletOffersCoins() {
        val game = play(AudioRoomFragment.GAME_GREEDY_BOX, GreedyBoxActivity::class.java, GreedyBoxStartEvent::class.java, R.id.btn_type_1)
        // The 10,000 chip twice: the first takes the whole wallet, the second is refused as too few coins.
        game.findViewById<View>(R.id.btn_type_4).performClick()
        val box = Stage.row(game.findViewById(R.id.game_rcv), 0)
        box.performClick()
        box.performClick()
        RoomStage.until(20_000, { RoomStage.shown() }) {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && it.javaClass.simpleName in setOf("CoinInsufficientDialog", "FirstRechargeDialog") } == true
        }
    }

    @Test
    fun spinWheelBetIsListedWithItsRoundInTheHistory() {
        val game = play(AudioRoomFragment.GAME_LUCKY_SEVEN, SpinWheelActivity::class.java, SpinWheelLuckySevenStartEvent::class.java, R.id.img_coin_type_1)
        // The second chip (100) on the seven.
        game.findViewById<View>(R.id.img_coin_type_2).performClick()
        RoomStage.next(SpinWheelLuckySevenLotteryWinEvent::class.java) { game.findViewById<View>(R.id.img_result_bg_2).performClick() }

        RoomStage.tap(game.findViewById(R.id.img_menu))
        val list = AppStage.dialog<SpinWheelHistoryDialog>().findViewById<RecyclerView>(R.id.recycler_view)!!
        RoomStage.until { RoomStage.rows<SpinWheelRecordInfo>(list).isNotEmpty() }
        val bet = RoomStage.rows<SpinWheelRecordInfo>(list).single()
        assertEquals(100L, bet.inputGoldNum)
        assertEquals(2, bet.lotteryNumberType)
        // A bet on the seven pays eight times when the seven is drawn, else nothing.
        assertTrue(bet.lotteryGoldNum == 0L || bet.lotteryGoldNum == 800L)
    }

    @Test
    fun speedRacingBetsOnEveryCarWinTheRoundShownInMyRecords() {
        val game = play(AudioRoomFragment.GAME_SPEED_RACING, SpeedRacingActivity::class.java, SpeedRacingStartEvent::class.java, R.id.btn_type_10)
        // As a person bets: while the round's countdown shows time left. In the locked last second (or before this
        // round's countdown shows), the wait runs on into the next round.
        val countdown = game.findViewById<TextView>(R.id.tv_count_down_content)
        RoomStage.until { game.findViewById<View>(R.id.btn_type_10).isEnabled && (countdown.text.filter(Char::isDigit).toString().toIntOrNull() ?: 0) >= 2 }
        // The first chip (10) on all eight cars: the two "all" buttons (cars 1-4, cars 5-8).
        RoomStage.next(SpeedRacingLotteryWinEvent::class.java) {
            game.findViewById<View>(R.id.btn_type_9).performClick()
            game.findViewById<View>(R.id.btn_type_10).performClick()
        }
        val bets = myRecords<SpeedRacingRecordMyFragment, SpeedRacingUserWagerInfoBean>(game, 8)
        assertTrue(bets.all { it.wagerGoldNum == 10L })
        assertTrue(bets.sumOf { it.lotteryGoldNum } >= 50)
    }

    @Test
    fun speedRacingAllWithAWalletOfExactlyFourChipsPlacesTheFourBets() {
        val game = play(AudioRoomFragment.GAME_SPEED_RACING, SpeedRacingActivity::class.java, SpeedRacingStartEvent::class.java, R.id.btn_type_10)
        val countdown = game.findViewById<TextView>(R.id.tv_count_down_content)
        RoomStage.until { game.findViewById<View>(R.id.btn_type_10).isEnabled && (countdown.text.filter(Char::isDigit).toString().toIntOrNull() ?: 0) >= 3 }
        // The third chip (1,000): all of cars 1-4 and twice car 1 leave 4,000 of the 10,000, four chips' worth.
        game.findViewById<View>(R.id.btn_type_3).performClick()
        game.findViewById<View>(R.id.btn_type_9).performClick()
        RoomStage.until { AppManager.userGoldNum == 6_000.0 }
        game.findViewById<View>(R.id.iv_type_1_car).performClick()
        game.findViewById<View>(R.id.iv_type_1_car).performClick()
        RoomStage.until { AppManager.userGoldNum == 4_000.0 }
        // All of cars 5-8 with that chip.
        game.findViewById<View>(R.id.btn_type_10).performClick()
        val recharge = { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.javaClass.simpleName in setOf("CoinInsufficientDialog", "FirstRechargeDialog") } == true }
        val cars = listOf(R.id.tv_input_coin_type_5, R.id.tv_input_coin_type_6, R.id.tv_input_coin_type_7, R.id.tv_input_coin_type_8)
        RoomStage.until(20_000, { RoomStage.shown() }) { recharge() || cars.all { game.findViewById<View>(it).visibility == View.VISIBLE } }
        assertFalse("the coins were offered instead: ${RoomStage.shown()}", recharge())
        RoomStage.until { AppManager.userGoldNum == 0.0 }
    }
}
