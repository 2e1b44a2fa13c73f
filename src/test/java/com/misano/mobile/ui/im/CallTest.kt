package com.misano.mobile.ui.im

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.im.custom.bean.Gift1v1Attachment
import com.misano.core.im.custom.bean.SocketOnCallEvent
import com.misano.core.impl.IMLoginCore
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.dialog.FirstRechargeDialog
import com.misano.mobile.ui.gift.GiftChildPageFragment
import com.misano.mobile.ui.gift.ItemGiftAdapter
import com.misano.mobile.ui.gift.SendGiftFragmentDialog
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.me.StandInApp
import com.misano.mobile.ui.message.fragment.PrivateChatListFragment
import com.misano.mobile.ui.onetoone.CallConstants
import com.misano.mobile.ui.onetoone.dialog.CallBalanceInsufficientRechargeHintDialog
import com.misano.mobile.ui.onetoone.dialog.CoinInsufficientDialog
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.ui.onetoone.ui.AudioCallFragment
import com.misano.mobile.ui.onetoone.ui.AudioMainActivity
import com.misano.mobile.ui.onetoone.ui.Video1v1MainActivity
import com.misano.mobile.ui.room.RoomStage
import com.misano.stub.backend.Routes
import com.misano.stub.backend.nim.NimHub
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.session.module.list.MsgAdapter
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * D6 the video call from the 1:1 chat, and the balance check every call rests on; D7's rule that texts past the
 * free quota need coins; D3/D5 a gift from the chat's gift panel in both chats, and a call billed by the minute.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class CallTest {

    @After
    fun tearDown() {
        System.clearProperty("hati.call.minuteMillis")
        Stage.close()
        IMLoginCore.logout()
    }

    private lateinit var main: MainActivity


    /** A new user, who keeps `coins` of the stand-in's starting 10,000 (the rest goes on roses, 10 each, to `peer`). */
    private fun chatWith(peer: Stage.Other, me: String, coins: Int = 10_000): P2PMessageActivity {
        Stage.login("$me-${System.nanoTime()}")
        if (coins < 10_000) Stage.self().call("/gift/sendV3", "giftId", "1", "giftNum", "${(10_000 - coins) / 10}", "targetUid", "${peer.uid}")
        main = Stage.open(MainActivity::class.java)
        Stage.until { IMLoginCore.isImLogin() }
        NimUIKit.startP2PSession(main, peer.uid.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        return Stage.next(main, P2PMessageActivity::class.java)
    }

    private fun rows(chat: P2PMessageActivity) = (chat.findViewById<RecyclerView>(R.id.messageListView).adapter as MsgAdapter).data

    /** The texts the chat shows (gifts to the peer bring intimacy notices too). */
    private fun shown(chat: P2PMessageActivity): List<String> = rows(chat).filter { it.msgType == MsgTypeEnum.text }.map { it.content }

    private fun texts(chat: P2PMessageActivity, count: Int) {
        for (i in 1..count) {
            chat.findViewById<EditText>(R.id.editTextMessage).setText("t$i")
            chat.findViewById<View>(R.id.buttonSendMessage).performClick()
            Stage.until { shown(chat).size == i }
        }
    }

    /**
     * Taps the call button until a call screen starts (its intent) or the coin offer shows (null); the chat learns the
     * intimacy on its next info request, and a locked button opens the intimacy page meanwhile.
     */
    private fun tapUntilCall(chat: P2PMessageActivity, button: Int): Intent? {
        var call: Intent? = null
        Stage.until {
            chat.findViewById<View>(button).performClick()
            Stage.settle(300)
            generateSequence { shadowOf(chat).nextStartedActivity }.forEach {
                if (it.component?.className in listOf(AudioMainActivity::class.java.name, Video1v1MainActivity::class.java.name)) call = it
            }
            call != null || coinDialog() != null
        }
        return call
    }

    private fun coinDialog(): Dialog? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && (it is CoinInsufficientDialog || it is FirstRechargeDialog) }

    /** A video call from the chat (twenty texts unlock it) that the peer picks up: the caller's screen once it shows the call's controls. */
    private fun answeredVideoCall(peer: Stage.Other, chat: P2PMessageActivity): Video1v1MainActivity {
        texts(chat, 20)
        val intent = tapUntilCall(chat, R.id.video_call_iv)!!
        @Suppress("DEPRECATION")
        val channel = (intent.getSerializableExtra("_onCallEvent") as SocketOnCallEvent).channelName!!
        val call = Stage.open(Video1v1MainActivity::class.java, intent)
        peer.call("/room/chat/pickUp", "applyUid", "${Stage.self().uid}", "channelName", channel, "type", "2")
        Stage.until { call.findViewById<View>(R.id.yq_iv_gift_box).isShown }
        return call
    }

    /** Puts gifts in a user's backpack on the stand-in (its `backpack`, which no request fills). */
    private fun giveBackpackGift(uid: Long, giftId: Int, count: Int) {
        val account = Stage.server.routes().account(uid)!!
        @Suppress("UNCHECKED_CAST")
        val backpack = Routes.Account::class.java.getDeclaredField("backpack").apply { isAccessible = true }.get(account) as MutableMap<Int, Int>
        synchronized(Stage.server.routes()) { backpack[giftId] = count }
    }

    @Test
    fun aVideoCallIsPlacedAndHungUp() {
        val peer = Stage.other("viewer-${System.nanoTime()}")
        val chat = chatWith(peer, "video")
        // video opens at intimacy level 3: twenty texts
        texts(chat, 20)
        val intent = tapUntilCall(chat, R.id.video_call_iv)!!
        assertEquals(Video1v1MainActivity::class.java.name, intent.component!!.className)
        val call = Stage.open(Video1v1MainActivity::class.java, intent)
        // the outgoing screen rings until the caller cancels, which ends the call on the server
        Stage.until { call.findViewById<View?>(R.id.iv_hang_up)?.isShown == true }
        assertEquals(true, CallManager.isCalling)
        call.findViewById<View>(R.id.iv_hang_up).performClick()
        Stage.until { call.isFinishing }
        Stage.until { Stage.self().call("/room/chat/getCallInfo").get("data")?.takeIf { it.isJsonObject }?.asJsonObject?.get("type")?.asInt == 2 }
        Stage.close()
        assertFalse(CallManager.isCalling)
    }

    @Test
    fun aCallerWithTooFewCoinsIsOfferedARechargeInsteadOfACall() {
        val peer = Stage.other("busy-${System.nanoTime()}")
        // a call costs 60 coins a minute on the stand-in; this caller keeps 50
        val chat = chatWith(peer, "poor", coins = 50)
        texts(chat, 5)
        assertNull(tapUntilCall(chat, R.id.voice_call_iv))
        assertFalse(CallManager.isCalling)
    }

    @Test
    fun aTextPastTheFreeQuotaWithoutCoinsIsNotSentAndOffersARecharge() {
        val peer = Stage.other("quiet-${System.nanoTime()}")
        // no coins at all: the day's ten free texts go, the eleventh would cost 10
        val chat = chatWith(peer, "broke", coins = 0)
        texts(chat, 10)
        chat.findViewById<EditText>(R.id.editTextMessage).setText("one more")
        chat.findViewById<View>(R.id.buttonSendMessage).performClick()
        Stage.until { coinDialog() != null }
        assertEquals(10, shown(chat).size)
    }

    @Test
    fun aGiftFromTheChatReachesBothChatsAndACallIsBilledByTheMinuteUntilTheCoinsRunOut() {
        System.setProperty("hati.call.minuteMillis", "3000")
        val peer = Stage.other("giftee-${System.nanoTime()}")
        // a rose from the chat (10), then a call's minutes at 60 each: two are paid, the third is not
        val chat = chatWith(peer, "giver", coins = 130)
        texts(chat, 5)

        // a tap within 0.8 s of the main screen's check-in prompt is dropped (one singleClickBlock for both): tap again
        val giftPanel = { chat.supportFragmentManager.fragments.any { it is SendGiftFragmentDialog && it.dialog?.isShowing == true } }
        Stage.until { giftPanel() || chat.findViewById<View>(R.id.select_gift_iv_1).performClick().let { Stage.settle(900); giftPanel() } }
        val panel = (chat.supportFragmentManager.fragments.first { it is SendGiftFragmentDialog } as SendGiftFragmentDialog).requireDialog()
        val roses = { RoomStage.views<RecyclerView>(panel.window!!.decorView).mapNotNull { it.adapter as? ItemGiftAdapter }.firstOrNull { a -> a.data.any { it.giftName == "Rose" } } }
        Stage.until { roses() != null }
        Stage.settle(700)
        roses()!!.let { it.getOnItemClickListener()!!.onItemClick(it, panel.window!!.decorView, it.data.indexOfFirst { g -> g.giftName == "Rose" }) }
        Stage.tap(panel.findViewById(R.id.btn_send))
        // the giver's chat shows the gift, and so does the chat list's row
        Stage.until { rows(chat).any { it.attachment is Gift1v1Attachment } }
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.IM_INDEX, false)
        Stage.until { Stage.fragment<PrivateChatListFragment>(main)?.view != null }
        val list = Stage.fragment<PrivateChatListFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.yq_recycler_view)
        Stage.until {
            @Suppress("UNCHECKED_CAST")
            ((list.adapter as? BaseQuickAdapter<RecentContact, *>)?.data ?: emptyList()).any { it.contactId == "${peer.uid}" && it.attachment is Gift1v1Attachment }
        }
        // and the receiver's IM inbox holds it, from the giver
        val hub = NimHub.get()
        val token = Stage.server.routes().account(peer.uid)!!.netEaseToken
        val session = JSON.parseObject(hub.handle("login", """{"account":"${peer.uid}","token":"$token"}""")).getString("session")
        val inbox = JSON.parseObject(hub.handle("sync", """{"session":"$session"}""")).getJSONArray("msgs").map { it as com.alibaba.fastjson.JSONObject }
        assertTrue(inbox.any { it.getString("from") == "${Stage.self().uid}" && JSON.parseObject(it.getString("attach") ?: "{}").getIntValue("second") == 745 })

        val intent = tapUntilCall(chat, R.id.voice_call_iv)!!
        @Suppress("DEPRECATION")
        val channel = (intent.getSerializableExtra("_onCallEvent") as SocketOnCallEvent).channelName!!
        val call = Stage.open(AudioMainActivity::class.java, intent)
        peer.call("/room/chat/pickUp", "applyUid", "${Stage.self().uid}", "channelName", channel, "type", "1")
        Stage.until { Stage.fragment<AudioCallFragment>(call)?.view != null }
        val screen = Stage.fragment<AudioCallFragment>(call)!!
        Stage.until(10_000, { Stage.text(screen.view, R.id.yq_tv_balance) }) { Stage.text(screen.view, R.id.yq_tv_balance) == screen.getString(R.string.yq_Consume) + ":120" }
        // the third minute can't be paid: a countdown with a recharge button, then the call ends by itself
        val warning = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it is CallBalanceInsufficientRechargeHintDialog } }
        Stage.until { warning() != null }
        assertTrue(Stage.text(warning()!!.window!!.decorView, R.id.yq_tv_title).matches(Regex("[1-3]s")))
        assertTrue(warning()!!.findViewById<View>(R.id.yq_tv_recharge).isShown)
        Stage.until { call.isFinishing }
        // the settle charges the two minutes billed, once
        Stage.until { Stage.self().call("/room/chat/getCallInfo").getAsJsonObject("data")?.get("agoraGoldNum")?.asInt == 120 }
        assertEquals(0.0, Stage.self().call("/purse/get").getAsJsonObject("data").get("goldNum").asDouble, 0.0)
    }

    @Test
    fun anAnsweredVideoCallGoesOnPastTheRingTimeout() {
        val peer = Stage.other("picker-${System.nanoTime()}")
        val call = answeredVideoCall(peer, chatWith(peer, "ringer"))
        // the ring gives up after CallConstants.callOutTime unanswered; this call was answered, so it goes on
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CallConstants.callOutTime + 1_000))
        assertFalse("the answered call was hung up when the ring timed out", call.isFinishing)
        assertTrue(CallManager.isCalling)
    }

    @Test
    fun aBackpackGiftIsSentInAVideoCallByACallerWithFewerCoinsThanItsPrice() {
        val peer = Stage.other("packee-${System.nanoTime()}")
        // 300 coins (100 go on the texts past the free ten, 60 on the call's first minute); a Crown (520) in the backpack
        val chat = chatWith(peer, "packer", coins = 300)
        giveBackpackGift(Stage.self().uid, 3, 1)
        val call = answeredVideoCall(peer, chat)
        val panelOpen = { call.supportFragmentManager.fragments.any { it is SendGiftFragmentDialog && it.dialog?.isShowing == true } }
        Stage.until { panelOpen() || call.findViewById<View>(R.id.yq_iv_gift_box).performClick().let { Stage.settle(900); panelOpen() } }
        val panel = call.supportFragmentManager.fragments.first { it is SendGiftFragmentDialog } as SendGiftFragmentDialog
        Stage.tap(panel.requireDialog().findViewById(R.id.iv_knapsack))
        val backpack = { Stage.fragments(panel.childFragmentManager).filterIsInstance<GiftChildPageFragment>().firstOrNull { it.mType == 3 }?.view }
        val crowns = { backpack()?.let { page -> RoomStage.views<RecyclerView>(page).mapNotNull { it.adapter as? ItemGiftAdapter }.firstOrNull { a -> a.data.any { it.giftName == "Crown" } } } }
        Stage.until { crowns() != null }
        crowns()!!.let { it.getOnItemClickListener()!!.onItemClick(it, backpack()!!, it.data.indexOfFirst { g -> g.giftName == "Crown" }) }
        Stage.tap(panel.requireDialog().findViewById(R.id.btn_send))
        // the Crown leaves the backpack for the peer; no coin offer comes instead
        val backpackEmpty = { Stage.self().call("/gift/backGift").getAsJsonArray("data").isEmpty }
        Stage.until { backpackEmpty() || coinDialog() != null }
        assertNull("a backpack gift was refused for want of coins", coinDialog())
        assertTrue(backpackEmpty())
    }
}
