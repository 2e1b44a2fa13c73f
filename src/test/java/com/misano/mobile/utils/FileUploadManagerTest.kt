/*
 * Tests `FileUploadManager` against the server's object store, whose endpoint is set through the
 * `hati.s3.endpoint` property before each test. Before each test one callback is registered under
 * the application context and after it that callback is unregistered. The callback's results go
 * into two lists, which the tests poll with `RoomStage.until`. The tests cover a stored upload
 * whose remote URL reads the bytes back, a path refused with 403 that comes back as a failure, and
 * a second registrant that alone hears a result once the application's callback is removed.
 */
package com.misano.mobile.utils

import com.misano.core.bean.FileManagerCallback
import com.misano.core.bean.UploadFailureInfo
import com.misano.core.bean.UploadSucceedInfo
import com.misano.core.utils.AmazonS3Util
import com.misano.framework.CommonApplication
import com.misano.mobile.ui.room.RoomStage
import com.sun.net.httpserver.HttpExchange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.net.URL

/** Uploads through the app's S3 transfer into the backend stand-in's object store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class FileUploadManagerTest {

    private val app get() = CommonApplication.getInstance()
    /**
     * JUnit makes a new instance per test, so these lists start empty in every test.
     */
    private val succeeded = mutableListOf<UploadSucceedInfo>()
    private val failed = mutableListOf<UploadFailureInfo>()
    private val callback = object : FileManagerCallback {
        // `!!` turns a null result into a test failure.
        override fun success(uploadSucceedInfo: UploadSucceedInfo?) { succeeded.add(uploadSucceedInfo!!) }
        override fun failure(uploadFailureInfo: UploadFailureInfo?) { failed.add(uploadFailureInfo!!) }
    }

    @Before
    fun setUp() {
        System.setProperty("hati.s3.endpoint", RoomStage.server.baseUrl().removeSuffix("/"))
        FileUploadManager.getInstance().registerCallback(app, callback)
    }

    @After
    fun tearDown() = FileUploadManager.getInstance().unregisterCallback(app)

    private fun file(text: String): File =
        File.createTempFile("upload", ".txt").apply { writeText(text) }

    @Test
    fun anUploadIsStoredAndReportedWithItsRemoteUrl() {
        val local = file("avatar bytes")
        // The second argument picks the store folder the file's key goes under.
        FileUploadManager.getInstance().upload(local.path, AmazonS3Util.AMAZON_DIR_SUB_AVATAR)
        RoomStage.until { succeeded.isNotEmpty() }
        assertEquals(local.path, succeeded[0].localUrl)
        // The reported address reads the file's bytes back from the store: the bucket, the avatar folder's key.
        val remote = succeeded[0].remoteUrl!!
        // The URL is the assertion's message, so a failure shows what was reported.
        assertTrue(remote, remote.startsWith(RoomStage.server.baseUrl() + "hati-local/" + AmazonS3Util.AMAZON_DIR_SUB_AVATAR))
        assertEquals("avatar bytes", URL(remote).readText())
        assertTrue(failed.isEmpty())
    }

    @Test
    fun aRefusedUploadIsReportedAsAFailureOfItsPath() {
        // The store refuses every write under the crash-log folder.
        val refused = RoomStage.server.http().createContext("/hati-local/" + AmazonS3Util.AMAZON_DIR_SUB_APP_CRASH) { ex: HttpExchange ->
            ex.sendResponseHeaders(403, -1)
            ex.close()
        }
        try {
            val local = file("crash log")
            FileUploadManager.getInstance().upload(local.path, AmazonS3Util.AMAZON_DIR_SUB_APP_CRASH)
            RoomStage.until { failed.isNotEmpty() }
            assertEquals(local.path, failed[0].localUrl)
            assertNotNull(failed[0].errorStr)
            assertTrue(succeeded.isEmpty())
        } finally {
            // Removed in `finally` so later tests can write to the crash folder again.
            RoomStage.server.http().removeContext(refused)
        }
    }

    @Test
    fun onlyTheScreensStillRegisteredHearTheResult() {
        // A separate `ContextWrapper` gives a second registration key next to the application.
        val other = android.content.ContextWrapper(app)
        val heard = mutableListOf<UploadSucceedInfo>()
        FileUploadManager.getInstance().registerCallback(other, object : FileManagerCallback {
            override fun success(uploadSucceedInfo: UploadSucceedInfo?) { heard.add(uploadSucceedInfo!!) }
            override fun failure(uploadFailureInfo: UploadFailureInfo?) = Unit
        })
        // After this, only `other` is registered, so the class's own lists must stay empty.
        FileUploadManager.getInstance().unregisterCallback(app)
        try {
            FileUploadManager.getInstance().upload(file("photo").path, AmazonS3Util.AMAZON_DIR_SUB_PHOTO)
            RoomStage.until { heard.isNotEmpty() }
            // Checked after `heard` fills, when a result to the application's callback would
            // already have arrived.
            assertTrue(succeeded.isEmpty() && failed.isEmpty())
        } finally {
            FileUploadManager.getInstance().unregisterCallback(other)
        }
    }
}
