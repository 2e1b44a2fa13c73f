package com.misano.mobile.ui.im

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.misano.core.im.custom.bean.SystemNotifyIncreasedIntimacyLevelAttachment
import com.misano.core.im.custom.bean.nim.SysMsgNewFansAttachment
import com.misano.core.impl.IMLoginCore
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.model.PayModel
import com.misano.framework.AppManager
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.message.fragment.PrivateChatListFragment
import com.misano.mobile.ui.onetoone.service.AudioCallManager
import com.misano.mobile.ui.onetoone.ui.AudioMainActivity
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.session.module.list.MsgAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ChatApplication
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * D1 the conversation list, D3 the 1:1 chat and D5 the voice call, from the main screen against the
 * backend stand-in, and the rules the chat rests on (empty text, the paid-message check, the blacklist, the messages
 * the server sends: a new fan's from the system account, an intimacy level's once it is reached).
 */
@RunWith(AppTestRunner::class)
@Config(application = ChatTest.StandInApp::class)
class ChatTest {

    /** The app's own start (ChatApplication), with the setting that points it at the stand-in made first. */
    class StandInApp : ChatApplication() {
        override fun onCreate() {
            System.setProperty("hati.global.host", Stage.server.baseUrl())
            System.setProperty("hati.nim.host", Stage.server.baseUrl())
            System.setProperty("hati.s3.endpoint", Stage.server.baseUrl().removeSuffix("/"))
            super.onCreate()
        }
    }

    @After
    fun tearDown() {
        Stage.close()
        IMLoginCore.logout()
    }

    /** Logs a new user in, opens the main screen (it logs the IM in) and the chat with peer from there. */
    private fun chatWith(peer: Stage.Other, me: String): Pair<MainActivity, P2PMessageActivity> {
        Stage.login("$me-${System.nanoTime()}")
        val main = Stage.open(MainActivity::class.java)
        Stage.until { IMLoginCore.isImLogin() }
        NimUIKit.startP2PSession(main, peer.uid.toString())
        return main to Stage.next(main, P2PMessageActivity::class.java)
    }

    private fun shown(chat: P2PMessageActivity): List<String> =
        (chat.findViewById<RecyclerView>(R.id.messageListView).adapter as MsgAdapter).data.map { it.content }

    private fun send(chat: P2PMessageActivity, text: String) {
        chat.findViewById<EditText>(R.id.editTextMessage).setText(text)
        chat.findViewById<View>(R.id.buttonSendMessage).performClick()
    }

    private fun coins(): Double {
        var gold = -1.0
        PayModel.refreshWalletInfo(false).subscribe({ gold = it.data?.goldNum ?: -2.0 }, { gold = -3.0 })
        Stage.until { gold != -1.0 }
        return gold
    }

    @Test
    fun aTypedMessageShowsInTheChatAndInTheConversationList() {
        val peer = Stage.other("peer-${System.nanoTime()}", "Pia")
        val (main, chat) = chatWith(peer, "chat")

        send(chat, "   ")
        Stage.settle(500)
        assertEquals(emptyList<String>(), shown(chat))

        send(chat, "hello Pia")
        Stage.until { shown(chat) == listOf("hello Pia") }
        assertEquals("", chat.findViewById<EditText>(R.id.editTextMessage).text.toString())

        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.IM_INDEX, false)
        Stage.until { Stage.fragment<PrivateChatListFragment>(main)?.view != null }
        val list = Stage.fragment<PrivateChatListFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.yq_recycler_view)
        Stage.until {
            @Suppress("UNCHECKED_CAST")
            ((list.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<RecentContact, *>)?.data ?: emptyList())
                .any { it.contactId == peer.uid.toString() && it.content == "hello Pia" }
        }
    }

    @Test
    fun textsPastTheFreeQuotaCostCoinsAndABlockedChatSendsNothing() {
        val peer = Stage.other("quota-${System.nanoTime()}")
        val (_, chat) = chatWith(peer, "payer")
        val before = coins()
        // the stand-in lets 10 texts a day through free, then each costs 10 coins
        for (i in 1..11) {
            send(chat, "m$i")
            Stage.until { shown(chat).size == i }
        }
        Stage.until { coins() == before - 10 }

        // once the peer blocks this user, the chat sends no more
        peer.call("/user/blacklist/add", "tgUid", AuthCoreImplKT.currentUid.toString())
        send(chat, "after the block")
        Stage.settle(1_500)
        assertEquals(11, shown(chat).size)
    }

    @Test
    fun aVoiceCallIsPlacedAndHungUp() {
        val peer = Stage.other("callee-${System.nanoTime()}")
        val (_, chat) = chatWith(peer, "caller")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // a voice call opens at intimacy level 2: five texts
        for (i in 1..5) {
            send(chat, "t$i")
            Stage.until { shown(chat).size == i }
        }
        // the chat learns the new intimacy when it asks for the session again (on resume)
        Stage.until {
            chat.findViewById<View>(R.id.voice_call_iv).performClick()
            shadowOf(chat).peekNextStartedActivity()?.component?.className == AudioMainActivity::class.java.name
        }
        val call = Stage.next(chat, AudioMainActivity::class.java)
        // the outgoing screen rings until the caller hangs up, which ends the call on the server
        Stage.until { call.findViewById<View?>(R.id.iv_hang_up)?.isShown == true }
        call.findViewById<View>(R.id.iv_hang_up).performClick()
        Stage.until { call.isFinishing }
        // the system then destroys the finished screen, which releases the call (Robolectric leaves that to the test)
        Stage.close()
        assertFalse(AudioCallManager.isCalling)
    }

    @Test
    fun aNewFanIsToldByTheSystemAccountAndAnIntimacyLevelOnceInTheChat() {
        val peer = Stage.other("admirer-${System.nanoTime()}")
        val (_, chat) = chatWith(peer, "admired")
        val received = java.util.concurrent.CopyOnWriteArrayList<IMMessage>()
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(Observer<List<IMMessage>> { received.addAll(it) }, true)
        val me = AuthCoreImplKT.currentUid.toString()
        // a follow, and the same again: one new fan
        repeat(2) { peer.call("/fans/like", "type", "1", "likedUid", me) }
        // ten roses reach intimacy Lv.1 (100 coins), the eleventh reaches no level
        peer.call("/gift/sendV3", "giftId", "1", "giftNum", "10", "targetUid", me)
        peer.call("/gift/sendV3", "giftId", "1", "giftNum", "1", "targetUid", me)
        Stage.until { received.any { it.attachment is SystemNotifyIncreasedIntimacyLevelAttachment } }
        Stage.settle(1_500)
        assertEquals(listOf(AppManager.sysMsgUid), received.filter { it.attachment is SysMsgNewFansAttachment }.map { it.fromAccount })
        val levels = (chat.findViewById<RecyclerView>(R.id.messageListView).adapter as MsgAdapter).data.map { it.attachment }
            .filterIsInstance<SystemNotifyIncreasedIntimacyLevelAttachment>()
        assertEquals(1, levels.size)
    }
}
