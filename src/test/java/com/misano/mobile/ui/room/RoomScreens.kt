package com.misano.mobile.ui.room

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.bean.RoomGameBean
import com.misano.core.room.bean.RoomFunctionBean
import com.misano.core.room.bean.RoomFunctionEnum
import com.misano.mobile.ui.room.dialog.RoomBottomGameDialog
import com.yuanqi.hati.R
import org.robolectric.shadows.ShadowToast
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import com.misano.core.manager.AvRoomDataManager
import android.Manifest
import org.robolectric.shadows.ShadowDialog
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.me.Stage
import android.app.Dialog
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.HomeHotRoom
import com.misano.framework.AppManager
import com.misano.mobile.ui.dialog.RecommendRoomDialog
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.home.fragment.HomeRoomFragment
import com.misano.mobile.ui.home.fragment.MineRoomFragment
import com.misano.mobile.ui.home.fragment.RecommendFragment
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.subs.CheckInRewardDialog
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/** The way into a room as the app goes: from the main screen's rooms tab to the room screen (RoomFrameActivity, AudioRoomFragment). */
object RoomScreens {
    /** The room IM connection of another device or account, as its own app opens one: the routes of the frames it got. */
    class RoomIm(uid: Long, ticket: String) : WebSocketClient(URI("ws://127.0.0.1:${RoomStage.server.imPort()}/?uid=$uid&ticket=$ticket")) {
        val routes = CopyOnWriteArrayList<String>()
        override fun onMessage(m: String) { routes.add(JSONObject(m).optString("route")) }
        override fun onOpen(h: ServerHandshake?) {}
        override fun onClose(c: Int, r: String?, remote: Boolean) {}
        override fun onError(e: Exception?) {}
    }

    /** The app's main screen (opened after login) on its rooms tab, the day's check-in offer and room tip closed. */
    fun lobby(): AppCompatActivity {
        val main = Stage.open(MainActivity::class.java)
        Stage.click(main.window.decorView, R.id.yq_main_home_tab)
        // The check-in offer comes a second after the main screen opens (once a day); closed, the room tip may follow.
        RoomStage.until { AppManager.isTodayIsShowCheckInRewardDialog() }
        offer<CheckInRewardDialog>()?.let { Stage.click(it.window!!.decorView, R.id.iv_close) }
        val end = System.currentTimeMillis() + 3_000
        if (!AppManager.isTodayIsShowRoomRecommendDialog()) RoomStage.until { offer<RecommendRoomDialog>() != null || System.currentTimeMillis() > end }
        offer<RecommendRoomDialog>()?.let { Stage.click(it.window!!.decorView, R.id.iv_close) }
        return main
    }

    private inline fun <reified D : Dialog> offer(): D? = ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull { it.isShowing }

    /** Taps the room of roomUid on the lobby: the user's own room on the Mine tab's card, another's row in the room list. */
    fun tapRoom(lobby: AppCompatActivity, roomUid: Long) {
        val home = Stage.fragment<HomeRoomFragment>(lobby)!!
        RoomStage.until { home.view != null }
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tab_layout)
        if (roomUid == AuthCoreImplKT.currentUid) {
            Stage.tap(tabs.getTabAt(1)!!.view)
            val mine = Stage.fragment<MineRoomFragment>(lobby)!!.requireView()
            RoomStage.idle(500) // the card shows the room, once its answer came, or the offer to create it
            val empty = mine.findViewById<View>(R.id.empty_gp).visibility == View.VISIBLE
            RoomStage.tap(mine.findViewById(if (empty) R.id.view_empty_room_bg else R.id.view_room_bg))
            return
        }
        if (tabs.selectedTabPosition != 0) Stage.tap(tabs.getTabAt(0)!!.view)
        val fragment = Stage.fragment<RecommendFragment>(lobby)
        RoomStage.until { fragment?.view?.findViewById<RecyclerView>(R.id.home_main_rv) != null }
        val rooms = fragment!!.requireView().findViewById<RecyclerView>(R.id.home_main_rv)
        // Scrolled down as a person looks for it: the end of the list asks for the next page.
        RoomStage.until {
            RoomStage.rows<HomeHotRoom>(rooms).any { it.uid == roomUid }.also { if (!it) rooms.scrollToPosition((rooms.adapter?.itemCount ?: 1) - 1) }
        }
        val at = RoomStage.rows<HomeHotRoom>(rooms).indexOfFirst { it.uid == roomUid }
        rooms.scrollToPosition(at)
        RoomStage.tap(Stage.row(rooms, at))
    }

    /** The room screen the app started once the room IM let the user in. */
    fun startedRoom(): RoomFrameActivity {
        val room = Stage.open(RoomFrameActivity::class.java, AppStage.started(RoomFrameActivity::class.java, 60_000))
        RoomStage.until(60_000, { "room screen not resumed" }) { room.supportFragmentManager.fragments.any { it is AudioRoomFragment && it.isResumed } }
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

    /** The owner taps their own first seat and takes the mic from the seat's menu, as a person does. */
    fun takeTheMic(screen: AudioRoomFragment) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        RoomStage.pause()
        screen.onMicroItemClickListener.onUpMicBtnClick(0)
        RoomStage.idle()
        RoomStage.pause()
        RoomStage.tapRow(screen.getString(R.string.yq_Take_the_mic))
        RoomStage.until(20_000, { "on mic? toast ${ShadowToast.getTextOfLatestToast()}" }) { AvRoomDataManager.get().isOnMic(AuthCoreImplKT.currentUid) }
    }

    /** The room screen of the room activity. */
    fun roomScreen(room: RoomFrameActivity): AudioRoomFragment =
        room.supportFragmentManager.fragments.first { it is AudioRoomFragment } as AudioRoomFragment

}
