/*
 * Starts the manifest's ChatApplication under AppTestRunner and checks what its onCreate set up:
 * the app references, the default FirebaseApp, the crash handler, the store and the IM SDK. The
 * second test builds the SDK options and checks how the notifier builds notification text for a
 * message with a push payload, for custom messages and for a null message.
 */
package com.misano.mobile

import android.app.NotificationManager
import com.google.firebase.FirebaseApp
import com.misano.core.im.custom.bean.CustomAttachment
import com.misano.core.utils.DbUtil
import com.misano.framework.AppManager
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NimStrings
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.yuanqi.hati.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The app's start: the manifest's Application (no @Config(application)) and what its onCreate sets up. */
@RunWith(AppTestRunner::class)
class ChatApplicationTest {

    /**
     * Read again on each access, so it is always the running application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun onCreateSetsUpTheAppsParts() {
        assertTrue(app is ChatApplication)
        assertSame(app, ChatApplication.application)
        assertSame(app, AppManager.appIns)
        // The default FirebaseApp exists only because AppTestRunner installs the manifest's
        // content providers.
        assertNotNull(FirebaseApp.getInstance())
        // the crash handler catches what no thread catches
        assertSame(HatiCrashHandler, Thread.getDefaultUncaughtExceptionHandler())
        // the local store is open
        assertNotNull(DbUtil.boxStore)
        // the IM: the SDK's main-process setup (its notification channel), the UI kit and the status-bar texts
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel("nim_message_channel"))
        // The UI kit holds the application as its context.
        assertSame(app, NimUIKit.getContext())
        assertEquals(app.getString(R.string.status_bar_ticker_text), NimStrings.DEFAULT.status_bar_ticker_text)
    }

    @Test
    fun notificationsShowThePushPayloadElseTheSenderOfAFirst6CustomMessageElseAPlainText() {
        // Notification text comes from the customization in the SDK options that the app builds.
        val notifier = (app as ChatApplication).buildSDKOptions().messageNotifierCustomization
        val pushed = MessageBuilder.createTextMessage("2001", SessionTypeEnum.P2P, "hello")
        // A push payload with title and content gives the ticker from title and the notification
        // content from content.
        pushed.pushPayload = mapOf("title" to "Lina", "content" to "sent you a gift")
        assertEquals("sent you a gift", notifier.makeNotifyContent("2001", pushed))
        assertEquals("Lina", notifier.makeTicker("2001", pushed))

        // A custom message with CustomAttachment(6, 1) shows the sender's nick as content.
        val first6 = MessageBuilder.createCustomMessage("2001", SessionTypeEnum.P2P, CustomAttachment(6, 1))
        first6.fromNick = "Omar"
        assertEquals("Omar", notifier.makeNotifyContent("2001", first6))

        val other = MessageBuilder.createCustomMessage("2001", SessionTypeEnum.P2P, CustomAttachment(3, 1))
        // Another custom type, and a null message for the ticker, fall back to the
        // yq_Received_message string.
        assertEquals(app.getString(R.string.yq_Received_message), notifier.makeNotifyContent("2001", other))
        assertEquals(app.getString(R.string.yq_Received_message), notifier.makeTicker("2001", null))
    }
}
