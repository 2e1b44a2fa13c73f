/*
 * Drives the settings screens through their views under Robolectric and checks each result twice,
 * in the app's own state and through the server's API: clearing the cache, the chat notification
 * switch, the recommendation opt-out, a language choice and its relaunch, logout, account
 * deletion, and binding and unbinding a Google account. Each test logs in a new account whose name
 * carries System.nanoTime(), so cases do not reuse one another's user. settings() opens the hub
 * for such an account. setting() and user() read back what the server stored for whoever is logged
 * in at that moment. The class setup runs once before the first test, and AppStage.close() runs
 * after each one.
 */
package com.misano.mobile.ui.me.setting

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.LanguageUtils
import com.misano.core.auth.AuthCoreImplKT
import com.misano.framework.AppManager
import com.misano.framework.utils.AppUtils
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ui.dialog.TipsSimpleDialog
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.launch.AppStage
import com.misano.mobile.ui.launch.AppStage.click
import com.misano.mobile.ui.launch.AppStage.until
import com.misano.mobile.ui.launch.SplashActivity
import com.misano.mobile.ui.login.LoginMainActivity
import com.misano.mobile.ui.me.setting.account.AccountActivity
import com.misano.mobile.ui.me.setting.account.AccountDeleteActivity
import com.misano.mobile.ui.me.setting.account.AccountManagerActivity
import com.misano.core.user.UserCoreImplKt
import com.misano.mobile.ui.me.setting.notifications.NotificationsActivity
import com.yuanqi.hati.R
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/** M1–M4, M6, M7 and A7 (binding a Google account): the settings hub and its pages, from Settings, against the stand-in. */
@RunWith(AppTestRunner::class)
class SettingsTest {

    /**
     * JUnit runs this after every test, a failing one included, so the next case never starts on
     * what the last one left open.
     */
    @After
    fun tearDown() = AppStage.close()

    companion object {
        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheStandIn() = AppStage.point()
    }

    /**
     * The login comes first so that AuthCoreImplKT already holds the uid and ticket that setting()
     * later sends.
     */
    private fun settings(): SettingActivity {
        AppStage.login("set-${System.nanoTime()}")
        return AppStage.open(SettingActivity::class.java)
    }

    /**
     * Asks the server for the current user's settings, querying that same user, and returns one
     * field of the data object; uid and ticket are read at call time, so it needs a live login.
     */
    private fun setting(key: String) = AppStage.api("/user/setting/v1/get", "uid", "${AuthCoreImplKT.currentUid}",
        "ticket", AuthCoreImplKT.ticket, "queryUid", "${AuthCoreImplKT.currentUid}").getAsJsonObject("data").get(key)

    @Test
    fun theHubClearsTheCacheAndSwitchesNotifications() {
        val hub = settings()
        click(hub.window.decorView, R.id.ll_clear_cache_layout)
        // The toast text is compared with the app's own string resource, so the check holds in any
        // locale.
        assertEquals(hub.getString(R.string.yq_Clearance_successful), AppStage.toast())

        click(hub.window.decorView, R.id.ll_notification_layout)
        val page = AppStage.next(NotificationsActivity::class.java)
        val chat = page.findViewById<View>(R.id.iv_chat_switch)
        // The switch is checked against the stored flag first, so the test accepts whatever value
        // earlier runs left instead of assuming on or off.
        val was = AppManager.isOpenChatNotification
        assertEquals(was, chat.isSelected)
        AppStage.tap(chat)
        // One tap must flip both the stored flag and the view's selected state.
        assertEquals(!was, AppManager.isOpenChatNotification)
        assertEquals(!was, chat.isSelected)
    }

    @Test
    fun theRecommendationOptOutIsSavedOnTheServer() {
        val hub = settings()
        click(hub.window.decorView, R.id.ll_system_recommendation_layout)
        val page = AppStage.next(SystemRecommendationActivity::class.java)
        val switch = page.findViewById<View>(R.id.iv_recommendation_switch)
        // A new account is recommended to others.
        until { switch.isSelected }
        AppStage.tap(switch)
        until { !switch.isSelected }
        // 0 on the server shows the opt-out was saved, not only drawn.
        assertEquals(0, setting("recommendation").asInt)
    }

