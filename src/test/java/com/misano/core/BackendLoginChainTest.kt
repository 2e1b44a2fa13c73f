package com.misano.core

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.LoginFailedEvent
import com.misano.core.eventbus.SendGiftResultEvent
import com.misano.core.manager.AppZoneHostManager
import com.misano.core.manager.SocketIOManager
import com.misano.core.model.UserModel
import com.misano.framework.rx.RxBus
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import com.misano.mobile.ui.room.RoomStage
import com.misano.stub.backend.Aes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app against the backend stand-in: an ID login through the app's own code gets a ticket and the zone hosts, the
 * next API call (/user/simple) answers for that account, and the app's user socket (SocketIOManager) receives the
 * push_msg another account's gift causes.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class BackendLoginChainTest {
    /** One stand-in per test JVM (the app's global API is built once, as at the app's start). */
    private val server get() = RoomStage.server

    @After
    fun stop() {
        SocketIOManager.logout()
        AuthCoreImplKT.logout()
    }

    @Test
    fun idLoginThenUserSimpleThenAPushFromAnotherAccountsGift() {
        // The app's start (StandInApp) points the global host here; RoomStage.login goes through AuthCoreImplKT.login
        // (GlobalServerModel through RxNet); a new ID saves its profile as CompleteProfileActivity does.
        val giver = RoomStage.login("chain-giver")
        val giverTicket = AuthCoreImplKT.ticket
        val taker = RoomStage.login("chain-taker")
        assertTrue(taker != giver && AuthCoreImplKT.isLogin())
        val zone = AuthCoreImplKT.currentAccount.zoneList[0]
        assertEquals(server.baseUrl(), zone.apiHost)
        assertEquals(zone.imHost, AppZoneHostManager.getSocketIOUrlByUser())

        // The app's next API call goes to the zone host it was handed, for the account that logged in.
        var nick: String? = null
        UserModel.getSimpleUserInfo(taker.toString()).subscribe({ nick = it.data?.nick }, { fail(it.message) })
        RoomStage.until { nick != null }
        assertEquals("chain-taker", nick)

        val gifts = mutableListOf<SendGiftResultEvent>()
        val d = RxBus.flowable(SendGiftResultEvent::class.java).subscribe { gifts += it }
        SocketIOManager.init()
        RoomStage.until { SocketIOManager.mainIO?.connected() == true }
        // The other account (another client) sends the taker a gift.
        val sent = call("/gift/sendV3", "uid" to "$giver", "ticket" to giverTicket, "giftId" to "3", "giftNum" to "2",
            "consumeType" to "1", "targetUid" to "$taker")
        assertEquals(sent.toString(), 200, sent.get("code").asInt)
        RoomStage.until { gifts.isNotEmpty() }
        d.dispose()
        val got = gifts.single().giftInfo!!
        assertEquals(giver, got.uid)
        assertEquals(taker, got.targetUid)
        assertEquals(2, got.giftNum)
    }

    @Test
    fun aWrongPasswordFailsTheLoginAndKeepsNoTicket() {
        RoomStage.login("chain-owner")
        AuthCoreImplKT.logout()
        var failed: LoginFailedEvent? = null
        val d = RxBus.flowable(LoginFailedEvent::class.java).subscribe { failed = it }
        AuthCoreImplKT.login("chain-owner", "not-the-password", "DEV")
        RoomStage.until { failed != null }
        d.dispose()
        assertTrue(failed!!.msg, failed!!.msg!!.contains("1002"))
        assertFalse(AuthCoreImplKT.isLogin())
        assertEquals("", AuthCoreImplKT.ticket)
    }

    /** A request of another client, in the app's envelope: the parameters inside `ed`, the answer inside `{"ed":..}`. */
    private fun call(path: String, vararg kv: Pair<String, String>): JsonObject {
        val query = kv.sortedBy { it.first }.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        val c = URL(server.baseUrl() + path.substring(1) + "?ed=" + URLEncoder.encode(Aes.encrypt(query), "UTF-8"))
            .openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        val envelope = JsonParser.parseString(c.inputStream.use { it.readBytes().decodeToString() }).asJsonObject
        return JsonParser.parseString(Aes.decrypt(envelope.get("ed").asString)).asJsonObject
    }
}
