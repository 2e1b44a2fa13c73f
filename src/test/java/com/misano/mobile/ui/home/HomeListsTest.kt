package com.misano.mobile.ui.home

import com.misano.core.bean.HomeRecommendInfo
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.home.fragment.HomeRecommendFragment
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.until
import com.yuanqi.hati.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** B2: the people tab lists others and says hi. */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class HomeListsTest {

    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    @Test
    fun thePeopleTabListsOthersAndSaysHi() {
        AppStage.login("people-${System.nanoTime()}")
        val hana = AppStage.other("hana-${System.nanoTime()}", "Hana")
        val main = AppStage.main(MainActivity.RECOMMEND_INDEX)
        val people = AppStage.list(AppStage.fragment<HomeRecommendFragment>(main), R.id.home_main_rv)
        until { AppStage.rows<HomeRecommendInfo>(people).firstOrNull()?.uid == hana.uid }
        // The row's say-hi button.
        AppStage.click(AppStage.row(people, 0), R.id.btn_tv)
        // The greeting is sent and the row turns to chat.
        until { AppStage.rows<HomeRecommendInfo>(people)[0].chatStatus == 1 }
    }
}
