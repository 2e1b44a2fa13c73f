package com.misano.mobile.ui.launch

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.CompleteProfileEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.model.GlobalServerModel
import com.misano.framework.rx.RxBus
import com.misano.mobile.ui.room.RoomStage
import com.misano.stub.backend.BackendServer
import com.yuanqihudong.ndk.JniUtils
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * The stage of ui1's job tests (launch, login, home, settings, web): the app started from its manifest
 * (ChatApplication, AppTestRunner), its global host pointed at the backend stand-in, screens opened as the app
 * starts them, and other accounts acting on the stand-in directly.
 */
object AppStage {
    /** One stand-in per test JVM, shared with the room tests: the app's global API is built once, at its first use. */
    val server: BackendServer get() = RoomStage.server
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Points the app at the stand-in: the settings ChatApplication reads as it starts (its global host), so a test
     * class calls this before its first test boots the app (@BeforeClass).
     */
    fun point() {
        System.setProperty("hati.global.host", server.baseUrl())
        System.setProperty("hati.nim.host", server.baseUrl())
        System.setProperty("hati.s3.endpoint", server.baseUrl().removeSuffix("/"))
    }

    /** Logs the ID in as the app's ID login does (a new ID saves its profile first); returns its uid. */
    fun login(id: String, nick: String = id): Long {
        var complete = false
        var loggedIn = false
        val a = RxBus.flowable(CompleteProfileEvent::class.java).subscribe { complete = true }
        val b = RxBus.flowable(LoginEvent::class.java).subscribe { loggedIn = true }
        AuthCoreImplKT.login(id, "pw-$id", "DEV")
        until { complete || loggedIn }
        if (!loggedIn) {
            val profile = mutableMapOf("nick" to nick, "birth" to "2000-01-02", "gender" to "1", "countryCode" to "ID")
            GlobalServerModel.userSave(profile).subscribe({ AuthCoreImplKT.checkUserInfo(false, it.data, true) }, { fail(it.message) })
            until { loggedIn }
        }
        a.dispose()
        b.dispose()
        return AuthCoreImplKT.currentUid
    }

    /** Another account acting on the stand-in directly: uid and ticket. */
    class Other(val uid: Long, val ticket: String) {
        fun call(path: String, vararg kv: String): JsonObject = api(path, "uid", "$uid", "ticket", ticket, *kv)
    }

    fun other(id: String, nick: String = id): Other {
        val acc = api("/auth/id/login", "username", id, "phone", id, "password", "pw", "zoneCode", "DEV").getAsJsonObject("data")
        val user = Other(acc.get("uid").asLong, acc.get("ticket").asString)
        user.call("/auth/user/save", "nick", nick, "birth", "2000-01-02", "gender", "2")
        return user
    }

    /** A request in the app's envelope, straight to the stand-in; its decrypted answer. */
    fun api(path: String, vararg kv: String): JsonObject {
        val query = kv.toList().chunked(2).joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val url = URL(server.baseUrl() + path.removePrefix("/") + "?ed=" + URLEncoder.encode(JniUtils.encryptAes(null, query), "UTF-8"))
        val c = url.openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        val envelope = JsonParser.parseString(stream.readBytes().toString(Charsets.UTF_8)).asJsonObject
        return JsonParser.parseString(JniUtils.a(null, envelope.get("ed").asString)).asJsonObject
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

    /** Lets the app run for a while (answers, delayed posts) when there is nothing to wait for. */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        until(ms + 1_000) { System.currentTimeMillis() >= end }
    }

    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val controller = Robolectric.buildActivity(type, intent).setup()
        opened.add(controller)
        return controller.get()
    }

    /** Waits for the app to start the screen (from any of its contexts); the intent it started it with. */
    fun started(type: Class<out Activity>, timeoutMs: Long = 20_000): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        until(timeoutMs) {
            intent = app.nextStartedActivity
            while (intent != null && intent!!.component?.className != type.name) intent = app.nextStartedActivity
            intent != null
        }
        return intent!!
    }

    /** The screen the app starts, opened as the app would. */
    fun <A : Activity> next(type: Class<A>, timeoutMs: Long = 20_000): A = open(type, started(type, timeoutMs))

    fun close() {
        // The app's taps re-enable a shared guard a second later: let that run before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    inline fun <reified D : Dialog> dialog(): D {
        var d: D? = null
        until { d = ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull { it.isShowing }; d != null }
        return d!!
    }

    inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F? {
        var all = activity.supportFragmentManager.fragments
        while (all.isNotEmpty()) {
            all.filterIsInstance<F>().firstOrNull()?.let { return it }
            all = all.flatMap { it.childFragmentManager.fragments }
        }
        return null
    }

    /** The rows a list's adapter holds. */
    @Suppress("UNCHECKED_CAST")
    fun <T> rows(list: RecyclerView): List<T> = ((list.adapter as? BaseQuickAdapter<*, *>)?.data as? List<T>) ?: emptyList()

    /** The row at the position once the list shows it. */
    fun row(list: RecyclerView, position: Int): View {
        until { (list.adapter?.itemCount ?: 0) > position && list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun text(root: View?, id: Int): String = root?.findViewById<TextView>(id)?.text?.toString() ?: ""

    fun type(root: View, id: Int, text: String) = root.findViewById<TextView>(id).setText(text)

    /** A tap, a moment after the one before (the app's taps refuse repeats within 600 ms, Settings' within 1 s). */
    fun click(root: View?, id: Int) = tap(root!!.findViewById(id))

    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Google sign-in's answer (the result intent its sign-in screen returns) for the account. */
    fun googleAnswer(id: String): Intent {
        val account = GoogleSignInAccount.zaa(id, "id-token-$id", "$id@example.com", id, null, null, null,
            Long.MAX_VALUE / 2000, id, emptySet<Scope>())
        return Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
