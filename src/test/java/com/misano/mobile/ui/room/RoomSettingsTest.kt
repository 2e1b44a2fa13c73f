package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import com.misano.core.manager.AvRoomDataManager
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.bean.IMChatRoomMember
import com.misano.mobile.ui.me.Stage
import com.misano.mobile.ui.room.avroom.activity.RoomBlackActivity
import com.misano.mobile.ui.room.avroom.activity.RoomSetActivity
import com.misano.mobile.ui.room.avroom.activity.RoomTagActivity
import com.misano.mobile.ui.room.avroom.vm.RoomBlackVM
import com.misano.mobile.ui.room.avroom.vm.RoomSettingVM
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * C5 room settings and C6 the room blacklist, through the settings screens and their view models; and what C1's entering
 * rests on: a room locked by its settings asks for its password and refuses a wrong one, and a blacklisted user
 * stays out.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class RoomSettingsTest {

    @After
    fun tearDown() = RoomStage.close()

    @Test
    fun aRoomLockedInItsSettingsLetsInOnlyThoseWithItsPassword() {
        val guest = "guest-${System.nanoTime()}"
        RoomStage.login(guest)
        val owner = RoomStage.login("owner-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(owner))
        val room = AvRoomDataManager.get().roomInfo!!

        val settings = RoomSettingVM()
        settings.updateRoomInfo(room.type, null, "Night talk", "", "1234", null, null, room.giftEffectSwitch, room.autoMic)
        RoomStage.until { settings.updateLiveData.value != null }
        val saved = settings.updateLiveData.value!!.getOrThrow()
        assertEquals("Night talk", saved.title)

        RoomStage.login(guest)
        assertEquals(100207, RoomStage.enter(owner))
        assertEquals(100208, RoomStage.enter(owner, "0000"))
        assertEquals(0, RoomStage.enter(owner, "1234"))
        assertEquals("Night talk", AvRoomDataManager.get().roomInfo!!.title)
    }

    @Test
    fun aUserPutOnTheRoomBlacklistIsListedAndKeptOut() {
        val guestId = "banned-${System.nanoTime()}"
        val guest = RoomStage.login(guestId)
        val owner = RoomStage.login("host-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(owner))
        val roomId = AvRoomDataManager.get().roomInfo!!.roomId

        val black = RoomBlackVM()
        black.operateRoomBlack("$roomId", "$guest", true, false)
        RoomStage.until { black.addBlackLiveData.value != null }
        // The owner's room settings open the blacklist, which asks for its first page (page 1 of 30)
        val settings = Stage.open(RoomSetActivity::class.java)
        Stage.click(settings.window.decorView, R.id.black_layout)
        val list = Stage.next(settings, RoomBlackActivity::class.java).findViewById<RecyclerView>(R.id.yq_recycler_view)
        RoomStage.until { RoomStage.rows<IMChatRoomMember>(list).any { it.account == "$guest" } }

        RoomStage.login(guestId)
        assertEquals(403, RoomStage.enter(owner))
    }

    @Test
    fun aNewTitleSavedForARoomWithNoBackgroundLeavesItWithoutOne() {
        val owner = RoomStage.login("plain-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(owner))
        assertNull(AvRoomDataManager.get().roomInfo!!.backPic)

        // The owner changes only the title in the room settings and saves; the room comes back as the stand-in has it.
        val settings = Stage.open(RoomSetActivity::class.java)
        settings.findViewById<EditText>(R.id.name_edit).setText("Quiet corner")
        Stage.click(settings.window.decorView, R.id.tv_save)
        RoomStage.until { settings.isFinishing && AvRoomDataManager.get().roomInfo?.title == "Quiet corner" }
        val backPic = AvRoomDataManager.get().roomInfo!!.backPic
        assertNull("background \"$backPic\"", backPic)
    }

    @Test
    fun saveTappedAfterTheTagsFailedToLoadLeavesNoLoadingOnScreen() {
        RoomStage.login("tagger-${System.nanoTime()}")
        // The session ends on the server, so the tag list fails to load and stays empty.
        Stage.self().call("/oauth/logout")
        val tags = Stage.open(RoomTagActivity::class.java)
        RoomStage.until { ShadowToast.getTextOfLatestToast() == "ticket invalid or expired" }
        Stage.click(tags.window.decorView, R.id.tv_save)
        RoomStage.idle()
        assertFalse(RoomStage.shown(), ShadowDialog.getShownDialogs().any { it.isShowing })
    }
}
