package com.misano.mobile.ui.room

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.me.Stage
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.misano.core.manager.ReUsedSocketManager

/** The way into a room as the app goes: from the lobby to the room screen (RoomFrameActivity, AudioRoomFragment). */
object RoomScreens {
    /**
     * A screen to enter rooms from, with the app's activity tracking (utilcode's, which its provider starts on a
     * device) running before it, as RoomFrameHandle shows its dialogs and opens the room over the activity on top;
     * and the room IM connected.
     */
    fun lobby(): AppCompatActivity {
        Utils.init(RuntimeEnvironment.getApplication())
        // The room IM the main screen connects once the user is in (MainActivity).
        ReUsedSocketManager.get().initIM()
        RoomStage.until { ReUsedSocketManager.get().isConnect }
        return RoomStage.screen()
    }

    /** Taps the room of roomUid in the lobby: what a room of the home lists does (RoomFrameActivity.start). */
    fun tapRoom(lobby: AppCompatActivity, roomUid: Long) {
        Thread.sleep(600) // the lobby ignores a second tap within half a second
        RoomFrameActivity.start(lobby, roomUid, 3, "1", "")
    }

    /** The room screen the app started once the room IM let the user in. */
    fun startedRoom(): RoomFrameActivity {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        RoomStage.until { app.peekNextStartedActivity()?.component?.className == RoomFrameActivity::class.java.name }
        val room = Stage.open(RoomFrameActivity::class.java, app.nextStartedActivity)
        RoomStage.until { room.supportFragmentManager.fragments.any { it is AudioRoomFragment && it.isResumed } }
        RoomStage.idle()
        return room
    }

    /** Enters the room of roomUid from the lobby; its room screen. */
    fun openRoom(lobby: AppCompatActivity, roomUid: Long): RoomFrameActivity {
        tapRoom(lobby, roomUid)
        return startedRoom()
    }

    /** The room screen of the room activity. */
    fun roomScreen(room: RoomFrameActivity): AudioRoomFragment =
        room.supportFragmentManager.fragments.first { it is AudioRoomFragment } as AudioRoomFragment

}
