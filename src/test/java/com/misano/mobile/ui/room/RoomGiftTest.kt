package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.Manifest
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.gift.GiftInfo
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.queue.bean.MicMemberInfo
import com.misano.mobile.ui.dialog.UserInfoNewDialog
import com.misano.mobile.ui.gift.GiftChildPageFragment
import com.misano.mobile.ui.gift.ItemGiftAdapter
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.dialog.RoomRankListDialog
import com.misano.mobile.ui.room.dialog.RoomUserListDialog
import com.misano.mobile.view.widget.RemoteImageSpan
import com.opensource.svgaplayer.SVGAImageView
import com.sun.net.httpserver.HttpExchange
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
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

/**
 * C3 the room's member panel, C8 the user card, E1 the gift panel, and I3 the in-room rank list: a guest
 * on a seat opens the owner's card from the member panel, gives a Yacht from its gift button to the seated member
 * (the combo button comes up), and finds himself in the room's rank lists. E1 and B8 with two on the seats: the
 * panel's receivers and tabs, a lucky gift's coins back, and the dearest gift's full-screen effect and float.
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
        RoomStage.pause()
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

    /** Another account in the room over the room IM, as its own app goes in, sitting on the seat at position. */
    private fun seated(user: Stage.Other, roomUid: Long, position: Int) = RoomScreens.RoomIm(user.uid, user.ticket).apply {
        connectBlocking()
        send("""{"id":1,"route":"enterChatRoom","req_data":{"roomUid":"$roomUid"}}""")
        send("""{"id":2,"route":"updateQueue","req_data":{"position":"$position"}}""")
    }

    /** The room's gift panel, from the bottom bar's gift button. */
    private fun giftPanel(screen: AudioRoomFragment): SendGiftFragmentDialog {
        RoomStage.tap(screen.mBinding.bottomView.findViewById(R.id.yq_icon_room_send_gift))
        val open = { screen.childFragmentManager.fragments.filterIsInstance<SendGiftFragmentDialog>().lastOrNull { it.dialog?.isShowing == true } }
        RoomStage.until { open() != null }
        return open()!!
    }

    private fun SendGiftFragmentDialog.tab(word: String): List<GiftInfo> {
        val tabs = requireDialog().findViewById<RecyclerView>(R.id.rcv_tab)
        RoomStage.tap((0 until tabs.childCount).map { tabs.getChildAt(it) }.first { it.texts().contains(word) })
        val page = { Stage.fragments(childFragmentManager).filterIsInstance<GiftChildPageFragment>().first { it.mType == mCurrentPageType } }
        val gifts = { page().view?.let { RoomStage.views<RecyclerView>(it) }.orEmpty().mapNotNull { it.adapter as? ItemGiftAdapter }.flatMap { it.data } }
        RoomStage.until(20_000, { "$word: ${gifts().map { it.giftName }}" }) { gifts().isNotEmpty() }
        return gifts()
    }

    private fun SendGiftFragmentDialog.send(gift: GiftInfo) {
        val adapter = RoomStage.views<RecyclerView>(requireDialog().window!!.decorView).mapNotNull { it.adapter as? ItemGiftAdapter }
            .first { a -> a.data.any { it.giftId == gift.giftId } }
        RoomStage.tap(adapter) { it.giftId == gift.giftId }
        RoomStage.tap(requireDialog().findViewById(R.id.btn_send))
    }

    /** Whether what the view shows came on screen, now or at a layout pass since (effects last a second or two). */
    private fun shows(view: View, showing: () -> Boolean): () -> Boolean {
        var seen = false
        view.viewTreeObserver.addOnGlobalLayoutListener { seen = seen || showing() }
        return { seen || showing() }
    }

    private fun playing(screen: AudioRoomFragment, id: Int) =
        RoomStage.views<SVGAImageView>(screen.mBinding.roomFullView).first { it.id == id }.isAnimating

    @Test
    fun thePanelOffersBothSeatsAndEachTabItsGiftsALuckyGiftPaysBackAndTheDearestPlaysHereAndFloatsByElsewhere() {
        val host = RoomStage.login("host-${System.nanoTime()}")
        val bea = Stage.other("bea-${System.nanoTime()}", "Bea")
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), host))
        val beaInRoom = seated(bea, host, 1)
        try {
            RoomScreens.takeTheMic(screen)
            RoomStage.until { AvRoomDataManager.get().isOnMic(bea.uid) }

            // Each tab its own gifts.
            val panel = giftPanel(screen)
            val tabs = listOf(R.string.yq_Gifts, R.string.yq_Customized, R.string.yq_Bond, R.string.yq_Relationship, R.string.yq_Lucky)
                .map { word -> panel.tab(screen.getString(word)) }
            assertEquals(tabs.flatten().map { it.giftId }.distinct(), tabs.flatten().map { it.giftId })

            // The receivers: both seats side by side in the list; a tap on the second picks Bea.
            val seats = panel.requireDialog().findViewById<RecyclerView>(R.id.avatar_list)
            RoomStage.until(20_000, { "${RoomStage.rows<MicMemberInfo>(seats).map { it.uid }}, ${seats.childCount} drawn" }) { seats.childCount == 2 }
            val second = seats.findViewHolderForAdapterPosition(1)!!.itemView
            assertTrue(second.left >= seats.getChildAt(0).right && second.right <= seats.width)
            assertEquals(listOf(host, bea.uid), RoomStage.rows<MicMemberInfo>(seats).map { it.uid })
            RoomStage.tap(second.findViewById(R.id.avatar_container))
            assertEquals(listOf(false, true), RoomStage.rows<MicMemberInfo>(seats).map { it.isSelect })

            // A lucky gift pays its sender back: the coins-back view shows what came back.
            val coinsBack = screen.mBinding.giftCoinsBackView
            val paidBack = shows(coinsBack) { coinsBack.getChildAt(0).isShown && Stage.text(coinsBack, R.id.tv_proportion).isNotBlank() }
            panel.send(tabs.last().first())
            RoomStage.until(20_000, { RoomStage.shown() }) { paidBack() }

            // The dearest gift: given in another room, it floats by here; given here, to Bea, its full-screen effect plays.
            val effects = screen.mBinding.roomFullView
            val floated = shows(effects) { playing(screen, R.id.svga_float) }
            val again = giftPanel(screen)
            val dearest = again.tab(screen.getString(R.string.yq_Gifts)).maxBy { it.goldPrice }
            val far = Stage.other("far-${System.nanoTime()}", "Far")
            far.call("/room/open", "title", "Far away")
            far.call("/gift/sendMultiple", "giftId", "${dearest.giftId}", "giftNum", "1", "targetUids", "${bea.uid}", "roomUid", "${far.uid}")
            RoomStage.until { floated() }
            val played = shows(effects) { playing(screen, R.id.img_svga) }
            RoomStage.tap(Stage.row(again.requireDialog().findViewById(R.id.avatar_list), 1).findViewById(R.id.avatar_container))
            again.send(dearest)
            RoomStage.until { played() }
        } finally {
            beaInRoom.close()
        }
    }

    @Test
    fun aGiftWhosePictureIsAGifShowsItInTheRoomChat() {
        // The Rose's picture is a GIF: the image loader gives a GIF drawable, not a bitmap drawable.
        val gif = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB), "gif", it) }.toByteArray()
        val picture = RoomStage.server.http().createContext("/pic/gift-Rose.png") { ex: HttpExchange ->
            ex.responseHeaders.add("Content-Type", "image/gif")
            ex.sendResponseHeaders(200, gif.size.toLong())
            ex.responseBody.use { it.write(gif) }
        }
        try {
            val host = RoomStage.login("rosehost-${System.nanoTime()}")
            val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), host))
            val fan = Stage.other("rosefan-${System.nanoTime()}", "Fan")
            fan.call("/gift/sendV3", "giftId", "1", "giftNum", "1", "targetUid", "$host", "roomUid", "$host")
            // The chat line of the gift shows the Rose's picture in place of the placeholder.
            val list = RoomStage.views<RecyclerView>(screen.mBinding.messageView).first()
            val pictures = { RoomStage.views<TextView>(list).mapNotNull { it.text as? Spanned }
                .flatMap { it.getSpans(0, it.length, RemoteImageSpan::class.java).toList() } }
            RoomStage.until(20_000, { list.texts().toString() }) { pictures().any { it.drawable is GifDrawable } }
        } finally {
            RoomStage.server.http().removeContext(picture)
        }
    }
}
