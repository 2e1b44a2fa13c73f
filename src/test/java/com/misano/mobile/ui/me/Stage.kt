package com.misano.mobile.ui.me

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.eventbus.CompleteProfileEvent
import com.misano.core.eventbus.LoginEvent
import com.misano.core.eventbus.LoginFailedEvent
import com.misano.core.model.GlobalServerModel
import com.misano.framework.rx.RxBus
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.misano.stub.backend.BackendServer
import com.misano.mobile.ChatApplication
import com.misano.mobile.ui.room.RoomStage
import com.misano.mobile.utils.ext.NO_REPEAT_CLICK_INTERVAL
import com.yuanqihudong.ndk.JniUtils
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * The stage of the job tests (AppStage and RoomStage hand their common members on to it): the backend stand-in (one
 * per test JVM, on a free port), the app's global host pointed at it, and accounts logged in through the app's own ID
 * login and profile save.
 */
object Stage {
    /** The room tests' stand-in: one per test JVM. */
    val server: BackendServer get() = RoomStage.server

    internal val opened = mutableListOf<ActivityController<*>>()

    /** Points the app at the stand-in: the setting its start reads (the global host, the IM host, the S3 store). */
    fun start() {
        System.setProperty("hati.global.host", server.baseUrl())
        System.setProperty("hati.nim.host", server.baseUrl())
        System.setProperty("hati.s3.endpoint", server.baseUrl().removeSuffix("/"))
    }

    /**
     * Logs the ID in as the app does (a new ID registers, completes its profile and logs in again);
     * the app ends logged in as that user, whose uid is returned.
     */
    fun login(id: String, nick: String = id, gender: Int = 1): Long {
        start()
        var complete = false
        var loggedIn = false
        val a = RxBus.flowable(CompleteProfileEvent::class.java).subscribe { complete = true }
        val b = RxBus.flowable(LoginEvent::class.java).subscribe { loggedIn = true }
        var failed: String? = null
        val c = RxBus.flowable(LoginFailedEvent::class.java).subscribe { failed = it.msg ?: "login failed" }
        AuthCoreImplKT.login(id, "pw-$id", "DEV")
        until { complete || loggedIn || failed != null }
        failed?.let { fail(it) }
        if (!loggedIn) {
            val profile = mutableMapOf("nick" to nick, "birth" to "2000-01-02", "gender" to "$gender", "countryCode" to "ID")
            GlobalServerModel.userSave(profile).subscribe({ AuthCoreImplKT.checkUserInfo(false, it.data, true) }, { fail(it.message) })
            until { loggedIn }
        }
        a.dispose()
        b.dispose()
        c.dispose()
        return AuthCoreImplKT.currentUid
    }

    /** Another user, who acts on the stand-in directly (not through the app): uid and ticket. */
    open class Other(val uid: Long, val ticket: String) {
        fun call(path: String, vararg kv: String): JsonObject = api(path, "uid", "$uid", "ticket", ticket, *kv)
    }

    /** The app's signed-in user, acting on the stand-in directly. */
    fun self() = Other(AuthCoreImplKT.currentUid, AuthCoreImplKT.currentAccount.ticket!!)

    fun other(id: String, nick: String = id): Other {
        val acc = api("/auth/id/login", "username", id, "phone", id, "password", "pw", "zoneCode", "DEV").getAsJsonObject("data")
        val user = Other(acc.get("uid").asLong, acc.get("ticket").asString)
        user.call("/auth/user/save", "nick", nick, "birth", "2000-01-02", "gender", "2")
        return user
    }

    /** A request in the app's envelope, straight to the stand-in; its decrypted answer (a refusal's too). */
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

    /** The activity the given one started last, opened as the app would. */
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: fail("nothing started").let { throw AssertionError() }
        if (intent.component?.className != type.name) fail("started ${intent.component?.className}, not ${type.name}")
        return open(type, intent)
    }

    /** Ends the activities opened here (each test leaves none behind). */
    fun close() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        opened.clear()
    }

    inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F? =
        fragments(activity.supportFragmentManager).filterIsInstance<F>().firstOrNull()

    fun fragments(fm: androidx.fragment.app.FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The row at the position once the list shows it. */
    fun row(list: RecyclerView, position: Int): View {
        until { (list.adapter?.itemCount ?: 0) > position && list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The rows a list's adapter holds. */
    @Suppress("UNCHECKED_CAST")
    fun <T> rows(list: RecyclerView): List<T> = ((list.adapter as? BaseQuickAdapter<*, *>)?.data as? List<T>) ?: emptyList()

    fun text(root: View?, id: Int): String = root?.findViewById<TextView>(id)?.text?.toString() ?: ""

    /** A tap, a moment after the one before (the app's taps refuse repeats within 600 ms, Settings' within 1 s). */
    fun click(root: View?, id: Int) = tap(root!!.findViewById(id))

    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_100))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * A person's pause before a tap, past the app's guards against a second tap on both clocks they read: the wall
     * clock (DoubleClickGuard, 500 ms) and the looper's (NoRepeatClickListener's SystemClock, which only the looper's
     * idling moves).
     */
    fun pause() {
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NO_REPEAT_CLICK_INTERVAL))
    }
}

/** The app's own start (ChatApplication), with the setting that points it at the stand-in made first. */
class StandInApp : ChatApplication() {
    override fun onCreate() {
        Stage.start()
        super.onCreate()
    }
}
