package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.bean.IMChatRoomMember
import com.misano.core.impl.PayCore
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.RoomFunctionBean
import com.misano.core.room.bean.RoomFunctionEnum
import com.misano.framework.AppManager
import com.misano.mobile.ui.dialog.UserInfoNewDialog
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.avroom.fragment.RoomOnlineUserDialog
import com.misano.mobile.ui.room.bigwinner.BigWinnerDialog
import com.misano.mobile.ui.room.bigwinner.BigWinnerLaunchDialog
import com.misano.mobile.ui.room.bigwinner.BigWinnerResultDialog
import com.misano.stub.backend.Routes
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * J4 big winner: the owner launches a round with an entry fee from the room's more menu, a guest joins it from the
 * room's big winner icon, the owner starts it; players drop out until one takes the pot of all entry fees. A round
 * the owner ends before it starts gives the fees back. The room's public screen tells of the win, and (C2) of a member
 * the owner kicks out.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class BigWinnerTest {

    @After
    fun tearDown() = RoomStage.close()

    private fun enterRoom(owner: Long): AudioRoomFragment = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))

    /** A tap a person makes after looking at the screen: past the app's half-second guards against a second tap. */

    private inline fun <reified T : Dialog> latestDialog(): T {
        RoomStage.until(20_000, { "${T::class.java.simpleName}? ${RoomStage.shown()} toast ${ShadowToast.getTextOfLatestToast()}" }) { ShadowDialog.getLatestDialog().let { it is T && it.isShowing } }
        RoomStage.idle()
        return ShadowDialog.getLatestDialog() as T
    }

    /**
     * The round's result as the app showed it. The dialog closes itself 4 s after it opens, on the looper's clock, and
     * one step of a wait runs that clock through every frame of the animations under way (the wheel's 3 s spin, whose
     * push comes with the result's): it may open and close within one step, so it is looked for among those shown.
     */
    private fun shownResult(): BigWinnerResultDialog {
        RoomStage.until(20_000, { "BigWinnerResultDialog? ${RoomStage.shown()} toast ${ShadowToast.getTextOfLatestToast()}" }) {
            ShadowDialog.getShownDialogs().any { it is BigWinnerResultDialog }
        }
        return ShadowDialog.getShownDialogs().filterIsInstance<BigWinnerResultDialog>().last()
    }

    private fun texts(d: Dialog) = RoomStage.views<TextView>(d.window!!.decorView).map { it.text.toString() }

    /** The wallet as the app loads it (the Me tab and the gift panel do) comes to the coins. */
    private fun expectGold(coins: Long) {
        PayCore.getWalletInfo()
        RoomStage.until(20_000, { "gold ${AppManager.userGoldNum}, not $coins" }) { AppManager.userGoldNum.toLong() == coins }
    }

    /**
     * The owner takes the first seat (a round is launched from the mic), then the more menu, its big winner row, and a
     * round of the fee for two players: a preset fee's row, or (typed) the custom row with the fee typed into its field.
     */
    private fun launch(screen: AudioRoomFragment, fee: Long, typed: Boolean = false): BigWinnerDialog {
        RoomScreens.takeTheMic(screen)
        RoomStage.tap(screen.mBinding.bottomView.findViewById(R.id.yq_iv_room_operate))
        @Suppress("UNCHECKED_CAST")
        val menu = RoomStage.views<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView)
            .map { it.adapter as BaseQuickAdapter<RoomFunctionBean, *> }.first { a -> a.data.any { it.functionType == RoomFunctionEnum.BIG_WINNER } }
        RoomStage.pause()
        menu.getOnItemClickListener()!!.onItemClick(menu, View(RuntimeEnvironment.getApplication()), menu.data.indexOfFirst { it.functionType == RoomFunctionEnum.BIG_WINNER })
        val launch = latestDialog<BigWinnerLaunchDialog>()
        val lists = RoomStage.views<RecyclerView>(launch.window!!.decorView)
        val fees = lists.first { it.adapter?.javaClass?.simpleName == "EntryFeeAdapter" }
        val players = lists.first { it.adapter?.javaClass?.simpleName == "PlayerLimitAdapter" }
        @Suppress("UNCHECKED_CAST")
        val feeRow = RoomStage.rows<com.misano.core.bean.BigWinnerEntryFeeItem>(fees).indexOfFirst { if (typed) it.isUserDefined else it.entryFee == fee.toString() }
        RoomStage.until { fees.findViewHolderForAdapterPosition(feeRow) != null }
        RoomStage.tap(fees.findViewHolderForAdapterPosition(feeRow)!!.itemView.findViewById(R.id.item_v_mask))
        if (typed) fees.findViewHolderForAdapterPosition(feeRow)!!.itemView.findViewById<EditText>(R.id.item_et_content).setText("$fee")
        // Two players: the first choice, already marked (a tap on a marked choice clears it).
        val limits = RoomStage.rows<com.misano.core.bean.BigWinnerPlayerLimitItem>(players)
        val twoRow = limits.indexOfFirst { it.maxCount == 2 }
        RoomStage.until { players.findViewHolderForAdapterPosition(twoRow) != null }
        if (!limits[twoRow].isSelected) RoomStage.tap(players.findViewHolderForAdapterPosition(twoRow)!!.itemView)
        RoomStage.tap(launch.findViewById(R.id.tv_confirm))
        return latestDialog()
    }

    @Test
    fun theLastPlayerLeftTakesThePotOfAllEntryFees() {
        System.setProperty("hati.bigwinner.eliminateMillis", "1500")
        val guestId = "joiner-${System.nanoTime()}"
        RoomStage.login(guestId)
        val ownerId = "croupier-${System.nanoTime()}"
        val owner = RoomStage.login(ownerId)
        val round = launch(enterRoom(owner), 100)
        RoomStage.until(20_000, { texts(round).toString() }) { texts(round).contains("1/2") }
        // The wheel's centre joins a round; it is shut to a player already on the wheel.
        assertFalse(round.findViewById<View>(R.id.iv_center_bg).isEnabled)
        RoomStage.close()

        RoomStage.login(guestId)
        val guestScreen = enterRoom(owner)
        RoomStage.until { guestScreen.mBinding.ivBigWinnerEntry.visibility == View.VISIBLE }
        RoomStage.tap(guestScreen.mBinding.ivBigWinnerEntry)
        val joined = latestDialog<BigWinnerDialog>()
        RoomStage.tap(joined.findViewById(R.id.iv_center_bg))
        RoomStage.until(20_000, { texts(joined).toString() }) { texts(joined).contains("2/2") }
        assertFalse(joined.findViewById<View>(R.id.iv_center_bg).isEnabled)
        expectGold(Routes.START_GOLD - 100)
        RoomStage.close()

        RoomStage.login(ownerId)
        val ownerScreen = enterRoom(owner)
        RoomStage.until { ownerScreen.mBinding.ivBigWinnerEntry.visibility == View.VISIBLE }
        RoomStage.tap(ownerScreen.mBinding.ivBigWinnerEntry)
        RoomStage.tap(latestDialog<BigWinnerDialog>().findViewById(R.id.tv_start))
        val result = shownResult()
        val winner = result.findViewById<TextView>(R.id.tv_name).text.toString()
        assertTrue(winner in setOf(ownerId, guestId))
        assertEquals("200", result.findViewById<TextView>(R.id.tv_coin).text.toString())
        expectGold(Routes.START_GOLD - 100 + if (winner == ownerId) 200 else 0)
    }

    /** The room's public screen as a person reads it: the words of its rows. */
    private fun publicScreen(screen: AudioRoomFragment) =
        RoomStage.views<TextView>(RoomStage.views<RecyclerView>(screen.mBinding.messageView).first()).map { it.text.toString() }

    @Test
    fun aRoundsWinAndAKickShowTheirLinesOnThePublicScreen() {
        System.setProperty("hati.bigwinner.eliminateMillis", "800")
        val t = System.nanoTime() % 1_000_000_000
        val guest = Stage.other("guest-$t", "Gia$t")
        val owner = RoomStage.login("host-$t")
        val screen = enterRoom(owner)
        // Gia comes into the room and joins the round the owner launches, as her own app does.
        guest.call("/userroom/in", "roomUid", "$owner")
        val round = launch(screen, 100)
        guest.call("/game/bigwinner/join", "roomId", "${AvRoomDataManager.get().roomInfo!!.roomId}")
        RoomStage.until(20_000, { texts(round).toString() }) { texts(round).contains("2/2") }
        RoomStage.tap(round.findViewById(R.id.tv_start))
        val result = shownResult()
        val winner = result.findViewById<TextView>(R.id.tv_name).text.toString()
        RoomStage.until { !result.isShowing }
        RoomStage.until(20_000, { publicScreen(screen).toString() }) { "$winner won 200 coins in Big Winner" in publicScreen(screen) }

        // The owner opens Gia's card from the online list and kicks her out from its more menu.
        RoomStage.tap(screen.mBinding.clOnlineLayout)
        RoomStage.until { screen.childFragmentManager.fragments.any { it is RoomOnlineUserDialog && it.view != null } }
        val online = screen.childFragmentManager.fragments.first { it is RoomOnlineUserDialog } as RoomOnlineUserDialog
        val rows = { RoomStage.views<RecyclerView>(online.requireView()).firstOrNull { l -> RoomStage.rows<IMChatRoomMember>(l).any { it.accountLong == guest.uid } } }
        RoomStage.until { rows() != null }
        val list = rows()!!
        RoomStage.tap(Stage.row(list, RoomStage.rows<IMChatRoomMember>(list).indexOfFirst { it.accountLong == guest.uid }).findViewById(R.id.hw_iv))
        val card = latestDialog<UserInfoNewDialog>()
        RoomStage.until { card.findViewById<View>(R.id.iv_more).visibility == View.VISIBLE }
        RoomStage.tap(card.findViewById(R.id.iv_more))
        val kick = screen.getString(R.string.yq_Kick_out_the_room)
        RoomStage.until { kick in RoomStage.shown() }
        RoomStage.tapRow(kick)
        online.dismissAllowingStateLoss()
        RoomStage.until(20_000, { publicScreen(screen).toString() }) { "host-$t kicked Gia$t out of the room" in publicScreen(screen) }
    }

    @Test
    fun aRoundEndedBeforeItStartsGivesTheEntryFeeBack() {
        val owner = RoomStage.login("quitter-${System.nanoTime()}")
        val screen = enterRoom(owner)
        val round = launch(screen, 1_000)
        expectGold(Routes.START_GOLD - 1_000)
        RoomStage.tap(round.findViewById(R.id.tv_finish))
        RoomStage.tap(latestDialog<Dialog>().findViewById(R.id.yq_tv_right))
        RoomStage.until { screen.mBinding.ivBigWinnerEntry.visibility != View.VISIBLE }
        expectGold(Routes.START_GOLD)
    }

    @Test
    fun aFeeTypedIntoTheCustomRowLaunchesTheRoundWithIt() {
        val owner = RoomStage.login("typist-${System.nanoTime()}")
        // Confirmed with the keyboard still up: no keyboard-hidden callback comes first
        launch(enterRoom(owner), 500, typed = true)
        expectGold(Routes.START_GOLD - 500)
    }
}
