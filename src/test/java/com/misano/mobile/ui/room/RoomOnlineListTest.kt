/*
 * The owner enters his own room through RoomStage.enter, then a guest logs in and opens it from
 * the lobby. The test opens the online list from the title bar and waits until the list names
 * exactly the guest, read from the IMChatRoomMember rows of its lists.
 */
package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.bean.IMChatRoomMember
import com.misano.mobile.ui.room.avroom.fragment.RoomOnlineUserDialog
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** C4 the room's online list: it lists who is in the room now (the owner left it when his room IM closed). */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoomOnlineListTest {

    @After
    fun tearDown() = RoomStage.close()

    @Test
    fun theOnlineListShowsWhoIsInTheRoom() {
        val owner = RoomStage.login("talker-${System.nanoTime()}")
        RoomStage.enter(owner)
        val guest = RoomStage.login("listener-${System.nanoTime()}")
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))

        screen.mBinding.clOnlineLayout.performClick()
        // The dialog must be resumed before requireView can read its lists.
        RoomStage.until { screen.childFragmentManager.fragments.any { it is RoomOnlineUserDialog && it.isResumed } }
        val online = screen.childFragmentManager.fragments.first { it is RoomOnlineUserDialog } as RoomOnlineUserDialog
        val listed = { RoomStage.views<RecyclerView>(online.requireView()).flatMap { RoomStage.rows<IMChatRoomMember>(it) }.map { it.account } }
        // The list must equal the guest's id alone, so an extra owner entry or a duplicate keeps
        // the wait going until 20_000 ms runs out.
        RoomStage.until(20_000, { "listed ${listed()}" }) { listed() == listOf(guest.toString()) }
    }
}
