/*
 * Runs the home screen's room tab end to end against the local server. Other accounts open rooms
 * and sit in them through roomOf, then a new user logs in, roomTab opens MainActivity on the room
 * page, and the helpers poll a fragment's RecyclerView until the wanted rows appear. `shown`
 * scrolls before taking a row so the row is laid out and can be tapped or read. Paging tests swap
 * the next-page route for a failing handler for a while. Entering a room is read from the intent
 * that started RoomFrameActivity.
 */
package com.misano.mobile.ui.home

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.google.android.material.tabs.TabLayout
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.HomeHotRoom
import com.misano.core.bean.RoomAreaItemBean
import com.misano.core.manager.ReUsedSocketManager
import com.misano.core.room.bean.RoomInfo
import com.misano.framework.event.RoomInfoUpdateEvent
import com.misano.framework.rx.RxBus
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.dialog.RoomListAreaSelectDialog
import com.misano.mobile.ui.home.adpater.HomeItemAdapter
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.home.fragment.FollowingFragment
import com.misano.mobile.ui.home.fragment.HomeRoomFragment
import com.misano.mobile.ui.home.fragment.MineRoomFragment
import com.misano.mobile.ui.home.fragment.RecentlyFragment
import com.misano.mobile.ui.home.fragment.RecommendFragment
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.room.RoomFrameActivity
import com.sun.net.httpserver.HttpExchange
import com.yuanqi.hati.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B3 the room lobby (its rooms, pages and areas) and B4 my room, followed rooms and recent rooms, on the home's room tab. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class RoomListsTest {

    /**
     * Closes what AppStage opened after every test.
     */
    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    /**
     * Puts the logged-in user's uid and ticket before the caller's key/value pairs, so the request
     * runs as that user.
     */
    private fun myCall(path: String, vararg kv: String) =
        AppStage.api(path, "uid", "${AuthCoreImplKT.currentUid}", "ticket", AuthCoreImplKT.ticket, *kv)

    /** Another account with an open room that it sits in; the room's id. */
    private fun roomOf(owner: AppStage.Other, title: String): Long {
        // Opens the owner's room with type "3" and keeps the `data` object for its roomId.
        val room = owner.call("/room/open", "title", title, "type", "3").getAsJsonObject("data")
        // The owner then enters its own room, passing its uid as roomUid.
        owner.call("/userroom/in", "roomUid", "${owner.uid}")
        return room.get("roomId").asLong
    }

    private fun roomTab(): MainActivity {
        val main = AppStage.open(MainActivity::class.java)
        // `false` switches the pager without smooth scrolling, so the room page is current at
        // once.
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(MainActivity.HOME_ROOM_INDEX, false)
        return main
    }

    /**
     * The fragment is passed as a lambda and looked up again on each poll, since it may not exist
     * yet; once its view holds the list, that list is returned.
     */
    private fun list(fragment: () -> Fragment?, id: Int): RecyclerView {
        until { fragment()?.view?.findViewById<RecyclerView>(id) != null }
        return fragment()!!.requireView().findViewById(id)
    }

    /**
     * Waits until some item's uid equals `want`, then scrolls to the first such index and returns
     * its laid-out row.
     */
    private fun <T> rowOf(list: RecyclerView, uid: (T) -> Long, want: Long): View {
        until { AppStage.rows<T>(list).any { uid(it) == want } }
        return shown(list, AppStage.rows<T>(list).indexOfFirst { uid(it) == want })
    }

    /** The row at the position as the app lays the list out, scrolled to as a person's swipe would. */
    private fun shown(list: RecyclerView, position: Int): View {
        // Scrolling first makes the list bind a view for that position before AppStage.row reads
        // it.
        list.scrollToPosition(position)
        return AppStage.row(list, position)
    }

    /** The list's rooms, less the lobby's banner row (HomeHotRoom of adapterItemType 2). */
    private fun roomRows(list: RecyclerView) = AppStage.rows<HomeHotRoom>(list).filter { it.adapterItemType != 2 }

    /**
     * Taps the view of the tab at that position; `!!` fails the test if there is no such tab.
     */
    private fun tab(root: View, position: Int) = AppStage.tap(root.findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)!!.view)

    /**
     * The ROOM_UID extra of the intent that started RoomFrameActivity; 0 if the extra is missing.
     */
    private fun entered(): Long = AppStage.started(RoomFrameActivity::class.java).getLongExtra("ROOM_UID", 0)

    @Test
    fun tappingARoomInTheLobbyEntersIt() {
        val owner = AppStage.other("lobby-${System.nanoTime()}", "Lobby")
        roomOf(owner, "Lobby's room")
        AppStage.login("guest-${System.nanoTime()}")
        val main = roomTab()
        val rooms = list({ AppStage.fragment<RecommendFragment>(main) }, R.id.home_main_rv)
        val row = rowOf<HomeHotRoom>(rooms, { it.uid }, owner.uid)
        assertEquals("Lobby's room", AppStage.text(row, R.id.yq_tv_room_name))
        // The row's popularity reads "1" for this room.
        assertEquals("1", AppStage.text(row, R.id.yq_tv_popularity))
        // Tapped while the room IM is closed, the room waits for it to open.
        ReUsedSocketManager.get().disconnect()
        AppStage.tap(row)
        // The room is still entered, even though the socket was closed just before the tap.
        assertEquals(owner.uid, entered())
    }

    /** 21 others each open a room, and a new user's lobby shows the first page of them, 20 rooms: the owners and the list. */
    private fun lobbyOfTwentyOne(tag: String): Pair<List<AppStage.Other>, RecyclerView> {
        // Twenty-one owners, each opening one room titled by its index; nanoTime keeps the account
        // names unique.
        val owners = (1..21).map { AppStage.other("$tag-$it-${System.nanoTime()}", "$tag $it").also { o -> roomOf(o, "Room $it") } }
        AppStage.login("$tag-viewer-${System.nanoTime()}")
        val main = roomTab()
        val rooms = list({ AppStage.fragment<RecommendFragment>(main) }, R.id.home_main_rv)
        // Waits for exactly 20 room rows (the banner row is not counted), the size of the first
        // page.
        until { roomRows(rooms).size == 20 }
        return owners to rooms
    }

    @Test
    fun theLobbyPagesTwentyRoomsAtATime() {
        val (owners, rooms) = lobbyOfTwentyOne("many")
        // Scrolling to the end asks for the next page, which holds the rest.
        shown(rooms, rooms.adapter!!.itemCount - 1)
        // Waits for the second page to add rooms beyond the first twenty.
        until { roomRows(rooms).size > 20 }
        val uids = roomRows(rooms).map { it.uid }
        // No uid appears twice, so the two pages do not overlap.
        assertEquals(uids.size, uids.toSet().size)
        // The set difference is empty only if all 21 owners are listed.
        assertEquals(emptyList<Long>(), owners.map { it.uid } - uids.toSet())
    }

    @Test
    fun aLobbyPageThatFailedIsAskedForAgainOnRetry() {
        val (owners, rooms) = lobbyOfTwentyOne("retry")
        // The adapter's load-more module; its status tells when the next page is loading, has
        // failed or has finished.
        val loadMore = (rooms.adapter as HomeItemAdapter).loadMoreModule
        // The next page's request fails once: the footer offers a retry.
        val down = AppStage.server.http().createContext("/home/body") { ex: HttpExchange ->
            ex.sendResponseHeaders(500, -1)
            // Closes the exchange after the 500, so each request ends without a body.
            ex.close()
        }
        try {
            shown(rooms, rooms.adapter!!.itemCount - 1)
            // Waits for the Fail status, so the footer is offering a retry before the route is
            // restored.
            until { loadMore.loadMoreStatus == LoadMoreStatus.Fail }
        } finally {
            // Removing the failing context in `finally` lets the retry reach the normal route.
            AppStage.server.http().removeContext(down)
        }
        // The footer's retry asks for that page again.
        AppStage.tap(shown(rooms, rooms.adapter!!.itemCount - 1))
        // Waits until the retried load is no longer Loading, then every owner must be listed.
        until { loadMore.loadMoreStatus != LoadMoreStatus.Loading }
        assertEquals(emptyList<Long>(), owners.map { it.uid } - roomRows(rooms).map { it.uid }.toSet())
    }

    @Test
    fun anAreaChosenInTheLobbyListsOnlyItsRooms() {
        // The two-element list destructures into the TR and ID accounts; each sets its countryCode
        // before opening its room.
        val (tr, id) = listOf("TR", "ID").map { code ->
            AppStage.other("area-$code-${System.nanoTime()}", "From $code").also {
                it.call("/user/update", "countryCode", code)
                roomOf(it, "Room in $code")
            }
        }
        AppStage.login("traveller-${System.nanoTime()}")
        val main = roomTab()
        val rooms = list({ AppStage.fragment<RecommendFragment>(main) }, R.id.home_main_rv)
        // Both rooms must be listed before an area is picked, so the filter has something to
        // remove.
        until { AppStage.rows<HomeHotRoom>(rooms).map { it.uid }.containsAll(listOf(tr.uid, id.uid)) }

        AppStage.click(AppStage.fragment<HomeRoomFragment>(main)!!.view, R.id.ll_area_layout)
        val areas = AppStage.dialog<RoomListAreaSelectDialog>().findViewById<RecyclerView>(R.id.rcv)
        // Waits for the area dialog's list to hold the TR entry before scrolling to it and tapping
        // it.
        until { AppStage.rows<RoomAreaItemBean>(areas).any { it.countryCode == "TR" } }
        AppStage.tap(shown(areas, AppStage.rows<RoomAreaItemBean>(areas).indexOfFirst { it.countryCode == "TR" }))
        // Equal to a one-element list: after the filter only the TR room remains, and the banner
        // is left out by roomRows.
        until { roomRows(rooms).map { it.uid } == listOf(tr.uid) }
    }

    @Test
    fun myRoomAndTheRoomsIFollowAreListedAndEntered() {
        val fav = AppStage.other("fav-${System.nanoTime()}", "Fav")
        val favRoom = roomOf(fav, "Fav's room")
        AppStage.login("follower-${System.nanoTime()}")
        // The logged-in user opens a room of its own and follows Fav's room by its roomId.
        myCall("/room/open", "title", "My den", "type", "3")
        myCall("/room/attention/attentions", "roomId", "$favRoom")

        val main = roomTab()
        val home = AppStage.fragment<HomeRoomFragment>(main)!!
        // The view must exist before its tab layout can be tapped.
        until { home.view != null }
        tab(home.requireView(), 1)
        val mine = { AppStage.fragment<MineRoomFragment>(main) }
        until { AppStage.text(mine()?.view, R.id.yq_tv_room_name) == "My den" }
        // Another room's saved settings leave my room's title as it is.
        RxBus.post(RoomInfoUpdateEvent(fav.uid, "Fav's new name"))
        // Runs the main looper's queue so any subscriber has handled the event before the title is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("My den", AppStage.text(mine()?.view, R.id.yq_tv_room_name))

        val following = list({ AppStage.fragment<FollowingFragment>(main) }, R.id.yq_recycler_view)
        val row = rowOf<RoomInfo>(following, { it.uid }, fav.uid)
        assertEquals("Fav's room", AppStage.text(row, R.id.yq_tv_room_name))
        AppStage.tap(row)
        assertEquals(fav.uid, entered())
    }

    @Test
    fun withoutARoomTheMineTabOffersOneAndListsTheRoomsIVisited() {
        val host = AppStage.other("host-${System.nanoTime()}", "Host")
        roomOf(host, "Visited room")
        AppStage.login("visitor-${System.nanoTime()}")
        // Entering and then leaving the host's room is what the recent list is expected to show.
        myCall("/userroom/in", "roomUid", "${host.uid}")
        myCall("/userroom/out")

        val main = roomTab()
        val home = AppStage.fragment<HomeRoomFragment>(main)!!
        until { home.view != null }
        tab(home.requireView(), 1)
        val mine = { AppStage.fragment<MineRoomFragment>(main) }
        // The user has no room, so the mine page is expected to show its empty group.
        until { mine()?.view?.findViewById<View>(R.id.empty_gp)?.visibility == View.VISIBLE }

        val mineView = mine()!!.requireView()
        // Tab 1 inside the mine page opens the recent-rooms list.
        tab(mineView, 1)
        val recent = list({ AppStage.fragment<RecentlyFragment>(main) }, R.id.yq_recycler_view)
        assertEquals("Visited room", AppStage.text(rowOf<RoomInfo>(recent, { it.uid }, host.uid), R.id.yq_tv_room_name))

        // The empty card creates my room.
        AppStage.click(mineView, R.id.view_empty_room_bg)
        // The room entered is the current user's own, so the empty card opened one for them.
        assertEquals(AuthCoreImplKT.currentUid, entered())
    }

    @Test
    fun anEmptyFollowingListLeadsBackToTheLobby() {
        AppStage.login("nofollow-${System.nanoTime()}")
        val main = roomTab()
        val home = AppStage.fragment<HomeRoomFragment>(main)!!
        until { home.view != null }
        tab(home.requireView(), 1)
        val homePager = home.requireView().findViewById<ViewPager2>(R.id.vp2)
        // Waits for the inner pager to reach the following page before looking for its list.
        until { homePager.currentItem == 1 }
        val following = list({ AppStage.fragment<FollowingFragment>(main) }, R.id.yq_recycler_view)
        // A single item: the empty row that holds the find-room button.
        until { following.adapter?.itemCount == 1 }
        val find = shown(following, 0).findViewById<View>(R.id.tv_find_room)
        assertEquals(View.VISIBLE, find.visibility)
        AppStage.tap(find)
        // The button takes the inner pager back to page 0, the lobby.
        until { homePager.currentItem == 0 }
    }
}
