package com.misano.mobile.ui.room

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.FacebookSdk
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.CompleteProfileEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.manager.AppZoneHostManager
import com.misano.core.model.GlobalServerModel
import com.misano.framework.AppManager
import com.misano.framework.rx.RxBus
import com.misano.stub.backend.BackendServer
import com.yuanqi.hati.R
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The stage of the room tests: the backend stand-in (one per test JVM, on free ports), the app's global host pointed
 * at it, a user logged in through the app's own ID login, and a plain screen to show the room's dialogs on.
 */
object RoomStage {
    val server: BackendServer by lazy { BackendServer.start(0) }
    private val opened = mutableListOf<ActivityController<*>>()

    /** Logs the ID in as the app does (a new ID registers, saves its profile and logs in again); returns its uid. */
    fun login(id: String): Long {
        AppManager.appIns = RuntimeEnvironment.getApplication()
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("0")
            FacebookSdk.setClientToken("0")
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
        }
        System.setProperty("hati.global.host", server.baseUrl())
        System.setProperty("hati.nim.host", server.baseUrl())
        AppZoneHostManager.initGlobalHost()
        var complete = false
        var loggedIn = false
        val a = RxBus.flowable(CompleteProfileEvent::class.java).subscribe { complete = true }
        val b = RxBus.flowable(LoginEvent::class.java).subscribe { loggedIn = true }
        AuthCoreImplKT.login(id, "pw-$id", "DEV")
        until { complete || loggedIn }
        if (!loggedIn) {
            val profile = mutableMapOf("nick" to id, "birth" to "2000-01-02", "gender" to "1", "countryCode" to "ID")
            GlobalServerModel.userSave(profile).subscribe({ AuthCoreImplKT.checkUserInfo(false, it.data, true) }, { fail(it.message) })
            until { loggedIn }
        }
        a.dispose()
        b.dispose()
        return AuthCoreImplKT.currentUid
    }

    /** A screen of the app's theme to show the dialogs on. */
    fun screen(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        opened.add(controller.setup())
        return controller.get()
    }

    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Runs the main looper (and its clock) until the condition holds, while the io threads answer. */
    fun until(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Waits for a request's answer: the value the callback set. */
    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var got: Any? = NONE
        start { got = it }
        until { got !== NONE }
        @Suppress("UNCHECKED_CAST")
        return got as T
    }

    private val NONE = Any()

    /** The rows a list's adapter holds. */
    fun <T> rows(list: RecyclerView): List<T> {
        @Suppress("UNCHECKED_CAST")
        return ((list.adapter as? BaseQuickAdapter<*, *>)?.data as? List<T>) ?: emptyList()
    }
}
