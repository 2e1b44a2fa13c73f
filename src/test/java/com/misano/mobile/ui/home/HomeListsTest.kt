package com.misano.mobile.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.bean.HomeHotRoom
import com.misano.core.bean.HomeRecommendInfo
import com.misano.core.room.bean.RoomInfo
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.dialog.RecommendRoomDialog
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.home.fragment.FollowingFragment
import com.misano.mobile.ui.home.fragment.HomeRecommendFragment
import com.misano.mobile.ui.home.fragment.HomeRoomFragment
import com.misano.mobile.ui.home.fragment.MineRoomFragment
import com.misano.mobile.ui.home.fragment.RecentlyFragment
import com.misano.mobile.ui.home.fragment.RecommendFragment
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.me.user.information.UserInfoMainActivity
import com.misano.mobile.ui.room.RoomFrameActivity
import com.misano.mobile.ui.room.redpkg.GlobalFloatView
import com.misano.mobile.ui.search.SearchActivity
import com.misano.mobile.ui.subs.CheckInRewardDialog
import com.misano.mobile.ui.subs.CheckInStatusDialog
import com.yuanqi.hati.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** B2: the people tab lists others and says hi. */
@RunWith(AppTestRunner::class)
class HomeListsTest {

    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    private fun me() = AuthCoreImplKT.currentUid

    private fun myCall(path: String, vararg kv: String): JsonObject =
        AppStage.api(path, "uid", "${me()}", "ticket", AuthCoreImplKT.ticket, *kv)

    /** Another account with an open room that it sits in. */
    private fun roomOf(name: String): AppStage.Other {
        val owner = AppStage.other("$name-${System.nanoTime()}", name)
        owner.call("/room/open", "title", "$name's room", "type", "3")
        owner.call("/userroom/in", "roomUid", "${owner.uid}")
        return owner
    }

    private fun main(tab: Int): MainActivity {
        val main = AppStage.open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(tab, false)
        return main
    }

    private fun list(fragment: androidx.fragment.app.Fragment?, id: Int): RecyclerView {
        until { fragment?.view?.findViewById<RecyclerView>(id) != null }
        return fragment!!.requireView().findViewById(id)
    }

    @Test
    fun thePeopleTabListsOthersAndSaysHi() {
        AppStage.login("people-${System.nanoTime()}")
        val hana = AppStage.other("hana-${System.nanoTime()}", "Hana")
        val main = main(MainActivity.RECOMMEND_INDEX)
        val people = list(AppStage.fragment<HomeRecommendFragment>(main), R.id.home_main_rv)
        until { AppStage.rows<HomeRecommendInfo>(people).firstOrNull()?.uid == hana.uid }
        // The row's say-hi button (its tap as the list's adapter hands it on).
        val adapter = people.adapter as BaseQuickAdapter<*, *>
        adapter.getOnItemChildClickListener()!!.onItemChildClick(adapter, View(main).apply { id = R.id.btn_tv }, 0)
        // The greeting is sent and the row turns to chat.
        until { AppStage.rows<HomeRecommendInfo>(people)[0].chatStatus == 1 }
    }

}
