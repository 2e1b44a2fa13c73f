package com.misano.mobile.ui.im

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.impl.IMLoginCore
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.dialog.FirstRechargeDialog
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.me.StandInApp
import com.misano.mobile.ui.onetoone.dialog.CoinInsufficientDialog
import com.misano.mobile.ui.onetoone.service.CallManager
import com.misano.mobile.ui.onetoone.ui.AudioMainActivity
import com.misano.mobile.ui.onetoone.ui.Video1v1MainActivity
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.session.module.list.MsgAdapter
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * D6 the video call from the 1:1 chat, and the balance check every call rests on; D7's rule that texts past the
 * free quota need coins.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class CallTest {

    @After
    fun tearDown() {
        Stage.close()
        IMLoginCore.logout()
    }


    /** A new user, who keeps `coins` of the stand-in's starting 10,000 (the rest goes on roses, 10 each, to `peer`). */
    private fun chatWith(peer: Stage.Other, me: String, coins: Int = 10_000): P2PMessageActivity {
        Stage.login("$me-${System.nanoTime()}")
        if (coins < 10_000) Stage.self().call("/gift/sendV3", "giftId", "1", "giftNum", "${(10_000 - coins) / 10}", "targetUid", "${peer.uid}")
        val main = Stage.open(MainActivity::class.java)
        Stage.until { IMLoginCore.isImLogin() }
        NimUIKit.startP2PSession(main, peer.uid.toString())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        return Stage.next(main, P2PMessageActivity::class.java)
    }

    private fun shown(chat: P2PMessageActivity): List<String> =
        (chat.findViewById<RecyclerView>(R.id.messageListView).adapter as MsgAdapter).data.map { it.content }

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
}
