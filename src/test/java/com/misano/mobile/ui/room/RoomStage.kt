package com.misano.mobile.ui.room

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.FacebookSdk
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.CompleteProfileEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.manager.AppZoneHostManager
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.ReUsedSocketManager
import com.misano.framework.im.IMCallBack
import com.misano.core.model.GlobalServerModel
import com.misano.framework.AppManager
import com.misano.framework.rx.RxBus
import com.misano.stub.backend.BackendServer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yuanqi.hati.R
import org.junit.Assert.fail
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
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
    val server: BackendServer by lazy {
        // The round games take bets for 1.5 s and show a draw for half a second.
        System.setProperty("hati.game.betMillis", "1500")
        System.setProperty("hati.game.drawMillis", "500")
        BackendServer.start(0)
    }
    internal val opened = mutableListOf<ActivityController<*>>()

    init {
        // As the app's start (ChatApplication, not yet in the build) sets them: the lists' pull header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> MaterialHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /** Logs the ID in as the app does (a new ID registers, saves its profile and logs in again); returns its uid. */
    fun login(id: String): Long {
        // As a logout does: the room IM, the room and the voice channel of the user before close.
        ReUsedSocketManager.get().disconnect()
        AvRoomDataManager.get().release()
        AgoraRtcEngine.get().leaveChannel()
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

    /** Enters the room of roomUid as RoomFrameHandle does (over the room IM); 0, or the refusal's code. */
    fun enter(roomUid: Long, pwd: String? = null): Int {
        ReUsedSocketManager.get().initIM()
        until { ReUsedSocketManager.get().isConnect }
        return await { done ->
            ReUsedSocketManager.get().enterWithOpenChatRoomSource(roomUid, 3, pwd, 0, null, null, false, null, null, object : IMCallBack() {
                override fun onSuccess(data: String?) = done(0)
                override fun onError(errorCode: Int, errorMsg: String?) = done(errorCode)
            })
        }
    }

    /** Taps the row of the list dialog on top (DialogManager's button list) that reads text. */
    fun tapRow(text: String) {
        val rows = ShadowDialog.getShownDialogs().reversed().filter { it.isShowing }
            .flatMap { views<TextView>(it.window!!.decorView) }
        val row = rows.firstOrNull { it.text.toString() == text } ?: fail("no row $text in ${shown()}")
        (row as View).performClick()
        idle()
    }

    /** The dialogs on screen and their texts. */
    fun shown(): String = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .joinToString { d -> d.javaClass.simpleName + views<TextView>(d.window!!.decorView).map { it.text.toString() } }

    /** Lets the screen and the backend work for a while. */
    fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        until { System.currentTimeMillis() > end }
    }

    /** Every view of the type under root, in layout order. */
    inline fun <reified V : View> views(root: View): List<V> = views(root, V::class.java)

    fun <V : View> views(root: View, type: Class<V>): List<V> {
        val found = mutableListOf<V>()
        if (type.isInstance(root)) found.add(type.cast(root)!!)
        if (root is ViewGroup) for (i in 0 until root.childCount) found.addAll(views(root.getChildAt(i), type))
        return found
    }

    /** Waits for the next event of the type on the app's bus once start has run. */
    fun <T : Any> next(type: Class<T>, start: () -> Unit = {}): T {
        var got: T? = null
        val d = RxBus.flowable(type).subscribe { if (got == null) got = it }
        start()
        until { got != null }
        d.dispose()
        return got!!
    }

    /** A screen of the app's theme to show the dialogs on. */
    fun screen(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        opened.add(controller.setup())
        return controller.get()
    }

    /** A screen showing the fragment, added as a screen adds its pages: before the screen resumes and is laid out. */
    fun <F : Fragment> screen(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.create()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        opened.add(controller.start().postCreate(null).resume().visible())
        return fragment
    }

    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    /** Runs the main looper (and its clock) until the condition holds, while the io threads answer. */
    fun until(timeoutMs: Long = 20_000, condition: () -> Boolean) = until(timeoutMs, { "" }, condition)

    /** The same, saying what the screen showed when it timed out. */
    fun until(timeoutMs: Long, seen: () -> String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting; ${seen()}")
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
