/*
 * Drives AuthCoreImplKT.checkUserInfo directly with hand-built AccountInfo values, then reads the
 * login state it keeps and the RxBus events it posts. Each test idles the main looper after the
 * call, because the checked effects appear only once queued main-thread work has run. The three
 * cases are a new account with no user, an answer with no zone, and a complete login with one
 * zone.
 */
package com.misano.core.auth

import android.os.Looper
import com.facebook.FacebookSdk
import com.misano.core.eventbus.CompleteProfileEvent
import com.misano.core.eventbus.LogoutEvent
import com.misano.framework.AppManager
import com.misano.framework.CommonApplication
import com.misano.framework.bean.ZoneInfoBean
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.rx.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The login state AuthCoreImplKT keeps after a login answer: uid, ticket, and when the user counts as logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class AuthCoreImplKTTest {

    /** As the app's start does (AppManager, Facebook SDK). */
    @Before
    fun app() {
        // Set before every test so that code under test reading AppManager.appIns finds the
        // application.
        AppManager.appIns = RuntimeEnvironment.getApplication()
        // Skipped when the SDK is already initialized, so repeated tests set it up only once.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0")
            FacebookSdk.setClientToken("0")
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        }
    }

    private fun account(uid: Long, hasUsers: Boolean, apiHost: String?) = AccountInfo().apply {
        this.uid = uid
        ticket = "ticket-$uid"
        this.hasUsers = hasUsers
        // A null apiHost gives an empty zone list, the case anAnswerWithoutZonesLogsTheUserOut
        // uses; otherwise there is exactly one zone, with code tr.
        zoneList = if (apiHost == null) emptyList() else listOf(ZoneInfoBean(apiHost = apiHost, zoneCode = "tr"))
    }

    private fun <T : Any> collect(type: Class<T>): MutableList<T> {
        val got = mutableListOf<T>()
        // Every event of that type posted afterwards is appended to the returned list.
        RxBus.flowable(type).subscribe { got += it }
        return got
    }

    @Test
    fun aNewAccountKeepsItsTicketAndIsSentToCompleteTheProfile() {
        val profile = collect(CompleteProfileEvent::class.java)
        AuthCoreImplKT.checkUserInfo(false, account(5, hasUsers = false, apiHost = "http://127.0.0.1:1/"))
        // Runs the work queued on the main looper, so the posted event and state changes land
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, profile.size)
        assertEquals(5L, AuthCoreImplKT.currentUid)
        assertEquals("ticket-5", AuthCoreImplKT.ticket)
        // The uid reaches AppManager.loginUserUid before the state below is dropped.
        assertEquals(5L, AppManager.loginUserUid)
        // Without a user on the account the login does not count, and the state is dropped.
        assertFalse(AuthCoreImplKT.isLogin())
        assertEquals(0L, AuthCoreImplKT.currentUid)
        assertEquals("", AuthCoreImplKT.ticket)
    }

    @Test
    fun anAnswerWithoutZonesLogsTheUserOut() {
        val logouts = collect(LogoutEvent::class.java)
        AuthCoreImplKT.checkUserInfo(true, account(6, hasUsers = true, apiHost = null))
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one LogoutEvent, carrying uid 6 of the account that had no zone.
        assertEquals(listOf(6L), logouts.map { it.userId })
        assertEquals(0L, AuthCoreImplKT.currentUid)
        assertEquals("", AuthCoreImplKT.ticket)
    }

    @Test
    fun aCompleteLoginWithAZoneHostCountsAsLoggedIn() {
        AuthCoreImplKT.checkUserInfo(true, account(7, hasUsers = true, apiHost = "http://127.0.0.1:1/"))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AuthCoreImplKT.isLogin())
        assertEquals(7L, AuthCoreImplKT.currentUid)
        // The zone code tr comes from the single ZoneInfoBean that account builds.
        assertEquals("tr", AuthCoreImplKT.currentZoneCode)
        // After logout, isLogin reports false again.
        AuthCoreImplKT.logout()
        assertFalse(AuthCoreImplKT.isLogin())
    }
}
