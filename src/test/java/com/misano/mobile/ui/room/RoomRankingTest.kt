/*
 * Robolectric tests for the room's ranking screens, driven through the app's own screens. Each
 * test first logs in an owner who enters their own room, and only then logs in the giver, so the
 * owner's room exists before anyone opens it. The giver opens the room from the lobby, takes a
 * seat, and sends a gift from the gift panel. The tests then read the rank list dialog or the
 * contribution ranking activity, or check that a second unaffordable gift brings up a coin offer.
 * The helpers lean on RoomStage for taps, pauses and bounded waits.
 */
package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.me.StandInApp
import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.manager.AvRoomDataManager
import com.misano.mobile.ui.gift.ItemGiftAdapter
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.rank.RoomContributionRankActivity
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.dialog.RoomRankListDialog
import com.misano.mobile.ui.room.dialog.RoomUserListDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * I3 the in-room rank list and I2 the room contribution ranking, filled by the gifts given in the room (E1: the gift
 * panel gives to the members on the seats), in the order of the coins given; and a second Yacht the wallet can no
 * longer pay for ends in the low-balance offer.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoomRankingTest {

    /**
     * Runs after every test, including failed ones, so whatever the test opened is handed to
     * RoomStage.close before the next test starts.
     */
    @After
    fun tearDown() = RoomStage.close()

    /**
     * Waits up to 20 s until a showing dialog fragment of type F sits in the room screen's child
     * fragments. On a timeout it reports the dialogs on screen. It then idles so the dialog's
     * contents settle, and returns the last F in the list, which is the most recently added one if
     * there are several.
     */
    private inline fun <reified F : DialogFragment> shown(screen: AudioRoomFragment): F {
        RoomStage.until(20_000, { RoomStage.shown() }) { screen.childFragmentManager.fragments.any { it is F && it.dialog?.isShowing == true } }
        RoomStage.idle()
        return screen.childFragmentManager.fragments.last { it is F } as F
    }

    /**
     * Texts of every TextView under the view, in the depth-first layout order that RoomStage.views
     * walks.
     */
    private fun View.texts() = RoomStage.views<TextView>(this).map { it.text.toString() }

    /** What the rank lists under root show: their header (the top three) and their rows. */
    private fun rankTexts(root: View) = RoomStage.views<RecyclerView>(root).map { it.adapter }.filterIsInstance<BaseQuickAdapter<*, *>>()
        .flatMap { a -> (a.headerLayout?.texts() ?: emptyList()) } + root.texts()


    /**
     * Opens the member list dialog from the room info mask and returns its window's root. The wait
     * for view_owner covers the dialog showing before its content is inflated.
     */
    private fun memberPanel(screen: AudioRoomFragment): View {
        RoomStage.tap(screen.mBinding.vInfoMaskClick)
        val panel = shown<RoomUserListDialog>(screen).requireDialog().window!!.decorView
        RoomStage.until { panel.findViewById<View>(R.id.view_owner) != null }
        return panel
    }

    /** A guest taps an empty seat and takes it (the room's gifts go to the members on the seats). */
    private fun takeSeat(screen: AudioRoomFragment, position: Int) {
        // The seat is taken through the mic button handler, so the audio permission is granted to
        // the shadow application first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The pause before the direct handler call matches what RoomStage.tap does, to get past
        // the app's guards against a second tap.
        RoomStage.pause()
        screen.onMicroItemClickListener.onUpMicBtnClick(position)
        // A seat counts as taken only when the room data manager lists the current uid on a mic.
        // The timeout message carries the latest toast, which is where a refusal would show.
        RoomStage.until(20_000, { "seat? toast ${ShadowToast.getTextOfLatestToast()}" }) { AvRoomDataManager.get().isOnMic(AuthCoreImplKT.currentUid) }
    }

    /** The bottom bar's gift button, the first member on the seats, then the gift. */
    private fun giveOnMic(screen: AudioRoomFragment, gift: String) {
        // Opens the gift panel from the bottom bar. Adapter position 0 of avatar_list is the first
        // seated member, which is why the giver must already be on a seat.
        RoomStage.tap(screen.mBinding.bottomView.findViewById(R.id.yq_icon_room_send_gift))
        val panel = shown<SendGiftFragmentDialog>(screen).requireDialog()
        val seated = panel.findViewById<RecyclerView>(R.id.avatar_list)
        RoomStage.until { seated.findViewHolderForAdapterPosition(0) != null }
        RoomStage.tap(seated.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.avatar_container))
        // A lambda rather than a value, because the gift lists load after the panel shows. Each
        // call rescans for the adapter whose data holds a gift with that name.
        val gifts = { RoomStage.views<RecyclerView>(panel.window!!.decorView).map { it.adapter }.filterIsInstance<ItemGiftAdapter>()
            .firstOrNull { a -> a.data.any { it.giftName == gift } } }
        RoomStage.until { gifts() != null }
        val adapter = gifts()!!
        RoomStage.pause()
        // Selects the gift by calling the adapter's item click listener with the gift's index, not
        // by tapping a row. The decor view only fills the view argument.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, panel.window!!.decorView, adapter.data.indexOfFirst { it.giftName == gift })
        RoomStage.tap(panel.findViewById(R.id.btn_send))
    }

    /** The combo button comes up once the gift went out. */
    private fun sent(screen: AudioRoomFragment) = RoomStage.until(20_000, { "combo? toast ${ShadowToast.getTextOfLatestToast()} ${RoomStage.shown()}" }) {
        screen.mBinding.giftClickTime.visibility == View.VISIBLE
    }

    private fun closeDialogs(screen: AudioRoomFragment) {
        // Fragment dialogs are dismissed allowing state loss, and any other dialog still showing
        // is dismissed as well. The idle lets the dismissals run before the next tap.
        screen.childFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        RoomStage.idle()
    }

    @Test
    fun aYachtRanksTheGiverInTheRoomsRankListAndASecondOneTheWalletCannotPayForOffersCoins() {
        // nanoTime suffixes keep each account new, since the backend server is started once per
        // JVM and keeps accounts from earlier tests.
        val ownerId = "star-${System.nanoTime()}"
        val guestId = "fan-${System.nanoTime()}"
        val owner = RoomStage.login(ownerId)
        // A result of 0 means the owner's room IM entry was accepted.
        assertEquals(0, RoomStage.enter(owner))
        RoomStage.login(guestId)
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))
        takeSeat(screen, 1)

        giveOnMic(screen, "Yacht")
        sent(screen)
        closeDialogs(screen)

        RoomStage.tap(screen.mBinding.tvRank)
        // The guest's id must appear at least twice across the rank lists' header and row texts
        // before the wait ends.
        val ranks = shown<RoomRankListDialog>(screen).requireDialog().window!!.decorView
        // "Got" and "Send rank" both list the guest, who gave the Yacht to the seats, himself on one.
        RoomStage.until(20_000, { "${rankTexts(ranks)} toast ${ShadowToast.getTextOfLatestToast()}" }) { rankTexts(ranks).count { it == guestId } >= 2 }
        closeDialogs(screen)

        giveOnMic(screen, "Yacht")
        // Success is any showing latest dialog whose class simple name is one of the two offer
        // dialogs.
        RoomStage.until(20_000, { RoomStage.shown() }) {
            val d: Dialog? = ShadowDialog.getLatestDialog()
            d != null && d.isShowing && d.javaClass.simpleName in setOf("CoinInsufficientDialog", "FirstRechargeDialog")
        }
    }

    @Test
    fun theRoomContributionRankingPutsTheBiggestGiverFirst() {
        val owner = RoomStage.login("stage-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(owner))
        val small = "rose-${System.nanoTime()}"
        RoomStage.login(small)
        val first = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))
        takeSeat(first, 1)
        giveOnMic(first, "Rose")
        sent(first)
        // Closes the first giver's room screen before the next login, so the second giver opens
        // the room afresh.
        RoomStage.close()
        val big = "heart-${System.nanoTime()}"
        RoomStage.login(big)
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))
        takeSeat(screen, 2)
        giveOnMic(screen, "Heart")
        sent(screen)
        closeDialogs(screen)

        // The arrow in the member panel starts RoomContributionRankActivity. Robolectric only
        // records that start, so the recorded intent is peeked and then built into an activity by
        // hand.
        RoomStage.tap(memberPanel(screen).findViewById(R.id.v_arrow_click))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        RoomStage.until { app.peekNextStartedActivity()?.component?.className == RoomContributionRankActivity::class.java.name }
        val controller = Robolectric.buildActivity(RoomContributionRankActivity::class.java, app.nextStartedActivity).setup()
        // Added to the opened list so the teardown closes this activity too.
        RoomStage.opened.add(controller)
        val ranking = controller.get()
        val top = ranking.findViewById<TextView>(R.id.tv_nick_one)
        // The waits are on the top nickname; the second nickname and both gold figures are read
        // only once the top one shows the bigger giver.
        RoomStage.until(20_000, { "${ranking.window.decorView.texts()} toast ${ShadowToast.getTextOfLatestToast()}" }) { top.text.toString() == big }
        assertEquals(small, ranking.findViewById<TextView>(R.id.tv_nick_two).text.toString())
        assertEquals("52", ranking.findViewById<TextView>(R.id.tv_gold_one).text.toString())
        assertEquals("10", ranking.findViewById<TextView>(R.id.tv_gold_two).text.toString())
    }

    @Test
    fun theRoomContributionRankingNumbersTheRowsUnderThePodiumFromFour() {
        val owner = RoomStage.login("board-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(owner))
        // Four givers of 5, 4, 3 and 2 Roses in the room: the fourth biggest is the first row under the podium.
        for (n in 5 downTo 2) Stage.other("giver$n-${System.nanoTime()}", "Giver $n")
            .call("/gift/sendV3", "giftId", "1", "giftNum", "$n", "targetUid", "$owner", "roomUid", "$owner")

        val ranking = Stage.open(RoomContributionRankActivity::class.java)
        val list = ranking.findViewById<RecyclerView>(R.id.rcv)
        RoomStage.until(20_000, { "${ranking.window.decorView.texts()}" }) { RoomStage.rows<Any>(list).isNotEmpty() }
        // Row 0 of rcv is the first row under the podium, so it should hold the fourth biggest
        // giver with the rank text 4.
        val row = Stage.row(list, 0)
        assertEquals("Giver 2", row.findViewById<TextView>(R.id.tv_nick).text.toString())
        assertEquals("4", row.findViewById<TextView>(R.id.tv_rank).text.toString())
    }
}
