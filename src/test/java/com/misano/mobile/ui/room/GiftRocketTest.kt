package com.misano.mobile.ui.room

import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.me.StandInApp
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.model.Api
import com.misano.framework.net.rxnet.RxNet
import com.misano.mobile.ui.room.rocket.GiftRocketVM
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * E3 the gift rocket, through the rocket screens' view model: the room's gift coins fill the rocket, and a full rocket
 * launches into the room's history while the rest starts the next level.
 */
@RunWith(AppTestRunner::class)
@Config(application = StandInApp::class)
class GiftRocketTest {

    @After
    fun tearDown() = RoomStage.close()

    /** Ten crowns (520 coins each) to the user, as the gift panel sends them in a room. */
    private fun tenCrowns(roomUid: Long, to: Long): Boolean = RoomStage.await { done ->
        val gift = mapOf("giftId" to "3", "roomUid" to "$roomUid", "giftNum" to "10", "roomType" to "3", "consumeType" to "1", "targetUids" to "$to")
        RxNet.create(Api.NewRoom::class.java).sendMultipleGift(gift).subscribe({ done(it.isSuccess) }, { done(false) })
    }

    @Test
    fun giftsFillTheRocketAndAFullOneLaunches() {
        val guestId = "fan-${System.nanoTime()}"
        val guest = RoomStage.login(guestId)
        val owner = RoomStage.login("star-${System.nanoTime()}")
        assertEquals(0, RoomStage.enter(owner))
        val roomId = "${AvRoomDataManager.get().roomInfo!!.roomId}"
        assertTrue(tenCrowns(owner, guest))

        val rocket = GiftRocketVM()
        rocket.giftRocketInfo(roomId)
        RoomStage.until { rocket.giftRocketInfoLiveData.value != null }
        val half = rocket.giftRocketInfoLiveData.value!!.getOrThrow()
        assertEquals(5_200L, half.rocketVal)
        assertEquals(52.0, half.rocketPercent, 0.001)

        RoomStage.login(guestId)
        assertEquals(0, RoomStage.enter(owner))
        assertTrue(tenCrowns(owner, owner))
        rocket.giftRocketInfoLiveData.value = null
        rocket.giftRocketInfo(roomId)
        RoomStage.until { rocket.giftRocketInfoLiveData.value != null }
        val next = rocket.giftRocketInfoLiveData.value!!.getOrThrow()
        assertEquals(half.rocketLevel + 1, next.rocketLevel)
        assertEquals(400L, next.rocketVal)

        rocket.giftRocketHisList(roomId)
        RoomStage.until { rocket.giftRocketHisListLiveData.value != null }
        assertEquals(1, rocket.giftRocketHisListLiveData.value!!.getOrThrow().rocketSequenceList.size)
    }
}
