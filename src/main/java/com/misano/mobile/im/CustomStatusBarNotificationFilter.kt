/*
 * Turns incoming chat messages into the app's own status bar notifications in place of the
 * messaging SDK's. For a non-null message, it posts one only when the app is in the background,
 * chat notifications are switched on in AppManager and the team's notify setting allows it.
 * Tapping the notification opens NimMiddleActivity with the message attached. Every path returns
 * DENY, so the SDK never shows its own notification.
 */
package com.misano.mobile.im

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.NotificationUtils
import com.misano.framework.AppManager
import com.misano.framework.utils.AppUtils
import com.misano.mobile.ui.launch.NimMiddleActivity
import com.netease.nim.uikit.cache.TeamDataCache
import com.netease.nimlib.sdk.StatusBarNotificationFilter
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.yuanqi.hati.R
import java.util.UUID

class CustomStatusBarNotificationFilter(val app: Application) :
    StatusBarNotificationFilter {
    private val received_message_EN = "Received message"
    private val received_message_IN = "Pesan diterima"
    private val APP_MESSAGE_NOTIFICATION_CHANNEL_ID = "hati_message_channel_001"
    private val APP_MESSAGE_NOTIFICATION_CHANNEL_NAME = "Hati Message Notification"

    /**
     * Incremented after each post, so each notification gets a new id and does not replace earlier
     * ones; it restarts at 0 for each filter instance.
     */
    private var notifyId = 0

    override fun apply(imMessage: IMMessage?): StatusBarNotificationFilter.FilterPolicy {
        if (imMessage == null) {
            return StatusBarNotificationFilter.FilterPolicy.DENY
        }
        // A message arriving while the app is in the foreground produces no notification.
        val skipNotification = com.blankj.utilcode.util.AppUtils.isAppForeground()

        // A known team whose notify type is not "All" gets no notification
        val teamMessageNotNotify = imMessage.sessionType == SessionTypeEnum.Team &&
                TeamDataCache.getInstance().getTeamById(imMessage.sessionId)
                    .let { it != null && it.messageNotifyType != TeamMessageNotifyTypeEnum.All }

        if (!skipNotification
            && AppManager.isOpenChatNotification
            && !teamMessageNotNotify
        ) {
            val appLanguage = AppUtils.currLanguageIsIn()
            val sessionId = imMessage.sessionId
            val username = imMessage.fromNick
            val content = imMessage.content
            // A null or empty sender nick gives the title "Hati". Empty content gives the
            // Indonesian fallback text when currLanguageIsIn is true, otherwise the English one.
            val title = if (TextUtils.isEmpty(username)) "Hati" else username
            val contentMsg = if (TextUtils.isEmpty(content)) {
                if (appLanguage) received_message_IN else received_message_EN
            } else content

            // Channel settings with high importance, passed to each notify call.
            val NOTIFY = NotificationUtils.ChannelConfig(
                APP_MESSAGE_NOTIFICATION_CHANNEL_ID,
                APP_MESSAGE_NOTIFICATION_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH
            )

            var pendingIntent: PendingIntent?
            try {
                // A random request code keeps each PendingIntent distinct, so one message's extras
                // do not overwrite another's. From Android S, FLAG_IMMUTABLE is used instead of
                // FLAG_UPDATE_CURRENT.
                pendingIntent = PendingIntent.getActivity(
                    app,
                    UUID.randomUUID().hashCode(),
                    Intent(app, NimMiddleActivity::class.java).putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(imMessage)),
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
            } catch (e: Exception) {
                e.printStackTrace()
                // With a null intent the notification is still posted, but tapping it opens
                // nothing.
                pendingIntent = null
            }

            NotificationUtils.notify(
                notifyId++, NOTIFY
            ) { notification ->
                notification
                    .setSmallIcon(R.drawable.ic_app_notity_icon)
                    .setContentTitle(title)
                    .setContentText(contentMsg)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
            }
        }

        // The SDK's own status bar notification is always suppressed
        return StatusBarNotificationFilter.FilterPolicy.DENY
    }
}
