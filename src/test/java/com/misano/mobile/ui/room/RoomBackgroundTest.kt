/*
 * Drives the room background setting end to end as the room owner. The owner opens his room, goes
 * from the bottom bar's more menu to RoomSetActivity, and starts RoomBgActivity for a result.
 * There he picks a background other than the first, hands the result back to the settings screen
 * and saves. Robolectric only records the activities the app starts, so the test builds each one
 * from its recorded intent and adds its controller to RoomStage.opened. The check then reads the
 * room info held by AvRoomDataManager.
 */
package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.room.bean.RoomFunctionBean
import com.misano.core.room.bean.RoomFunctionEnum
import com.misano.mobile.ui.room.avroom.activity.RoomBgActivity
import com.misano.mobile.ui.room.avroom.activity.RoomSetActivity
import com.misano.mobile.ui.room.avroom.adapter.RoomSelectBgAdapter
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** C7 the room background: the owner picks a system background in the room settings and the room takes it. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class RoomBackgroundTest {

    @After
    fun tearDown() = RoomStage.close()

    /** Taps the row of a list as a finger would (the lists ignore taps within half a second). */

    @Test
    fun aSystemBackgroundPickedInTheRoomSettingsBecomesTheRoomsBackground() {
        // The nanoTime suffix gives each run its own owner account, so a room from an earlier run
        // is not picked up.
        val owner = RoomStage.login("decor-${System.nanoTime()}")
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), owner))
        // This button opens the menu as a dialog, which is why the next lines read ShadowDialog's
        // latest dialog.
        screen.mBinding.bottomView.findViewById<View>(R.id.yq_iv_room_operate).performClick()
        // The dialog and its lists must be laid out before their adapters are read.
        RoomStage.idle()
        // The dialog may hold more than one list, so the menu is the one whose adapter holds a
        // ROOM_SETTING entry. The cast is unchecked because adapter type arguments are erased at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        val menu = RoomStage.views<RecyclerView>(ShadowDialog.getLatestDialog().window!!.decorView)
            .map { it.adapter as BaseQuickAdapter<RoomFunctionBean, *> }.first { a -> a.data.any { it.functionType == RoomFunctionEnum.ROOM_SETTING } }
        RoomStage.tap(menu) { it.functionType == RoomFunctionEnum.ROOM_SETTING }

        val app = shadowOf(RuntimeEnvironment.getApplication())
        // peek leaves the intent queued, so the nextStartedActivity below can still take it and
        // build the same activity.
        RoomStage.until { app.peekNextStartedActivity()?.component?.className == RoomSetActivity::class.java.name }
        val settingsController = Robolectric.buildActivity(RoomSetActivity::class.java, app.nextStartedActivity).setup()
        RoomStage.opened.add(settingsController)
        val settings = settingsController.get()
        RoomStage.idle()
        settings.findViewById<View>(R.id.bg_layout).performClick()
        // This is the intent and request code recorded by startActivityForResult; receiveResult
        // needs this same intent to route the result back.
        val forBg = shadowOf(settings).nextStartedActivityForResult
        assertEquals(RoomBgActivity::class.java.name, forBg.intent.component?.className)
        val bgController = Robolectric.buildActivity(RoomBgActivity::class.java, forBg.intent).setup()
        RoomStage.opened.add(bgController)
        val bg = bgController.get()
        // The system page comes first; its list offers the backgrounds the room can take.
        val list = { RoomStage.views<RecyclerView>(bg.window.decorView).map { it.adapter }.filterIsInstance<RoomSelectBgAdapter>().first() }
        // More than one row must be loaded so that a row other than the first can be picked.
        RoomStage.until { list().data.size > 1 }
        // The test compares by identity, so it taps the first row whose item is not the first data
        // object.
        RoomStage.tap(list()) { it !== list().data.first() }
        // The picker's setResult intent carries the selectUrl and selectIndex extras checked at
        // the end.
        val picked = shadowOf(bg).resultIntent
        shadowOf(settings).receiveResult(forBg.intent, shadowOf(bg).resultCode, picked)
        settings.findViewById<View>(R.id.tv_save).performClick()
        // The room screen draws its background from the room's picture (BaseRoomDetailFragment.setupRoomBg).
        RoomStage.until(20_000, { "${AvRoomDataManager.get().roomInfo?.backPic}" }) {
            AvRoomDataManager.get().roomInfo?.backPicUrl == picked.getStringExtra("selectUrl")
        }
        // Once the URL matches, the stored index must equal the picker's selectIndex as well.
        assertEquals(picked.getStringExtra("selectIndex"), AvRoomDataManager.get().roomInfo?.backPic)
    }
}