    @Test
    fun aChosenLanguageIsSavedAndTheAppRelaunchesInIt() {
        val hub = settings()
        click(hub.window.decorView, R.id.ll_language_layout)
        val page = AppStage.next(AppLanguageActivity::class.java)
        click(page.window.decorView, R.id.yq_tv_tr)
        assertTrue(page.findViewById<View>(R.id.yq_cb_tr).isSelected)
        // The relaunch ends the process: the exit is caught here.
        var exited = false
        // The current security manager is kept so that the finally block can put it back whether
        // or not the exit came.
        val before = System.getSecurityManager()
        @Suppress("DEPRECATION")
        System.setSecurityManager(object : SecurityManager() {
            // Left empty so that every other permission check passes while this manager is
            // installed; only exit is stopped.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) {
                exited = true
                // Throwing keeps System.exit from ending the test JVM, and the flag lets until()
                // see that the exit was asked for.
                throw SecurityException("exit")
            }
        })
        try {
            click(page.window.decorView, R.id.yq_img_save)
            until { exited }
        } finally {
            @Suppress("DEPRECATION")
            System.setSecurityManager(before)
        }
        // The server stores the language in the form getLanguageStrH5 gives for locale_TR, while
        // LanguageUtils reports the locale itself.
        assertEquals(AppUtils.getLanguageStrH5(AppUtils.locale_TR), setting("lang").asString)
        assertEquals(AppUtils.locale_TR, LanguageUtils.getAppliedLanguage())
        AppStage.started(SplashActivity::class.java)
    }

    @Test
    fun logoutEndsTheSessionAndShowsTheLoginScreen() {
        AppStage.login("out-${System.nanoTime()}")
        // The ticket is kept before logout so that the server can afterwards be asked whether it
        // still takes it.
        val ticket = AuthCoreImplKT.ticket
        AppStage.open(MainActivity::class.java)
        val hub = AppStage.open(SettingActivity::class.java)
        click(hub.window.decorView, R.id.yq_logout_tv)
        AppStage.started(LoginMainActivity::class.java)
        assertFalse(AuthCoreImplKT.isLogin())
        // A 401 for the old ticket shows the session ended on the server too, not only in
        // AuthCoreImplKT.
        assertEquals(401, AppStage.api("/purse/get", "uid", "1", "ticket", ticket).get("code").asInt)
    }

    @Test
    fun aConfirmedDeletionRemovesTheAccount() {
        val hub = settings()
        // The uid is read before deletion because the check afterwards looks the account up by it.
        val uid = AuthCoreImplKT.currentUid
        click(hub.window.decorView, R.id.ll_account_layout)
        val account = AppStage.next(AccountActivity::class.java)
        click(account.window.decorView, R.id.ll_account_layout)
        val delete = AppStage.next(AccountDeleteActivity::class.java)
        click(delete.window.decorView, R.id.tv_confirm)
        // The deletion goes through only after the confirm dialog's right button.
        click(AppStage.dialog<TipsSimpleDialog>().window!!.decorView, R.id.yq_tv_right)
        until { delete.isFinishing }
        // null from the server's routes means the account record is gone.
        assertNull(AppStage.server.routes().account(uid))
        assertFalse(AuthCoreImplKT.isLogin())
    }

    @Test
    fun aGoogleAccountIsBoundAndUnboundButNotOneOfAnotherUser() {
        val uid = AppStage.login("bind-${System.nanoTime()}")
        // The login user's info is loaded into the cache and waited for before the page opens.
        UserCoreImplKt.getCacheUserInfoByUid(uid, true)
        until { UserCoreImplKt.getCacheLoginUserInfo() != null }
        // Nothing in the app opens this page (an orphan in the inventory): it is opened directly.
        val page = AppStage.open(AccountManagerActivity::class.java)
        val state = page.findViewById<View>(R.id.yq_tv_google_state)
        assertFalse(state.isSelected)

        // Another user's Google account is refused.
        val taken = "g-taken-${System.nanoTime()}"
        // Logging in with this id first makes it belong to another account, so binding it here
        // must be refused.
        AppStage.api("/auth/google/login", "googleUserId", taken)
        click(page.window.decorView, R.id.yq_view_google)
        // The page's pending sign-in request is answered through Robolectric with an OK result
        // carrying the id, in place of a real sign-in.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, AppStage.googleAnswer(taken))
        until { AppStage.toast() == page.getString(R.string.yq_Binding_failed) }
        assertFalse(state.isSelected)

        val mine = "g-mine-${System.nanoTime()}"
        click(page.window.decorView, R.id.yq_view_google)
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_OK, AppStage.googleAnswer(mine))
        until { state.isSelected }
        // The server must now hold the id on this user.
        assertEquals(mine, user(uid).get("googleUserId").asString)

        // A tap while bound unbinds; afterwards the user data has no googleUserId key at all.
        click(page.window.decorView, R.id.yq_view_google)
        until { !state.isSelected }
        assertFalse(user(uid).has("googleUserId"))
    }

    private fun user(uid: Long) = AppStage.api("/user/simple", "uid", "$uid", "ticket", AuthCoreImplKT.ticket,
        "queryUid", "$uid").getAsJsonObject("data")
}
