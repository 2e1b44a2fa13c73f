package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.manager.AvRoomDataManager
import com.misano.mobile.ui.dialog.UserInfoNewDialog
import com.misano.mobile.ui.gift.ItemGiftAdapter
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.dialog.RoomRankListDialog
import com.misano.mobile.ui.room.dialog.RoomUserListDialog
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
 * C3 the room's member panel, C8 the user card, E1 the gift panel, and I3 the in-room rank list: a guest
 * on a seat opens the owner's card from the member panel, gives a Yacht from its gift button to the seated member
 * (the combo button comes up), and finds himself in the room's rank lists.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoomGiftTest {

    @After
    fun tearDown() = RoomStage.close()

    private inline fun <reified F : DialogFragment> shown(screen: AudioRoomFragment): F {
        RoomStage.until { screen.childFragmentManager.fragments.any { it is F && it.dialog?.isShowing == true } }
        RoomStage.idle()
        return screen.childFragmentManager.fragments.first { it is F } as F
    }

    private fun View.texts() = RoomStage.views<TextView>(this).map { it.text.toString() }

    /** Member panel, owner's card, its gift button, then a Yacht from the gift panel to the member on a seat. */
    private fun giveTheOwnerAYacht(screen: AudioRoomFragment) {
        screen.mBinding.vInfoMaskClick.performClick()
        val members = shown<RoomUserListDialog>(screen)
        RoomStage.until { members.requireDialog().window!!.decorView.findViewById<View>(R.id.view_owner) != null }
        members.requireDialog().window!!.decorView.findViewById<View>(R.id.view_owner).performClick()
        RoomStage.until { (ShadowDialog.getLatestDialog() as? UserInfoNewDialog)?.isShowing == true }
        RoomStage.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.sv_v_gift).performClick()

        val panel = shown<SendGiftFragmentDialog>(screen).requireDialog()
        // The owner is not on a seat, so the panel offers the members on the seats: the guest.
        val seated = panel.findViewById<RecyclerView>(R.id.avatar_list)
        RoomStage.until { seated.findViewHolderForAdapterPosition(0) != null }
        Thread.sleep(600)
        seated.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.avatar_container).performClick()
        val yacht = { RoomStage.views<RecyclerView>(panel.window!!.decorView).map { it.adapter }.filterIsInstance<ItemGiftAdapter>()
            .firstOrNull { a -> a.data.any { it.giftName == "Yacht" } } }
        RoomStage.until { yacht() != null }
        val adapter = yacht()!!
        val at = adapter.data.indexOfFirst { it.giftName == "Yacht" }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, panel.window!!.decorView, at)
        panel.findViewById<View>(R.id.btn_send).performClick()
    }

    @Test
    fun aYachtFromTheOwnersCardIsSentWithItsComboButtonAndRanksTheGiver() {
        val ownerId = "star-${System.nanoTime()}"
        val guestId = "fan-${System.nanoTime()}"
        val owner = RoomStage.login(ownerId)
        assertEquals(0, RoomStage.enter(owner))
        RoomStage.login(guestId)
        val room = RoomScreens.openRoom(RoomScreens.lobby(), owner)
        val screen = RoomScreens.roomScreen(room)
        // The guest takes the second seat (the room's gifts go to the members on the seats).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        screen.onMicroItemClickListener.onUpMicBtnClick(1)
        RoomStage.until { AvRoomDataManager.get().isOnMic(AuthCoreImplKT.currentUid) }

        giveTheOwnerAYacht(screen)
        RoomStage.until { screen.mBinding.giftClickTime.visibility == View.VISIBLE }

        screen.mBinding.tvRank.performClick()
        val ranks = shown<RoomRankListDialog>(screen).requireDialog().window!!.decorView
        assertTrue(ranks.texts().containsAll(listOf("Got", "Send rank")))
        // The lists' top three (their header) name the guest, who gave the Yacht and, on his seat, got it.
        val listed = { RoomStage.views<RecyclerView>(ranks).mapNotNull { (it.adapter as? BaseQuickAdapter<*, *>)?.headerLayout }.flatMap { it.texts() } }
        RoomStage.until(20_000, { listed().toString() }) { listed().count { it == guestId } >= 2 }
    }
}
