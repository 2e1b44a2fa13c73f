/*
 * Starts a NimHub HTTP server on a free port and points the IM SDK at it through a system
 * property, then initializes the SDK and the UI kit before each test. The tests log in through
 * IMLoginCore, send, query and mark messages through MsgService, and collect the events the IM
 * core posts on RxBus. The SDK answers on the main looper, so every wait goes through await, which
 * idles that looper between polls. tearDown disposes the bus subscriptions, logs out and stops the
 * server, in that order.
 */
package com.misano.core.impl

import android.app.Application
import android.os.Looper
import com.misano.core.eventbus.ImKickedOutEvent
import com.misano.core.eventbus.ReceiveMessageEvent
import com.misano.core.eventbus.ReceiveRecentContactChangedEvent
import com.misano.framework.rx.RxBus
import com.misano.stub.backend.nim.NimHub
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.sun.net.httpserver.HttpServer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** IM login and text messages through IMLoginCore and IMMessageCore, against the IM server stand-in (NimHub). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IMMessageCoreTest {
    private val hub = NimHub()
    private lateinit var server: HttpServer
    private val subscriptions = CompositeDisposable()

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port; the actual port is read back from
        // server.address.
        server = hub.start(0)
        // Set ahead of the SDK calls below, with the host carrying the port the system chose.
        System.setProperty("hati.nim.host", "http://127.0.0.1:${server.address.port}/")
        // as ChatApplication starts the IM: the SDK, then (main process) initSDK and the chat module
        NIMClient.init(RuntimeEnvironment.getApplication(), null, SDKOptions())
        NIMClient.initSDK()
        NimUIKit.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        // Disposing first keeps the events caused by the logout out of the test's lists.
        subscriptions.clear()
        IMLoginCore.logout()
        server.stop(0)
    }

    /** Runs the main looper until value gives something (the SDK answers there), for at most 10 s. */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        // The 10-second limit is measured on the wall clock, not on the looper's clock.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // A non-null value ends the wait at once, and await returns it typed as non-null.
            value()?.let { return it }
            // Once the deadline passes, check throws IllegalStateException naming what was
            // awaited, which fails the test.
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The short pause between polls gives the SDK's own threads time to get the server's
            // answer.
            Thread.sleep(20)
        }
    }

    private fun history(sessionId: String): List<IMMessage> {
        var result: List<IMMessage>? = null
        // The empty anchor sits 1 ms after now, so querying toward older messages covers what is
        // already stored, up to 20 messages.
        val anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, System.currentTimeMillis() + 1)
        NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 20, true)
            .setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
                override fun onResult(code: Int, messages: List<IMMessage>?, exception: Throwable?) {
                    result = messages
                }
            })
        // The callback fills result from the main looper, so await's idling is what delivers it.
        return await("history") { result }
    }

    @Test
    fun sentTextIsReadBackAndTheReplyCountsAsUnread() {
        val recentEvents = mutableListOf<ReceiveRecentContactChangedEvent>()
        val messageEvents = mutableListOf<ReceiveMessageEvent>()
        subscriptions.add(RxBus.flowable(ReceiveRecentContactChangedEvent::class.java).subscribe { recentEvents.add(it) })
        subscriptions.add(RxBus.flowable(ReceiveMessageEvent::class.java).subscribe { messageEvents.add(it) })
        // Before any login, the unread count is 0.
        assertEquals(0, IMMessageCore.queryUnreadMsg())

        IMLoginCore.login("1001", "token-1001")
        // takeIf turns false into null, so await keeps polling until isImLogin is true.
        await("login") { IMLoginCore.isImLogin().takeIf { it } }

        val text = MessageBuilder.createTextMessage("1002", SessionTypeEnum.P2P, "hello")
        NIMClient.getService(MsgService::class.java).sendMessage(text, false)
        // The status is polled on the sent message object itself, which the SDK updates once the
        // send completes.
        await("sent") { text.takeIf { it.status == MsgStatusEnum.success } }

        assertEquals(listOf("hello"), history("1002").map { it.content })
        val recent = NIMClient.getService(MsgService::class.java).queryRecentContactsBlock()
        assertEquals(listOf("1002"), recent.map { it.contactId })
        assertEquals("hello", recent[0].content)
        // The message the user sent is already enough to post a recent-contact change naming 1002.
        assertEquals("1002", recentEvents.last().recentContactList[0].contactId)
        // A message the user sent does not count as unread.
        assertEquals(0, IMMessageCore.queryUnreadMsg())

        // the other account answers; the server delivers it to 1001
        hub.sendMessage("1002", "1001", SessionTypeEnum.P2P.value, 0, "hi back", null)
        // The first message of the first ReceiveMessageEvent is taken as the reply.
        val reply = await("reply") { messageEvents.firstOrNull()?.messageList?.firstOrNull() }
        assertEquals("hi back", reply.content)
        assertEquals("1002", reply.sessionId)
        assertEquals(listOf("hello", "hi back"), history("1002").map { it.content })
        // The count rises to 1 because no chat with 1002 is open yet.
        assertEquals(1, IMMessageCore.queryUnreadMsg())

        // opening the chat clears it
        NIMClient.getService(MsgService::class.java).setChattingAccount("1002", SessionTypeEnum.P2P)
        // Setting the chatting account clears the count without any looper idle before this
        // assert.
        assertEquals(0, IMMessageCore.queryUnreadMsg())
    }

    @Test
    fun aRefusedTokenIsReportedAsKickedOut() {
        val kicked = mutableListOf<ImKickedOutEvent>()
        subscriptions.add(RxBus.flowable(ImKickedOutEvent::class.java).subscribe { kicked.add(it) })
        // The hub holds a different token for 2001, so the login below is refused.
        hub.setToken("2001", "issued-token")
        // Registered before the login so that it is in place when the refusal arrives.
        IMLoginCore.registerAuthServiceObserver(true)
        IMLoginCore.login("2001", "stale-token")
        // The refusal arrives as an ImKickedOutEvent with status PWD_ERROR, and the user is not
        // logged in.
        assertEquals(StatusCode.PWD_ERROR, await("refusal") { kicked.firstOrNull() }.statusCode)
        assertFalse(IMLoginCore.isImLogin())
    }
}
