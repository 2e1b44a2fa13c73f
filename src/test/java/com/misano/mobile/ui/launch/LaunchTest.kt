package com.misano.mobile.ui.launch

import android.content.Intent
import androidx.viewpager2.widget.ViewPager2
import com.misano.core.auth.AuthCoreImplKT
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.login.LoginMainActivity
import com.netease.nim.uikit.utils.NimExt
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.yuanqi.hati.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A1 the splash's routing (its login check against the stand-in) and A2 the push-tap relay. */
@RunWith(AppTestRunner::class)
class LaunchTest {

    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    @Test
    fun withoutASavedLoginTheSplashLeadsToTheLoginScreen() {
        val splash = AppStage.open(SplashActivity::class.java)
        click(splash.window.decorView, R.id.tv_skip)
        AppStage.next(LoginMainActivity::class.java)
    }

    @Test
    fun aSavedLoginIsCheckedWithTheServerAndOpensHome() {
        AppStage.login("splash-${System.nanoTime()}")
        // The ticket check starts as the splash is made; its answer leads home without waiting for the countdown.
        AppStage.open(SplashActivity::class.java)
        AppStage.next(MainActivity::class.java)
    }

    @Test
    fun aTicketTheServerNoLongerHoldsLeadsToTheLoginScreen() {
        val uid = AppStage.login("stale-${System.nanoTime()}")
        // The account logs out elsewhere: the saved ticket is stale.
        AppStage.api("/oauth/logout", "uid", "$uid", "ticket", AuthCoreImplKT.ticket)
        val splash = AppStage.open(SplashActivity::class.java)
        // The check fails (after its retries); a skip tap then goes to the login screen.
        until { !AuthCoreImplKT.isLogin() }
        click(splash.window.decorView, R.id.tv_skip)
        AppStage.next(LoginMainActivity::class.java)
    }

    @Test
    fun aTappedChatNotificationOpensTheMessagesTabOfTheRunningApp() {
        AppStage.login("push-${System.nanoTime()}")
        val main = AppStage.open(MainActivity::class.java)
        val tabs = main.findViewById<ViewPager2>(R.id.vp2)
        assertTrue(tabs.currentItem != MainActivity.IM_INDEX)

        val message = MessageBuilder.createTextMessage("2001", SessionTypeEnum.P2P, "hello")
        message.pushPayload = mapOf("title" to "Lina", "sessionId" to "2001", "content" to "hello",
            "click_action" to NimExt.CHECK_ACTION_LAUNCH_TO_IM_CONVERSATION)
        val tap = Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(message))
        val relay = AppStage.open(NimMiddleActivity::class.java, tap)
        until { tabs.currentItem == MainActivity.IM_INDEX }
        assertTrue(relay.isFinishing)
    }
}
