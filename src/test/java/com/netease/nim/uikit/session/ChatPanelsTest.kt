/*
 * Robolectric tests that run the chat module's message list and input panels on a real activity
 * against a local NimHub server, logged in as account 1001. setUp starts the hub on a free port,
 * points the SDK at it through the hati.nim.host property, initializes NIMClient and NimUIKit, and
 * waits on the main looper for the login callback. Each test sets peer before open(), because
 * ChatFragment reads it when it builds its Container. Messages arrive either by typing and
 * clicking send, or by hub.sendMessage from the peer. Assertions read the adapter's data through
 * shown, or the visible row texts after a forced layout through drawnTexts.
 */
package com.netease.nim.uikit.session

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.misano.stub.backend.nim.NimHub
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.common.activity.UI
import com.netease.nim.uikit.common.fragment.TFragment
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.session.module.Container
import com.netease.nim.uikit.session.module.ModuleProxy
import com.netease.nim.uikit.session.module.input.InputPanel
import com.netease.nim.uikit.session.module.list.MessageListPanelEx
import com.netease.nim.uikit.session.module.list.MsgAdapter
import com.netease.nim.uikit.session.panl.InputPanelListener
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.sun.net.httpserver.HttpServer
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The chat module's panels on a chat screen (a UI hosting a TFragment that wires them as the app's
 * chat fragments do), against the IM server stand-in: 1001 chats with another account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatPanelsTest {
    /**
     * Started in setUp and stopped in tearDown; its sendMessage delivers messages from the peer to
     * 1001.
     */
    private val hub = NimHub()
    private lateinit var server: HttpServer

    companion object {
        /** The peer of the chat the next screen opens (the SDK keeps its messages across tests). */
        var peer = "1002"
    }

    /**
     * The theme is set before super.onCreate so that views inflated later use it. The frame gets
     * the id the fragment is told to use as its container, and switchContent's result is kept so
     * tests can reach the panels.
     */
    class ChatScreen : UI() {
        lateinit var chat: ChatFragment

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = R.id.message_fragment_container })
            chat = switchContent(ChatFragment().apply { setContainerId(R.id.message_fragment_container) }) as ChatFragment
        }
    }

    /** Sends through the SDK and shows what it sends, as the app's chat fragments do. */
    class ChatFragment : TFragment(), ModuleProxy {
        lateinit var list: MessageListPanelEx
        lateinit var input: InputPanel
        private lateinit var root: View
        /**
         * The same instance is registered in onActivityCreated and unregistered in onDestroy. It
         * reads list only when a message arrives, so it needs onActivityCreated to have run first.
         */
        private val incoming = Observer<List<IMMessage>> { list.onIncomingMessage(it) }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            root = inflater.inflate(R.layout.nim_message_fragment, container, false)
            return root
        }

        @Deprecated("the module's fragments set up here")
        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // peer is read once here, so changing it later does not affect a screen that is
            // already open. Passing this as the proxy routes the panels' send and collapse calls
            // back into this fragment.
            val session = Container(requireActivity(), peer, SessionTypeEnum.P2P, this)
            list = MessageListPanelEx(session, root, null, false, false)
            input = InputPanel(session, root, ArrayList<Any>())
            input.setCustomization()
            input.switchMode()
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incoming, true)
        }

        /**
         * The receive observer is removed before the panels are destroyed, so no incoming batch
         * reaches a list that has been torn down.
         */
        override fun onDestroy() {
            super.onDestroy()
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(incoming, false)
            list.onDestroy()
            input.onDestroy()
        }

        /**
         * The list shows the message as soon as it is handed to the SDK. Its status changes later,
         * and the first test waits for that change to reach success.
         */
        override fun sendMessage(msg: IMMessage) {
            NIMClient.getService(MsgService::class.java).sendMessage(msg, false)
            list.onMsgSend(msg)
        }

        override fun sendTxtMessage(msg: IMMessage, onSuccess: Runnable?, onFailed: Runnable?) {
            onFailed?.run()
            sendMessage(msg)
            onSuccess?.run()
        }

        override fun onInputPanelExpand() = list.scrollToBottom()
        override fun shouldCollapseInputPanel() {
            input.collapse(false)
        }

        /**
         * Long clicks on rows are turned off while the input panel is recording.
         */
        override fun isLongClickEnabled() = !input.isRecording
        override fun onItemFooterClick(message: IMMessage) {}
    }

    /** An app message kind and the holder the app registers for it, as im/holder's are written. */
    class NoteAttachment(val text: String) : MsgAttachment {
        /**
         * Returns the raw text, which the parser registered in the app-message test wraps back
         * into a NoteAttachment, so the text survives the round trip.
         */
        override fun toJson(send: Boolean) = text
    }

    /**
     * The holder builds its own TextView in getBindView and keeps it in label, so it has no layout
     * to inflate. bindContentView adds a sender prefix only to received messages: 1005 sending
     * "see you at eight" draws "from 1005: see you at eight".
     */
    class NoteHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>?) : MsgViewHolderBase(adapter) {
        private lateinit var label: TextView
        override fun getContentResId() = 0
        override fun getBindView(): View = TextView(context).also { label = it }
        override fun inflateContentView() {}
        override fun bindContentView() {
            label.text = (if (isReceivedMessage) "from ${message.fromAccount}: " else "") + (message.attachment as NoteAttachment).text
        }

        /**
         * A middle item is expected to hide the left portrait, which the app-message test checks.
         */
        override fun isMiddleItem() = true
    }

    @Before
    fun setUp() {
        // Port 0 binds a free port, and the property is set before the SDK is initialized and logs
        // in.
        server = hub.start(0)
        System.setProperty("hati.nim.host", "http://127.0.0.1:${server.address.port}/")
        val app = RuntimeEnvironment.getApplication()
        NIMClient.init(app, null, SDKOptions())
        NimUIKit.init(app)
        // Set only by the login callback. If the callback gives a null result, await times out and
        // setUp fails after 10 s.
        var loggedIn: LoginInfo? = null
        NIMClient.getService(AuthService::class.java).login(LoginInfo("1001", "token-1001"))
            .setCallback(object : RequestCallbackWrapper<LoginInfo>() {
                override fun onResult(code: Int, result: LoginInfo?, exception: Throwable?) {
                    loggedIn = result
                }
            })
        NimUIKit.setAccount(await("login") { loggedIn }.account)
    }

    @After
    fun tearDown() {
        // Clears the listener set by the blacklist test so it does not block sends in later tests.
        NimUIKit.setInputPanelListener(null)
        NIMClient.getService(AuthService::class.java).logout()
        server.stop(0)
    }

    /** Runs the main looper until value gives something (the SDK answers there), for at most 10 s. */
    private fun <T : Any> await(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each round idles the looper and checks the value before the deadline is checked, so
            // a value already present returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
        }
    }

    /**
     * Throws NullPointerException if the screen has no view with that id.
     */
    private fun <T : View> ChatScreen.view(id: Int): T = findViewById<T>(id)!!

    private fun open(): ChatScreen = Robolectric.buildActivity(ChatScreen::class.java).setup().get()

    private fun shown(screen: ChatScreen): List<String> {
        // Reads message contents from the adapter's data, including rows that are not laid out or
        // drawn.
        val adapter = screen.view<RecyclerView>(R.id.messageListView).adapter as MsgAdapter
        return adapter.data.map { it.content }
    }

    /** The texts the list's rows draw on screen. */
    private fun drawnTexts(screen: ChatScreen): List<String> {
        val listView = screen.view<RecyclerView>(R.id.messageListView)
        // Measures and lays out at a fixed 1080x1920 so the RecyclerView binds its rows before
        // they are read. The walk checks only each TextView's own visibility.
        listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        listView.layout(0, 0, 1080, 1920)
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView && v.visibility == View.VISIBLE) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(listView)
        return texts
    }

    private fun typeAndSend(screen: ChatScreen, text: String) {
        // Clicking send leaves it to the input panel, and any InputPanelListener, whether the text
        // is sent.
        screen.view<EditText>(R.id.editTextMessage).setText(text)
        screen.view<View>(R.id.buttonSendMessage).performClick()
    }

    @Test
    fun typedTextIsSentShownAndTheReplyFollows() {
        // A fresh peer per test keeps the messages the SDK stores from other tests out of this
        // chat.
        peer = "1002"
        val screen = open()
        typeAndSend(screen, "hello")

        await("shown") { shown(screen).takeIf { it == listOf("hello") } }
        assertEquals("", screen.view<EditText>(R.id.editTextMessage).text.toString())
        val sent = (screen.view<RecyclerView>(R.id.messageListView).adapter as MsgAdapter).data[0]
        // sent is the object the adapter holds, so its status is polled until the SDK marks it
        // success.
        await("delivered") { sent.takeIf { it.status == MsgStatusEnum.success } }
        assertTrue(drawnTexts(screen).contains("hello"))

        // Sent from the peer 1002 to 1001 as type 0 with text content and no attachment.
        hub.sendMessage("1002", "1001", SessionTypeEnum.P2P.value, 0, "hi back", null)
        await("reply shown") { shown(screen).takeIf { it == listOf("hello", "hi back") } }
        assertTrue(drawnTexts(screen).contains("hi back"))

        // a chat opened later loads the session's history from the SDK
        val again = open()
        await("history") { shown(again).takeIf { it == listOf("hello", "hi back") } }
    }

    @Test
    fun aOneToOneTextWaitsForTheBlacklistCheck() {
        peer = "1003"
        var allow = false
        NimUIKit.setInputPanelListener(object : InputPanelListener {
            // While allow is false the listener does nothing, so the send stops here. Once allow
            // is true it passes the view to the blacklist check, which lets the send go on.
            override fun onInputPanel(v: View, accid: String) {
                if (allow) NimUIKit.getCheckUserBlacklistListener().onCheckUserBlacklist(v)
            }

            override fun showGift(v: View, accid: String) {}
            override fun videoCall(v: View, accid: String, onCall: () -> Unit) {}
            override fun voiceCall(v: View, accid: String, onCall: () -> Unit) {}
            override fun sendPic(v: View, moduleProxy: ModuleProxy, accid: String, sessionTypeEnum: SessionTypeEnum, maxNum: Int) {}
        })
        val screen = open()
        typeAndSend(screen, "blocked")
        shadowOf(Looper.getMainLooper()).idle()
        // With the send blocked nothing is listed and the typed text stays in the box.
        assertEquals(emptyList<String>(), shown(screen))
        assertEquals("blocked", screen.view<EditText>(R.id.editTextMessage).text.toString())

        allow = true
        screen.view<View>(R.id.buttonSendMessage).performClick()
        await("sent after the check") { shown(screen).takeIf { it == listOf("blocked") } }
    }

    @Test
    fun anAppMessageShowsThroughTheHolderTheAppRegistered() {
        peer = "1005"
        // Both the parser and the holder are registered before the screen opens, so the custom
        // message maps to NoteHolder.
        NIMClient.getService(MsgService::class.java).registerCustomAttachmentParser { NoteAttachment(it) }
        NimUIKit.registerMsgItemViewHolder(NoteAttachment::class.java, NoteHolder::class.java)
        val screen = open()
        hub.sendMessage("1005", "1001", SessionTypeEnum.P2P.value, MsgTypeEnum.custom.value, null, "see you at eight")
        await("note shown") { shown(screen).takeIf { it.size == 1 } }
        val texts = drawnTexts(screen)
        assertTrue(texts.toString(), texts.contains("from 1005: see you at eight"))
        // a notice sits in the middle: no avatar beside it
        val row = screen.view<RecyclerView>(R.id.messageListView).getChildAt(0)
        assertEquals(View.GONE, row.findViewById<View>(R.id.message_item_portrait_left)!!.visibility)
    }

    @Test
    fun olderMessagesAreFetchedAtTheTop() {
        peer = "1004"
        // Sends m1 to m25 before the screen opens. The wait below polls the recent contact until
        // its content is m25.
        for (i in 1..25) hub.sendMessage("1004", "1001", SessionTypeEnum.P2P.value, 0, "m$i", null)
        await("received") {
            NIMClient.getService(MsgService::class.java).queryRecentContact("1004", SessionTypeEnum.P2P)
                ?.takeIf { it.content == "m25" }
        }
        val screen = open()
        await("latest page") { shown(screen).takeIf { it.size == 20 } }
        // The first page holds the latest 20 of 25, so it starts at m6 (25 - 20 + 1).
        assertEquals("m6", shown(screen).first())

        // Scrolling to the top and laying out again makes the list fetch the older page. The list
        // then holds m1 to m25 in order.
        screen.view<RecyclerView>(R.id.messageListView).scrollToPosition(0)
        drawnTexts(screen)
        await("older page") { shown(screen).takeIf { it.size == 25 } }
        assertEquals((1..25).map { "m$it" }, shown(screen))
    }
}
