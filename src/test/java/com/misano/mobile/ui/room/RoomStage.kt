package com.misano.mobile.ui.room

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.misano.core.manager.AgoraRtcEngine
import com.misano.core.manager.AvRoomDataManager
import com.misano.core.manager.ReUsedSocketManager
import com.misano.framework.im.IMCallBack
import com.misano.framework.rx.RxBus
import com.misano.mobile.ui.me.Stage
import com.misano.stub.backend.BackendServer
import com.yuanqi.hati.R
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The stage of the room tests: the backend stand-in (one per test JVM, on free ports), the app's global host pointed
 * at it, a user logged in through the app's own ID login, and a plain screen to show the room's dialogs on.
 */
object RoomStage {
    val server: BackendServer by lazy {
        // The round games take bets for 5 s (their screens close bets a second early) and show a draw for half a second.
        System.setProperty("hati.game.betMillis", "5000")
        System.setProperty("hati.game.drawMillis", "500")
        BackendServer.start(0)
    }
    internal val opened get() = Stage.opened

    /** Logs the ID in as the app does (a new ID registers, saves its profile and logs in again); returns its uid. */
    fun login(id: String): Long {
        // As a logout does: the room IM, the room and the voice channel of the user before close.
        ReUsedSocketManager.get().disconnect()
        AvRoomDataManager.get().release()
        AgoraRtcEngine.get().leaveChannel()
        return Stage.login(id)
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

    /** A tap a person makes after looking at the screen: past the app's guards against a second tap. */
    fun tap(view: View) {
        pause()
        view.performClick()
        idle()
    }

    /** The same, on the first row of the list that matches. */
    fun <T> tap(adapter: BaseQuickAdapter<T, *>, match: (T) -> Boolean) {
        pause()
        val at = adapter.data.indexOfFirst(match)
        assertTrue(at >= 0)
        adapter.getOnItemClickListener()!!.onItemClick(adapter, View(RuntimeEnvironment.getApplication()), at)
        idle()
    }

    /** A person's pause before a tap (Stage.pause). */
    fun pause() = Stage.pause()

    /** Lets the screen and the backend work for a while. */
    fun idle(ms: Long = 300) = Stage.settle(ms)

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

    /** A screen showing the fragment, added as a screen adds its pages: before the screen resumes and is laid out. */
    fun <F : Fragment> screen(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.create()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        opened.add(controller.start().postCreate(null).resume().visible())
        return fragment
    }

    fun close() = Stage.close()

    fun until(timeoutMs: Long = 20_000, condition: () -> Boolean) = Stage.until(timeoutMs, condition)

    fun until(timeoutMs: Long, seen: () -> String, condition: () -> Boolean) = Stage.until(timeoutMs, seen, condition)

    /** Waits for a request's answer: the value the callback set. */
    fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var got: Any? = NONE
        start { got = it }
        until { got !== NONE }
        @Suppress("UNCHECKED_CAST")
        return got as T
    }

    private val NONE = Any()

    fun <T> rows(list: RecyclerView): List<T> = Stage.rows(list)
}
