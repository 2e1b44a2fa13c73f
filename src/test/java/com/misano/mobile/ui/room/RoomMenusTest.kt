/*
 * Each test logs in a fresh owner, opens his own room from the lobby and drives one menu path.
 * Each path ends in one of three checks: a dialog seen through ShadowDialog, an activity start
 * recorded by the shadow application, or room state in AvRoomDataManager. more opens the bottom
 * bar's menu dialog and taps the entry for a RoomFunctionEnum. latestDialog waits for a dialog of
 * a given type to show. started waits until an activity of a given class has been started.
 * RoomStage is closed after every test.
 */
package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.RoomFunctionBean
import com.misano.core.room.bean.RoomFunctionEnum
import com.misano.framework.AppManager
import com.misano.core.impl.PayCore
import com.misano.stub.backend.Routes
import com.misano.mobile.ui.room.avroom.chat.RoomChatMainActivity
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.avroom.fragment.RoomOnlineUserDialog
import com.misano.mobile.ui.room.dialog.RoomBottomGameDialog
import com.misano.mobile.ui.room.intimate.IntimateMainActivity
import com.misano.mobile.ui.room.pk.PKLaunchDialog
import com.misano.mobile.ui.room.redpkg.SendRedPkgDialog
import com.misano.mobile.ui.room.share.RoomShareMainActivity
import com.misano.mobile.ui.web.GameWebViewActivity
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The room's menus, from the owner's own room screen: C9 the more and games menus with J9 an H5 game and J10 the
 * intimacy list, J6 a PK, J5 the red packet's coin check, C10 sharing the room, C11 the private-chat overlay, and C4 the
 * online list (the owner listed in it).
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoomMenusTest {

    @After
    fun tearDown() = RoomStage.close()

    /**
     * A new owner id on each call keeps every test in its own room.
     */
    private fun ownRoom(): AudioRoomFragment {
        val owner = RoomStage.login("host-${System.nanoTime()}")
        return RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))
    }

    /** Taps the row of a list whose item matches, as a finger would (the lists ignore taps within half a second). */

    /** The more button of the bottom bar, then the menu entry. */
    private fun more(screen: AudioRoomFragment, function: RoomFunctionEnum) {
        // The operate button brings up the menu as a dialog, read from ShadowDialog below.
        screen.mBinding.bottomView.findViewById<View>(R.id.yq_iv_room_operate).performClick()
        RoomStage.idle()
        // Only the newest dialog is searched, so the menu must be the last dialog opened.
        val menu = ShadowDialog.getLatestDialog()
        // The list chosen is the one whose adapter holds the wanted function; the cast is
        // unchecked because generics are erased.
        @Suppress("UNCHECKED_CAST")
        val list = RoomStage.views<RecyclerView>(menu.window!!.decorView).map { it.adapter as BaseQuickAdapter<RoomFunctionBean, *> }
            .first { a -> a.data.any { it.functionType == function } }
        RoomStage.tap(list) { it.functionType == function }
    }

    /**
     * Only the newest dialog is checked, so an older dialog of type T that is still showing does
     * not count.
     */
    private inline fun <reified T : Any> latestDialog(): T {
        // On timeout the message names the wanted type and what RoomStage.shown() reports.
        RoomStage.until(20_000, { "${T::class.java.simpleName}? ${RoomStage.shown()}" }) { ShadowDialog.getLatestDialog().let { it is T && it.isShowing } }
        RoomStage.idle()
        return ShadowDialog.getLatestDialog() as T
    }

    /**
     * nextStartedActivity removes one recorded intent per call. Each poll therefore drops a start
     * it does not match; for example, an earlier share activity is skipped on the way to the chat
     * activity.
     */
    private fun started(type: Class<out Activity>) {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        RoomStage.until { app.nextStartedActivity?.component?.className == type.name }
    }

    @Test
    fun theGamesMenuOpensAnH5GameAndTheMoreMenuTheIntimacyList() {
        val screen = ownRoom()
        more(screen, RoomFunctionEnum.ROOM_GAME_ALL)
        val games = latestDialog<RoomBottomGameDialog>()
        val list = RoomStage.views<RecyclerView>(games.window!!.decorView).first()
        @Suppress("UNCHECKED_CAST")
        RoomStage.tap(list.adapter as BaseQuickAdapter<com.misano.core.bean.RoomGameBean.ItemGame, *>) { it.gameType == "h5" }
        started(GameWebViewActivity::class.java)

        more(screen, RoomFunctionEnum.ROOM_INTIMATE_LIST)
        started(IntimateMainActivity::class.java)
    }

    @Test
    fun aPkTheOwnerStartsCountsDownInTheRoom() {
        val screen = ownRoom()
        more(screen, RoomFunctionEnum.PK)
        latestDialog<PKLaunchDialog>().findViewById<View>(R.id.tv_start_pk).performClick()
        RoomStage.until { screen.mBinding.pkCountdownView.visibility == View.VISIBLE }
        // Either PK kind passes; the test only checks that some PK is on.
        assertTrue(AvRoomDataManager.get().roomInfo!!.let { it.is1v1Pk || it.isTeamPk })
    }

    @Test
    fun aRedPacketAboveTheWalletOffersCoinsInsteadOfSending() {
        val screen = ownRoom()
        // The wallet as the app loads it (the Me tab and the gift panel do).
        PayCore.getWalletInfo()
        // The wait ends only when the loaded gold equals Routes.START_GOLD, so the amount below is
        // based on a known balance.
        RoomStage.until { AppManager.userGoldNum == Routes.START_GOLD.toDouble() }
        val before = AppManager.userGoldNum
        more(screen, RoomFunctionEnum.ROOM_RED_PKG)
        val send = latestDialog<SendRedPkgDialog>()
        // One coin above the wallet: a balance of 1000.0 gives 1001, which the app must refuse.
        send.findViewById<EditText>(R.id.et_money).setText("${before.toLong() + 1}")
        send.findViewById<EditText>(R.id.et_number).setText("5")
        send.findViewById<View>(R.id.tv_send_red_pkg).performClick()
        // The dialog classes are matched by simple name, and either of the two counts as the coins
        // offer.
        RoomStage.until { ShadowDialog.getLatestDialog().javaClass.simpleName in setOf("CoinInsufficientDialog", "FirstRechargeDialog") }
    }

    @Test
    fun theTitleBarSharesTheRoomListsWhoIsInAndTheBottomBarOpensThePrivateChats() {
        val screen = ownRoom()
        screen.mBinding.ivShareRoom.performClick()
        started(RoomShareMainActivity::class.java)

        screen.mBinding.clOnlineLayout.performClick()
        RoomStage.until { screen.childFragmentManager.fragments.any { it is RoomOnlineUserDialog } }
        RoomStage.idle()
        // The online list is a fragment of the room screen, not a plain dialog, so it is looked up
        // in childFragmentManager.
        val online = screen.childFragmentManager.fragments.first { it is RoomOnlineUserDialog } as RoomOnlineUserDialog
        // The room's uid as a string; in the owner's own room it is the owner, compared against
        // member accounts.
        val me = AvRoomDataManager.get().roomInfo!!.uid.toString()
        RoomStage.until {
            RoomStage.views<RecyclerView>(online.requireView()).any { list ->
                RoomStage.rows<com.misano.core.bean.IMChatRoomMember>(list).any { it.account == me }
            }
        }
        // The list is closed before the bottom bar is used for the next step.
        online.dismissAllowingStateLoss()

        screen.mBinding.bottomView.findViewById<View>(R.id.yq_rl_room_msg).performClick()
        started(RoomChatMainActivity::class.java)
    }
}
