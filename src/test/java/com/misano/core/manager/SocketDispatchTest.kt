/*
 * Feeds pushes to SocketIOManager, the user socket, and to SocketIORoomManager, the room socket.
 * Each push is the argument array their listeners receive, a JSONObject holding command and data.
 * The test then checks which object lands on RxBus and what reaches IMNetEaseManager's
 * messagesAll. A subscription on Any records every post. Each helper drains the main looper after
 * the call, because the bus delivers there. Tests count posts, so a command that posts nothing
 * shows up as an unchanged count.
 */
package com.misano.core.manager

import android.os.Looper
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.AddShowGlobalFloatEvent
import com.misano.core.eventbus.ReceiveGiftMsgEvent
import com.misano.core.eventbus.RoomClearRoomMsgListEvent
import com.misano.core.eventbus.ShowGiftCoinsBackEvent
import com.misano.core.im.custom.bean.SocketOnGoldChangeEvent
import com.misano.framework.AppManager
import com.misano.framework.CommonApplication
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.rx.RxBus
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** What the socket managers make of a push_msg `{command, data}`: the event posted on the bus, the public screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class SocketDispatchTest {
    private val posted = mutableListOf<Any>()
    /**
     * Subscribes to Any, so every object posted during the test is recorded; it is disposed in
     * done(), because RxBus outlives this instance.
     */
    private val sub = RxBus.flowable(Any::class.java).subscribe { posted += it }
    private val im = IMNetEaseManager.get()

    @Before
    fun me() {
        AppManager.appIns = RuntimeEnvironment.getApplication()
        // Uid 300 is the current user, the one a lucky gift's coins-back push has to name.
        AuthCoreImplKT.currentAccountInfo = AccountInfo().apply { uid = 300; ticket = "t" }
        // messagesAll is shared by the process; clearing it lets single() see only this test's
        // gift.
        im.clearMessages()
    }

    @After
    fun done() = sub.dispose()

    /**
     * Null data is sent as an empty string, keeping the key present; the user socket is expected
     * to post nothing for it.
     */
    private fun push(command: String, data: String?) = arrayOf<Any>(JSONObject().put("command", command).put("data", data ?: ""))

    /** A push as each socket's listener hands it over; the bus delivers on the main thread. */
    private fun user(command: String, data: String?) = SocketIOManager.handlerEventData(push(command, data)).also { idle() }
    private fun room(command: String, data: String?) = SocketIORoomManager.handlerEventData(push(command, data)).also { idle() }
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theUserSocketTurnsEachCommandIntoItsEventAndDropsTheRest() {
        // goldNum 12.5 for uid 300 becomes SocketOnGoldChangeEvent(300, 12.5, 0.0); the third
        // value, absent from the payload, is 0.0.
        user("user_purse_gold", """{"uid":300,"goldNum":12.5}""")
        assertEquals(SocketOnGoldChangeEvent(300, 12.5, 0.0), posted.single())

        // Taken before the push: effectiveTime must be at least before + 300,000 ms, five minutes
        // later.
        val before = System.currentTimeMillis()
        user("lover_float", """{"roomId":9,"roomUid":100}""")
        val float = (posted.last() as AddShowGlobalFloatEvent).bean
        // A lover_float push yields a float of type 2 whose cpLoverBean keeps the pushed roomUid
        // 100.
        assertEquals(2, float.floatType)
        assertEquals(100L, float.cpLoverBean!!.roomUid)
        assertTrue("shown for five minutes", float.cpLoverBean!!.effectiveTime >= before + 5 * 60 * 1000)

        // no data, an unknown command, something that is no JSON object: nothing is posted
        user("user_purse_gold", null)
        user("no_such_command", """{"uid":1}""")
        // An array whose element is plain text, not a JSONObject, must post nothing.
        SocketIOManager.handlerEventData(arrayOf("text")).also { idle() }
        // Only the gold-change and float events remain.
        assertEquals(2, posted.size)
    }

    @Test
    fun aRoomGiftGoesToThePublicScreenUnlessItIsOfType8() {
        // %d is the gift's giftType: 2 for the notice that shows, 8 for the whole-mic notice that
        // doesn't.
        val gift = """{"uid":201,"targetUid":300,"giftNum":2,"gift":{"giftId":3,"giftType":%d}}"""
        // A type-2 gift posts a ReceiveGiftMsgEvent naming sender 201 and adds one public-screen
        // message carrying its command and a count of 2.
        room("room_gift_notice", gift.format(2))
        assertEquals(201L, (posted.single() as ReceiveGiftMsgEvent).giftReceiveInfo!!.uid)
        val shown = im.messagesAll.single()
        assertEquals("room_gift_notice", shown.giftTypeCommand)
        assertEquals(2, shown.giftRecieveInfo!!.giftNum)

        // A type-8 gift adds neither a bus event nor a screen message.
        room("room_gift_notice_whole_mic", gift.format(8))
        assertEquals(2, posted.size)
        assertEquals(1, im.messagesAll.size)
    }

    @Test
    fun aLuckyGiftsCoinsBackOnlyReachTheUserItNames() {
        // Coins back for 201, not the current user, post nothing; the same push for 300 posts
        // ShowGiftCoinsBackEvent.
        room("room_lucky_gift_user_proportion", """{"uid":201}""")
        assertTrue(posted.isEmpty())
        room("room_lucky_gift_user_proportion", """{"uid":300}""")
        assertEquals(300L, (posted.single() as ShowGiftCoinsBackEvent).info.uid)
        // Here data is the bare room id "9", not a JSON object, and it comes back as the posted
        // event's roomId.
        room("room_clear_screen", "9")
        assertEquals("9", (posted.last() as RoomClearRoomMsgListEvent).roomId)
    }
}
