package com.misano.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.misano.core.auth.AuthCoreImplKT
import com.misano.core.model.GlobalServerModel
import com.misano.mobile.AppTestRunner
import com.misano.mobile.ChatApplication
import com.misano.stub.backend.BackendServer
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The start: the app as its users start it, under Robolectric (the host of an Android app here), against the backend
 * stand-in. It boots from the manifest (ChatApplication, then the launcher activity) and follows the app's own
 * routing: each activity the app starts is built and shown, its class name printed and its window saved as a PNG in
 * target/screens/ (-Dhati.screens=DIR elsewhere).
 * Boot 1 has no saved login and reaches the login screen; an ID login through the app's own code follows (a new
 * account completes its profile as CompleteProfileActivity does); boot 2 starts from the launcher again with that
 * saved login and reaches MainActivity.
 * Not a test: main() starts the backend stand-in and runs this class through JUnitCore (Robolectric needs its runner;
 * AppTestRunner creates the manifest's content providers before the Application, as Android does).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class AppStart {

    private val app get() = RuntimeEnvironment.getApplication()
    private val screens = File(System.getProperty("hati.screens", "target/screens"))
    private val shown = mutableListOf<ActivityController<out Activity>>()
    private var step = 0

    @Test
    fun start() {
        check(app is ChatApplication) { "the manifest's Application is ${app.javaClass.name}" }
        screens.mkdirs()

        println("boot 1: no saved login")
        expect("LoginMainActivity", follow(launcher()))

        println("ID login: $LOGIN_ID")
        var zoneCode: String? = null
        GlobalServerModel.zoneList().subscribe({ zoneCode = it.data?.firstOrNull()?.zoneCode.orEmpty() }, { throw it })
        await("the zone list") { zoneCode != null }
        AuthCoreImplKT.login(LOGIN_ID, LOGIN_PASSWORD, zoneCode!!)
        var screen = follow(nextStarted(WAIT_MS) ?: error("the login led to no screen"))
        if (screen.javaClass.simpleName == "CompleteProfileActivity") {
            completeProfile()
            screen = follow(nextStarted(WAIT_MS) ?: error("the saved profile led to no screen"))
        }
        expect("MainActivity", screen)

        println("boot 2: saved login")
        shown.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        shown.clear()
        shadowOf(app).clearNextStartedActivities()
        expect("MainActivity", follow(launcher()))
    }

    /** The manifest's MAIN/LAUNCHER activity, as the home screen starts it. */
    private fun launcher(): Intent =
        app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("the manifest has no launcher activity")

    /** Shows the screen [first] starts and each screen the app goes on to start; returns the one it rests on. */
    private fun follow(first: Intent): Activity {
        var intent: Intent? = first
        var activity: Activity? = null
        while (intent != null) {
            val component = intent.component
            if (component == null || component.packageName != app.packageName) {
                // a screen of another app (system settings, a browser, a store): the app's own screen stays
                println("  (outside the app: ${intent.action} ${intent.data ?: ""})")
                intent = nextStarted(SETTLE_MS)
                continue
            }
            val type = Class.forName(component.className).asSubclass(Activity::class.java)
            val controller = Robolectric.buildActivity(type, intent).setup()
            shown += controller
            activity = controller.get()
            // the screen loads for a while before it is saved; the app may move on in the meantime
            val next = nextStarted(SETTLE_MS)
            save(activity)
            intent = next ?: nextStarted(WAIT_MS)
        }
        return activity!!
    }

    /**
     * Runs the main looper, its clock with real time, so the app's own timers and its background threads (network,
     * countdowns) go on, until the app starts an activity or [ms] pass.
     */
    private fun nextStarted(ms: Long): Intent? {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(TICK_MS)
        }
        return null
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no answer: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK_MS))
            Thread.sleep(TICK_MS)
        }
    }

    /** What CompleteProfileActivity's submit sends for a new account: nick, birthday, gender and country. */
    private fun completeProfile() {
        var country: String? = null
        GlobalServerModel.countryList().subscribe({ country = it.data?.firstOrNull()?.countryCode.orEmpty() }, { throw it })
        await("the country list") { country != null }
        val profile = linkedMapOf("nick" to LOGIN_ID, "birth" to "2000-01-01", "gender" to "1", "countryCode" to country!!)
        println("profile: $profile")
        GlobalServerModel.userSave(profile).subscribe({
            check(it.isSuccess) { "profile not saved: ${it.code} ${it.message}" }
            AuthCoreImplKT.checkUserInfo(false, it.data, true) {}
        }, { throw it })
    }

    /** Prints the screen's class name and saves its window (the decor view, drawn by native graphics) as a PNG. */
    private fun save(activity: Activity) {
        val decor: View = activity.window.decorView
        val file = File(screens, "${++step}-${activity.javaClass.simpleName}.png")
        val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  ${activity.javaClass.name}  -> $file (${bitmap.width}x${bitmap.height})")
    }

    private fun expect(name: String, screen: Activity) =
        check(screen.javaClass.simpleName == name) { "expected $name, the app rests on ${screen.javaClass.name}" }

    companion object {
        private const val LOGIN_ID = "start1"
        private const val LOGIN_PASSWORD = "start-pw"
        private const val TICK_MS = 50L
        private const val SETTLE_MS = 1500L
        private const val WAIT_MS = 10_000L

        /** Starts the backend stand-in, points the app's global host and IM link at it, and runs the start. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = BackendServer.start(0)
            System.setProperty("hati.global.host", backend.baseUrl())
            System.setProperty("hati.nim.host", backend.baseUrl())
            println("backend stand-in: ${backend.baseUrl()}")
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            backend.stop()
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
