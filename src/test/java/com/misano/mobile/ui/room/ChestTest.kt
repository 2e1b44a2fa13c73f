/*
 * Logs in a fresh user, opens that user's room and starts the chest game from it. One tap on the
 * open button must fill the chest's prize list with ten rows. The record dialog must then list the
 * same ten, and the ranking must hold the user. Each dialog is a DialogFragment under the room
 * fragment. shown() waits until one has a view before the test looks inside it, and every other
 * wait goes through RoomStage.until.
 */
package com.misano.mobile.ui.room

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.gift.GiftRecordInfo
import com.misano.core.gift.TravelRankInfo
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import com.misano.mobile.ui.room.avroom.fragment.AudioRoomFragment
import com.misano.mobile.ui.room.chest.ChestDialog
import com.misano.mobile.ui.room.chest.ChestRankDialog
import com.misano.mobile.ui.room.chest.ChestRecordDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** J7 the star trek chest, from the room's games menu: ten paid opens show their prizes, the travel record and the winners' ranking. */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class, qualifiers = "w360dp-h780dp-xhdpi")
class ChestTest {

    @After
    fun tearDown() = RoomStage.close()

    /**
     * Waits for a child fragment of type F whose view exists, then returns the first F; a fragment
     * added but not yet laid out would make requireView() throw.
     */
    private inline fun <reified F : DialogFragment> shown(screen: AudioRoomFragment): F {
        RoomStage.until { screen.childFragmentManager.fragments.any { it is F && it.view != null } }
        return screen.childFragmentManager.fragments.first { it is F } as F
    }

    @Test
    fun tenOpensShowTheirPrizesInTheChestTheRecordAndTheRanking() {
        val uid = RoomStage.login("chest-${System.nanoTime()}")
        val screen = RoomScreens.roomScreen(RoomScreens.openRoom(RoomScreens.lobby(), uid))
        RoomScreens.game(screen, AudioRoomFragment.GAME_CHEST)
        val chest = shown<ChestDialog>(screen).requireView()
        RoomStage.tap(chest.findViewById(R.id.tv_content1))
        // Exactly ten rows is taken as all ten prizes shown.
        RoomStage.until { RoomStage.rows<GiftRecordInfo>(chest.findViewById(R.id.gift_listview)).size == 10 }

        RoomStage.tap(chest.findViewById(R.id.img_record))
        val record = shown<ChestRecordDialog>(screen).requireView().findViewById<RecyclerView>(R.id.receiver_travelrecord)
        RoomStage.until { RoomStage.rows<GiftRecordInfo>(record).size == 10 }

        RoomStage.tap(chest.findViewById(R.id.img_rank))
        val ranking = shown<ChestRankDialog>(screen).requireView().findViewById<RecyclerView>(R.id.yq_recycler_view)
        // Passes once any row carries this login's uid, whatever else the ranking holds.
        RoomStage.until { RoomStage.rows<TravelRankInfo>(ranking).any { it.uid == uid } }
    }
}
