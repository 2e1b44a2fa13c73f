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
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.misano.core.auth.AuthCoreImplKT
import com.misano.mobile.ui.home.activity.MainActivity
import com.misano.mobile.ui.me.Stage
import com.misano.stub.backend.BackendServer
import com.yuanqi.hati.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The stage of ui1's job tests (launch, login, home, settings, web): the app started from its manifest
 * (ChatApplication, AppTestRunner), its global host pointed at the backend stand-in, screens opened as the app
 * starts them, and other accounts acting on the stand-in directly.
 */
object AppStage {
    /** One stand-in per test JVM, shared with the room tests: the app's global API is built once, at its first use. */
    val server: BackendServer get() = Stage.server

    /**
     * Points the app at the stand-in: the settings ChatApplication reads as it starts (its global host), so a test
     * class calls this before its first test boots the app (@BeforeClass).
     */
    fun point() = Stage.start()

    /** Logs the ID in as the app's ID login does (a new ID saves its profile first); returns its uid. */
    fun login(id: String, nick: String = id): Long = Stage.login(id, nick)

    /** Another account acting on the stand-in directly: uid and ticket. */
    class Other(uid: Long, ticket: String) : Stage.Other(uid, ticket)

    fun other(id: String, nick: String = id): Other = Stage.other(id, nick).let { Other(it.uid, it.ticket) }

    /** A request in the app's envelope, straight to the stand-in; its decrypted answer. */
    fun api(path: String, vararg kv: String): JsonObject = Stage.api(path, *kv)

    fun until(timeoutMs: Long = 20_000, condition: () -> Boolean) = Stage.until(timeoutMs, condition)

    fun settle(ms: Long) = Stage.settle(ms)

    fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A = Stage.open(type, intent)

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
        Stage.close()
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    inline fun <reified D : Dialog> dialog(): D {
        var d: D? = null
        until { d = ShadowDialog.getShownDialogs().filterIsInstance<D>().lastOrNull { it.isShowing }; d != null }
        return d!!
    }

    inline fun <reified F : Fragment> fragment(activity: FragmentActivity): F? = Stage.fragment<F>(activity)

    fun <T> rows(list: RecyclerView): List<T> = Stage.rows(list)

    fun row(list: RecyclerView, position: Int): View = Stage.row(list, position)

    fun text(root: View?, id: Int): String = Stage.text(root, id)

    fun type(root: View, id: Int, text: String) = root.findViewById<TextView>(id).setText(text)

    fun click(root: View?, id: Int) = Stage.click(root, id)

    fun tap(view: View) = Stage.tap(view)

    /** An account of the stand-in's with an open room that it sits in (the home lists show such rooms). */
    fun roomOf(name: String): Other {
        val owner = other("$name-${System.nanoTime()}", name)
        owner.call("/room/open", "title", "$name's room", "type", "3")
        owner.call("/userroom/in", "roomUid", "${owner.uid}")
        return owner
    }

    /** A request of the user the app is logged in as. */
    fun myCall(path: String, vararg kv: String): JsonObject =
        api(path, "uid", "${AuthCoreImplKT.currentUid}", "ticket", AuthCoreImplKT.ticket, *kv)

    /** The main screen on the tab. */
    fun main(tab: Int): MainActivity {
        val main = open(MainActivity::class.java)
        main.findViewById<ViewPager2>(R.id.vp2).setCurrentItem(tab, false)
        return main
    }

    /** The fragment's list once its view is made. */
    fun list(fragment: Fragment?, id: Int): RecyclerView {
        until { fragment?.view?.findViewById<RecyclerView>(id) != null }
        return fragment!!.requireView().findViewById(id)
    }

    /** Google sign-in's answer (the result intent its sign-in screen returns) for the account. */
    fun googleAnswer(id: String): Intent {
        val account = GoogleSignInAccount.zaa(id, "id-token-$id", "$id@example.com", id, null, null, null,
            Long.MAX_VALUE / 2000, id, emptySet<Scope>())
        return Intent().putExtra("googleSignInStatus", Status.RESULT_SUCCESS).putExtra("googleSignInAccount", account)
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()
}
