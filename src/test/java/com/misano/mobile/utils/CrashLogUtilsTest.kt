package com.misano.mobile.utils

import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.TimeUtils
import com.misano.framework.AppManager
import com.misano.mobile.utils.ext.currentUid
import com.google.firebase.FirebaseApp
import com.misano.framework.CommonApplication
import com.misano.mobile.HatiCrashHandler
import com.misano.mobile.ui.room.RoomStage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream

/** A crash is written to the crash folder, and the settings' log upload sends that folder, zipped, to the store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class CrashLogUtilsTest {

    /**
     * Getters, so each use reads the current application and the crash folder path afresh.
     */
    private val app get() = CommonApplication.getInstance()
    private val dir get() = File(PathUtils.getInternalAppDataPath(), HatiCrashHandler.dir_name)

    @Before
    fun setUp() {
        System.setProperty("hati.s3.endpoint", RoomStage.server.baseUrl().removeSuffix("/"))
        // `FirebaseApp` throws if the default app is initialized twice, so it is set up only when
        // no app exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        HatiCrashHandler.init(app)
        // Each test starts with no crash folder, whatever an earlier test wrote.
        dir.deleteRecursively()
    }

    /**
     * The handler is called directly instead of throwing, so the test thread carries on after the
     * report is written.
     */
    private fun crash() = HatiCrashHandler.uncaughtException(Thread.currentThread(), IllegalStateException("seat index -1"))

    @Test
    fun withoutACrashThereIsNothingToSend() {
        val said = mutableListOf<String>()
        var started = false
        CrashLogUtils.uploadLog(app, false, start = { started = true }, error = { said.add(it) })
        // With no crash folder, the only callback is the error with this text, and `start` is
        // never called.
        assertEquals(listOf("No logs!"), said)
        assertFalse(started)
    }

    @Test
    fun aSentLogHoldsTheCrashAndIsClearedFromTheDevice() {
        crash()
        // `single` also checks that the crash produced exactly one report file.
        val report = dir.walk().single { it.isFile }
        assertTrue(report.readText().contains("seat index -1"))

        var sent = false
        // Taken before the upload, so the zip's name time falls between this and the time read
        // after sending.
        val from = AppManager.getServiceCurrentTime()
        CrashLogUtils.uploadLog(app, false, success = { sent = true }, error = { throw AssertionError(it) })
        RoomStage.until { sent }
        assertFalse(dir.exists())
        // The zip built for the upload is also removed from the folder's parent.
        assertTrue(File(dir.parent!!).listFiles()!!.none { it.name.endsWith(".zip") })
        // the store holds the zip under the crash key, named by uid and time, with the report inside
        assertTrue(storedZip(from, AppManager.getServiceCurrentTime()).contains("seat index -1"))
    }

    @Test
    fun theAutomaticCheckKeepsTheLogs() {
        crash()
        var sent = false
        // With `true` the upload still succeeds, but the folder checked below keeps its report.
        CrashLogUtils.uploadLog(app, true, success = { sent = true })
        RoomStage.until { sent }
        assertTrue(dir.walk().any { it.isFile })
    }

    /** The texts inside the crash zip stored between the two times (its name carries the second it was made). */
    private fun storedZip(from: Long, to: Long): String {
        // Each whole second in the range is tried: from 12,345,678 ms to 12,347,100 ms gives
        // seconds 12345 to 12347, three names.
        for (t in from / 1000..to / 1000) {
            val name = "crash_${currentUid()}_publish_store_" + TimeUtils.millis2String(t * 1000, HatiCrashHandler.format) + ".zip"
            // Reading a missing object throws, which `runCatching` turns into null, so the loop
            // moves on to the next second.
            val bytes = runCatching { URL(RoomStage.server.baseUrl() + "hati-local/android/app_crash/" + name).readBytes() }.getOrNull()
                ?: continue
            val zip = ZipInputStream(bytes.inputStream())
            // The sequence ends when `nextEntry` returns null; each `readBytes` reads only the
            // current entry.
            return generateSequence { zip.nextEntry }.joinToString("\n") { zip.readBytes().toString(Charsets.UTF_8) }
        }
        throw AssertionError("no crash zip in the store")
    }
}
