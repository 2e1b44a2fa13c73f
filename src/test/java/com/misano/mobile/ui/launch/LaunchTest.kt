package com.misano.mobile.ui.launch

import android.app.Notification
import android.app.NotificationManager
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSONObject
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.impl.IMLoginCore
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.login.LoginMainActivity
import com.misano.mobile.ui.me.Stage
import com.netease.nim.uikit.utils.NimExt
import com.yuanqi.hati.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** A1 the splash's routing (its login check against the stand-in), A2 the push-tap relay and B1 the messages tab's count. */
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
        // The ticket check starts as the splash is made; its answer leads home once the countdown ends.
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
    fun aPeersTextIsCountedOnTheMessagesTabAndItsNotificationOpensThatTab() {
        val me = AppStage.login("push-${System.nanoTime()}")
        val main = AppStage.open(MainActivity::class.java)
        val tabs = main.findViewById<ViewPager2>(R.id.vp2)
        assertTrue(tabs.currentItem != MainActivity.IM_INDEX)
        until { IMLoginCore.isImLogin() }

        // The user presses home; another user's text arrives: the messages tab counts it, the app posts a notification.
        val home = Stage.opened.last().pause().stop()
        peer("lina-${System.nanoTime()}").texts(me, "hello")
        until { AppStage.text(main.window.decorView, R.id.yq_stv_unread_msg_count) == "1" }
        val nm = shadowOf(main.getSystemService(NotificationManager::class.java))
        until { nm.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "hello" } }

        // A tap on it brings the app back.
        val tap = shadowOf(nm.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TEXT) == "hello" }.contentIntent).savedIntent
        val relay = AppStage.open(NimMiddleActivity::class.java, tap)
        home.start().resume()
        until { tabs.currentItem == MainActivity.IM_INDEX }
        assertTrue(relay.isFinishing)
    }

    /** Another user on their own phone: logged in to the IM stand-in (as their app does, with their IM token). */
    private fun peer(id: String): Peer {
        AppStage.other(id, "Lina")
        val acc = AppStage.api("/auth/id/login", "username", id, "phone", id, "password", "pw", "zoneCode", "DEV").getAsJsonObject("data")
        return Peer(acc.get("uid").asString, nim("login", JSONObject().fluentPut("account", acc.get("uid").asString)
            .fluentPut("token", acc.get("netEaseToken").asString)).getString("session"))
    }

    private class Peer(val uid: String, val session: String) {
        /** A P2P text with the push payload their app puts on it. */
        fun texts(to: Long, text: String) = nim("send", JSONObject().fluentPut("session", session).fluentPut("msg", JSONObject()
            .fluentPut("uuid", "$uid-${System.nanoTime()}").fluentPut("to", "$to").fluentPut("st", 0).fluentPut("type", 0)
            .fluentPut("content", text).fluentPut("time", System.currentTimeMillis())
            .fluentPut("pushPayload", mapOf("title" to "Lina", "sessionId" to uid, "content" to text,
                "click_action" to NimExt.CHECK_ACTION_LAUNCH_TO_IM_CONVERSATION))))
    }
}

/** A request of another user's app to the IM stand-in; its answer. */
private fun nim(op: String, body: JSONObject): JSONObject {
    val c = URL(AppStage.server.baseUrl() + "nim/" + op).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.outputStream.use { it.write(body.toJSONString().toByteArray()) }
    return JSONObject.parseObject(c.inputStream.readBytes().toString(Charsets.UTF_8))
}
