package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import com.misano.core.manager.AvRoomDataManager
import com.misano.mobile.ui.room.avroom.vm.RoomBlackVM
import com.misano.mobile.ui.room.avroom.vm.RoomSettingVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * C5 room settings and C6 the room blacklist, through the settings screens' view models; and what C1's entering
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
        black.queryNormalFromIm(20, 0)
        RoomStage.until { black.queryNormalLiveData.value != null }
        assertTrue(black.queryNormalLiveData.value!!.getOrThrow().any { it.account == "$guest" })

        RoomStage.login(guestId)
        assertEquals(403, RoomStage.enter(owner))
    }
}
