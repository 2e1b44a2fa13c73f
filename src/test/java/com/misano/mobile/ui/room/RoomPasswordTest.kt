package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.view.View
import android.widget.EditText
import com.misano.core.manager.AvRoomDataManager
import com.misano.mobile.ui.room.avroom.vm.RoomSettingVM
import com.misano.mobile.ui.room.dialog.RoomPwdDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** C1 entering a locked room from the lobby: the password dialog, a wrong password refused, the right one lets in. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoomPasswordTest {

    @After
    fun tearDown() = RoomStage.close()

    @Test
    fun aLockedRoomInTheLobbyAsksForItsPasswordAndOnlyTheRightOneOpensIt() {
        val guest = "knocker-${System.nanoTime()}"
        RoomStage.login(guest)
        val owner = RoomStage.login("keeper-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(owner))
        val room = AvRoomDataManager.get().roomInfo!!
        // What the owner's room settings save (RoomSetActivity's save button).
        val settings = RoomSettingVM()
        settings.updateRoomInfo(room.type, null, "Locked talk", "", "1234", null, null, room.giftEffectSwitch, room.autoMic)
        RoomStage.until { settings.updateLiveData.value != null }

        RoomStage.login(guest)
        val lobby = RoomScreens.lobby()
        for (pwd in listOf("0000", "1234")) {
            // the second tap on the room also falls under the same wall-clock guard as the confirm before it
            RoomStage.pause()
            RoomScreens.tapRoom(lobby, owner)
            RoomStage.until(20_000, { RoomStage.shown() }) { (ShadowDialog.getLatestDialog() as? RoomPwdDialog)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.et_pwd).setText(pwd)
            // Typing takes a person longer than the app's half-second guard against a second tap (DoubleClickGuard,
            // shared with the room tap that opened the dialog); a confirm within it is dropped.
            RoomStage.pause()
            dialog.findViewById<View>(R.id.tv_confirm).performClick()
            if (pwd == "0000") {
                RoomStage.until(20_000, { "toast ${ShadowToast.getTextOfLatestToast()}" }) {
                    ShadowToast.getTextOfLatestToast() == lobby.getString(com.misano.core.R.string.yq_Please_enter_the_correct_password)
                }
                assertTrue(AvRoomDataManager.get().roomInfo == null)
            }
        }
        val screen = RoomScreens.roomScreen(RoomScreens.startedRoom())
        assertEquals("Locked talk", screen.mBinding.roomTitle.text.toString())
    }
}
