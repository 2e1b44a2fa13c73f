/*
 * Robolectric tests for entering and leaving rooms and for the rules kept while inside one. The
 * room is entered as a person does: from the lobby through RoomScreens, after the owner's own IM
 * entry has created the room. The tests check the room screen's title, the keep-alive service it
 * starts, and the chat round trip. They also cover leaving through the close menu, a second
 * connection of the same account, and a seat the owner locked. RoomStage supplies the logins, taps
 * and bounded waits, and the teardown closes what each test opened.
 */
package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.bean.ChatRoomMessage
import com.misano.core.manager.AvRoomDataManager
import com.misano.mobile.service.DaemonService
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.room.dialog.RoomMoreDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * C1 entering a room from the lobby (and the next one after leaving it), C2 the room screen (its chat and its seats)
 * and C12 the keep-alive service it starts; the rule that a seat the owner locked can't be taken, and that the same
 * account entering from a second device ends the room on the first one only.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoomScreenTest {

    /**
     * After every test, RoomStage.close closes the screens the test opened.
     */
    @After
    fun tearDown() = RoomStage.close()

    @Test
    fun aRoomEnteredFromTheLobbyShowsItsScreenKeepsAliveAndCarriesTheChat() {
        val owner = RoomStage.login("owner-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(owner))
        RoomStage.login("guest-${System.nanoTime()}")
        // Notification and audio permissions are granted before the room screen opens.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.RECORD_AUDIO)

        val room = RoomScreens.openRoom(RoomScreens.lobby(), owner)
        val screen = RoomScreens.roomScreen(room)
        // The room info comes from the room data manager after entering. The title shown on screen
        // must equal it.
        val info = AvRoomDataManager.get().roomInfo!!
        assertEquals(owner, info.uid)
        assertEquals(info.title, screen.mBinding.roomTitle.text.toString())
        // Reads the next service start recorded by the shadow application, which must be
        // DaemonService.
        assertEquals(DaemonService::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedService?.component?.className)

        // The send-message button must reveal the input layout before text can be typed and sent.
        screen.mBinding.bottomView.findViewById<View>(R.id.yq_iv_room_send_msg).performClick()
        assertEquals(View.VISIBLE, screen.mBinding.inputLayout.visibility)
        screen.mBinding.inputLayout.findViewById<EditText>(R.id.yq_input_edit).setText("hello room")
        Stage.click(screen.mBinding.inputLayout, R.id.yq_input_send)
        val list = RoomStage.views<RecyclerView>(screen.mBinding.messageView).first()
        // The chat list is the first RecyclerView under messageView. The test passes once one of
        // its rows holds the sent content.
        RoomStage.until { RoomStage.rows<ChatRoomMessage>(list).any { it.content == "hello room" } }
    }

    @Test
    fun aRoomLeftFromItsMenuLetsTheNextRoomOpen() {
        // Two owners each enter their own room, and a third account then roams between those two
        // rooms.
        val first = RoomStage.login("den-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(first))
        val second = RoomStage.login("hall-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(second))
        RoomStage.login("roamer-${System.nanoTime()}")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

        val lobby = RoomScreens.lobby()
        val room = RoomScreens.openRoom(lobby, first)
        // The close icon's menu: Exit.
        RoomStage.tap(RoomScreens.roomScreen(room).mBinding.yqIvClose)
        RoomStage.tap(ShadowDialog.getShownDialogs().filterIsInstance<RoomMoreDialog>().last().findViewById<View>(R.id.view_exit)!!)
        // Exit finishes the room activity at once. The one-second idle lets the leaving run before
        // the next room is opened from the same lobby.
        assertTrue(room.isFinishing)
        RoomStage.idle(1000)
        RoomScreens.openRoom(lobby, second)
        assertEquals(second, AvRoomDataManager.get().roomInfo!!.uid)
    }

    @Test
    fun theSameAccountEnteringFromASecondDeviceEndsTheRoomOnTheFirstOnly() {
        val owner = RoomStage.login("twin-${System.nanoTime()}")
        val room = RoomScreens.openRoom(RoomScreens.lobby(), owner)
        // A second IM connection that reuses the owner's uid and ticket, as another device of the
        // same account would.
        val second = RoomScreens.RoomIm(owner, Stage.self().ticket)
        assertTrue(second.connectBlocking())
        // It enters twice over its one connection, as a room opened again does; its own connection is never told kickoff.
        val enter = """{"id":1,"route":"enterChatRoom","req_data":{"room_id":"${AvRoomDataManager.get().roomInfo!!.roomId}"}}"""
        repeat(2) { second.send(enter) }
        // Passes when the first device's room screen is finishing and the second connection has
        // received both enterChatRoom answers.
        RoomStage.until { room.isFinishing && second.routes.count { it == "enterChatRoom" } == 2 }
        // The second connection must never have received a kickoff frame.
        assertFalse("kickoff" in second.routes)
        second.closeBlocking()
    }

    @Test
    fun aSeatTheOwnerLockedCannotBeTaken() {
        val owner = RoomStage.login("locker-${System.nanoTime()}")
        val ownRoom = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))
        // What the lock row of the owner's seat menu does.
        ownRoom.roomVm.operateMicroLockOrUnLock(1, true)
        // The idle lets the lock request complete before the owner's screen is closed.
        RoomStage.idle(1000)
        RoomStage.close()

        val guest = RoomStage.login("sitter-${System.nanoTime()}")
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))
        // Seat index 1 must come back locked when the guest enters.
        assertTrue(AvRoomDataManager.get().mMicQueueMemberMap.get(1)?.mRoomMicInfo?.isMicLock() == true)
        screen.onMicroItemClickListener.onUpMicBtnClick(1)
        // The locked-seat toast names the seat with a number one above its index, so index 1 reads
        // as "2".
        RoomStage.until { ShadowToast.getTextOfLatestToast() == screen.getString(com.misano.core.R.string.yq_Locked_seat_xx, "2") }
        RoomStage.idle()
        // After the refusal, the guest is not on any mic.
        assertFalse(AvRoomDataManager.get().isOnMic(guest))
    }
}
