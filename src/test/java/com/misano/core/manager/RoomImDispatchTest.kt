/*
 * Drives IMNetEaseManager with room pushes and checks what they change: the seats, managers and
 * member-come queue in AvRoomDataManager, the RoomEvents on chatRoomEventObservable, and the chat
 * and public-screen lists. Every test starts from the room that enter() builds. In it, uid 100
 * owns room 9, the logged-in account is 300, seat 0 holds 201 and seat 1 is locked. The entry is
 * replayed through onEnterRoom, and then the main looper is drained. Each test then calls
 * onReceive with a route and a JsonStore payload. It reads the newest recorded event or the
 * managers' getters, and leave() drains the looper and releases the room.
 */
package com.misano.core.manager

import android.os.Looper
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.eventbus.ReceiveFaceEvent
import com.misano.core.im.custom.bean.FaceAttachment
import com.misano.core.room.bean.RoomInfo
import com.misano.core.room.face.FaceReceiveInfo
import com.misano.framework.AppManager
import com.misano.framework.CommonApplication
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.im.IMReportRoute
import com.misano.framework.net.rxnet.RxNet
import com.misano.framework.rx.RxBus
import com.misano.framework.utils.JsonStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * What the room IM pushes (in the frames the backend sends) does to the room: the seats and
 * managers in AvRoomDataManager, the room events and the public screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class RoomImDispatchTest {
    /**
     * Uid of the logged-in account; a kick naming it must end the room for this user, while a kick
     * naming anyone else only reports an exit.
     */
    private val me = 300L
    /**
     * Every RoomEvent emitted after enter() subscribes, in order; tests mostly read events.last()
     * or takeLast to see what their own push produced.
     */
    private val events = mutableListOf<RoomEvent>()
    /**
     * Messages from chatRoomMsgFlowable; after entering, the only one expected is the member-in
     * notice.
     */
    private val messages = mutableListOf<ChatRoomMessage>()
    /**
     * AvRoomDataManager and IMNetEaseManager are process-wide singletons that outlive this test
     * instance, so their state is released both before and after each test.
     */
    private val rooms = AvRoomDataManager.get()
    private val im = IMNetEaseManager.get()

    /**
     * Wraps raw JSON text in the JsonStore form that onEnterRoom and onReceive take.
     */
    private fun json(text: String) = JsonStore(text)

    @Before
    fun enter() {
        // The managers need an application context, so the Robolectric application is installed
        // before any of them is called.
        AppManager.appIns = RuntimeEnvironment.getApplication()
        // The zone API on a closed port: user lookups the room starts fail at once.
        RxNet.init().baseUrl("http://127.0.0.1:1/").build()
        // Account 300 becomes the current user, so the entry's member 300 is the greeted user and
        // is not on a seat.
        AuthCoreImplKT.currentAccountInfo = AccountInfo().apply { uid = me; ticket = "t" }
        // Subscriptions are made before onEnterRoom so that the member-in event and message
        // produced by entering are recorded.
        im.chatRoomEventObservable.subscribe { events += it }
        im.chatRoomMsgFlowable.subscribe { messages += it }
        // Drops seats, managers and room info left by an earlier test before the new room is set.
        rooms.release()
        // Owner uid 100 backs the isRoomOwner and roomUid checks, and room id 9 matches the
        // room_id the chat pushes carry.
        rooms.setRoomInfo(RoomInfo().apply { uid = 100; roomId = 9; micMode = 4 })
        // Two queue entries: position 0, with posState 0, is held by 201, and position 1, with
        // posState 1, has no user. The top-level member, 300, is the user who enters.
        im.onEnterRoom(json("""{"queue":[
            {"position":0,"posState":0,"micState":0,"uid":201,"member":{"uid":201,"nick":"Ann"}},
            {"position":1,"posState":1,"micState":0}],
            "member":{"uid":300,"nick":"Me"}}"""))
        // Entering posts work to the main looper; running it now lets every test see the finished
        // room.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun leave() {
        // Runs whatever the test's pushes left queued on the main looper before the room is
        // released.
        shadowOf(Looper.getMainLooper()).idle()
        rooms.release()
    }

    @Test
    fun enteringFillsTheSeatsAndGreetsTheUser() {
        // 201 sits on the seat its queue entry named, position 0.
        assertEquals(0, rooms.getMicPosition(201))
        assertEquals("Ann", rooms.getRoomQueueMemberInfoByMicPosition(0).mChatRoomMember!!.nick)
        assertTrue(rooms.isOnMic(201))
        assertFalse(rooms.isOnMic(me))
        // seat 0 is taken and seat 1 locked
        assertEquals(2, rooms.findCanUpFreePosition())
        // One member-come record was queued for the entering user; getAndRemoveFirstMemberComeInfo
        // takes it out and returns it.
        assertEquals(1, rooms.getMemberComeSize())
        assertEquals("Me", rooms.getAndRemoveFirstMemberComeInfo()!!.nickName)
        // Entering puts exactly one message, the member-in route, on the public screen.
        assertEquals(listOf(IMReportRoute.chatRoomMemberIn), messages.map { it.route })
        assertEquals(RoomEvent.ROOM_MEMBER_IN, events.last().event)
        // Owner and roomUid come from setRoomInfo; roomUid gives the owner uid as text, "100".
        assertTrue(rooms.isRoomOwner(100))
        assertEquals("100", rooms.roomUid)
    }

    @Test
    fun aMemberSitsOnOneSeatAndLeavesIt() {
        // A member update that has both a position and a uid moves 201 from seat 0 to seat 3. The
        // old seat is emptied and UP_MIC carries the new position, 3.
        im.onReceive(IMReportRoute.QueueMemberUpdateNotice, json("""{"micInfo":{"position":3,"uid":201},"member":{"uid":201,"nick":"Ann"}}"""))
        assertEquals(3, rooms.getMicPosition(201))
        assertNull(rooms.getRoomQueueMemberInfoByMicPosition(0).mChatRoomMember)
        assertEquals(RoomEvent.UP_MIC, events.last().event)
        assertEquals(3, events.last().micPosition)

        // The same route with no uid in micInfo vacates seat 3. DOWN_MIC then names the member as
        // the string "201".
        im.onReceive(IMReportRoute.QueueMemberUpdateNotice, json("""{"micInfo":{"position":3},"member":{"uid":201,"nick":"Ann"}}"""))
        assertFalse(rooms.isOnMic(201))
        assertEquals(RoomEvent.DOWN_MIC, events.last().event)
        assertEquals("201", events.last().account)
    }

    @Test
    fun managersComeAndGo() {
        assertFalse(rooms.isRoomAdmin(201))
        // Manager add and remove are keyed by the member's uid; isRoomAdmin follows each push, and
        // each emits its own event.
        im.onReceive(IMReportRoute.ChatRoomManagerAdd, json("""{"member":{"uid":201,"nick":"Ann"}}"""))
        assertTrue(rooms.isRoomAdmin(201))
        assertEquals(RoomEvent.ROOM_MANAGER_ADD, events.last().event)
        im.onReceive(IMReportRoute.ChatRoomManagerRemove, json("""{"member":{"uid":201,"nick":"Ann"}}"""))
        assertFalse(rooms.isRoomAdmin(201))
        assertEquals(RoomEvent.ROOM_MANAGER_REMOVE, events.last().event)
    }

    @Test
    fun aMutedSeatTellsWhoMutedIt() {
        // micState 1 on seat 0 mutes the seat but keeps 201 on it; operator_nick is passed on to
        // the emitted event.
        im.onReceive(IMReportRoute.QueueMicUpdateNotice,
            json("""{"micInfo":{"position":0,"posState":0,"micState":1},"operator_nick":"Boss","action":"mute"}"""))
        val seat = rooms.getRoomQueueMemberInfoByMicPosition(0)
        assertTrue(seat.mRoomMicInfo!!.isMicMute)
        assertEquals(201L, seat.mChatRoomMember!!.accountLong)
        // One push yields two events in this order: MIC_MUTE_CHANGE, then MIC_IN_LIST_MUTE, which
        // carries the operator's nick.
        assertEquals(listOf(RoomEvent.MIC_MUTE_CHANGE, RoomEvent.MIC_IN_LIST_MUTE), events.takeLast(2).map { it.event })
        assertEquals("Boss", events.last().operatorNick)
    }

    @Test
    fun chatGoesToBothListsAndAFaceToTheSeats() {
        val faces = mutableListOf<ReceiveFaceEvent>()
        // Faces arrive as ReceiveFaceEvent on RxBus, which delivers on the main thread, so the
        // looper is idled before the checks.
        RxBus.flowable(ReceiveFaceEvent::class.java).subscribe { faces += it }
        // A text report for room 9 from 201 must reach both messagesChat and messagesAll.
        im.onReceive(IMReportRoute.sendTextReport,
            json("""{"room_id":"9","content":"hi","publicContentType":4,"sendUserInfo":{"uid":201,"nick":"Ann"}}"""))
        // Face 3 thrown by 201 with result index 5; the expected event carries both back.
        val face = FaceAttachment(9, 91).apply {
            uid = 201
            faceReceiveInfos = listOf(FaceReceiveInfo().apply { faceId = 3; uid = 201; resultIndexes = listOf(5) })
        }
        // A custom report carries the attachment's JSON under "custom", with the same room_id and
        // sender as the text.
        val custom = org.json.JSONObject().put("room_id", "9").put("custom", face.toJson())
            .put("sendUserInfo", org.json.JSONObject().put("uid", 201).put("nick", "Ann"))
        im.onReceive(IMReportRoute.sendMessageReport, JsonStore(custom))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("hi", im.messagesChat.last().content)
        assertEquals("201", im.messagesChat.last().imChatRoomMember!!.account)
        // Only the text enters messagesChat; the face reaches messagesAll and the bus but not the
        // chat list.
        assertEquals(1, im.messagesChat.size)
        assertTrue(im.messagesAll.last().attachment is FaceAttachment)
        // Exactly one face event, listing face 3 with result indexes [5].
        assertEquals(listOf(3), faces.single().list!!.map { it.faceId })
        assertEquals(listOf(5), faces.single().list!![0].resultIndexes)
    }

    @Test
    fun beingKickedEndsTheRoomForTheUserOnly() {
        // Kicking another member (201) only reports ROOM_MEMBER_EXIT; kicking 300, the current
        // user, yields KICK_OUT_ROOM.
        im.onReceive(IMReportRoute.ChatRoomMemberKicked, json("""{"member":{"uid":201}}"""))
        assertEquals(RoomEvent.ROOM_MEMBER_EXIT, events.last().event)
        im.onReceive(IMReportRoute.ChatRoomMemberKicked, json("""{"member":{"uid":300}}"""))
        assertEquals(RoomEvent.KICK_OUT_ROOM, events.last().event)
    }
}
