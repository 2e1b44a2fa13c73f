package com.misano.mobile.ui.room

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.bean.RoomGameBean
import com.misano.core.room.bean.RoomFunctionBean
import com.misano.core.room.bean.RoomFunctionEnum
import com.misano.mobile.ui.room.dialog.RoomBottomGameDialog
import com.yuanqi.hati.R
import org.robolectric.shadows.ShadowDialog
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.me.Stage
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.misano.core.manager.ReUsedSocketManager
import com.misano.core.manager.SocketIOManager

/** The way into a room as the app goes: from the lobby to the room screen (RoomFrameActivity, AudioRoomFragment). */
object RoomScreens {
    /** A screen to enter rooms from, with the room IM connected. */
    fun lobby(): AppCompatActivity {
        // The room IM and the games' socket the main screen connects once the user is in (MainActivity).
        ReUsedSocketManager.get().initIM()
        SocketIOManager.init()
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

    /** A game of the room's games menu, as a person opens it: the bottom bar's more button, its games row, the game's row. */
    @Suppress("UNCHECKED_CAST")
    fun game(screen: AudioRoomFragment, type: String) {
        RoomStage.tap(screen.mBinding.bottomView.findViewById(R.id.yq_iv_room_operate))
        val menu = RoomStage.views<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView).first { list ->
            RoomStage.rows<RoomFunctionBean>(list).any { it.functionType == RoomFunctionEnum.ROOM_GAME_ALL }
        }
        RoomStage.tap(Stage.row(menu, RoomStage.rows<RoomFunctionBean>(menu).indexOfFirst { it.functionType == RoomFunctionEnum.ROOM_GAME_ALL }))
        RoomStage.until { (ShadowDialog.getLatestDialog() as? RoomBottomGameDialog)?.isShowing == true }
        val games = RoomStage.views<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView).first()
        RoomStage.tap(Stage.row(games, RoomStage.rows<RoomGameBean.ItemGame>(games).indexOfFirst { it.gameType == type }))
    }

    /** The room screen of the room activity. */
    fun roomScreen(room: RoomFrameActivity): AudioRoomFragment =
        room.supportFragmentManager.fragments.first { it is AudioRoomFragment } as AudioRoomFragment

}
