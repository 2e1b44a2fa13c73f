/*
 * Runs a foreground service with an ongoing notification about the current room. onCreate creates
 * the channel and enters the foreground with a minimal notification. Each onStartCommand enters
 * the foreground again, then on an IO coroutine posts a fuller notification under the same id.
 * That later post replaces the minimal one, and tapping it opens the room or the main screen. If
 * entering the foreground throws, the service stops itself.
 */
package com.misano.mobile.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import android.app.NotificationChannel
import com.misano.core.manager.AvRoomDataManager
import com.misano.mobile.ui.EmptyActivity
import com.misano.mobile.ui.home.activity.MainActivity
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppDaemonRoomService : BaseService() {
    private val TAG: String = "AppDaemonRoomService"

    /**
     * Must match the channel created in createNotificationChannel, or the builders post to a
     * channel that does not exist.
     */
    private val CHANNEL_ID = "Hati_channel_id_101"
    private val NOTIFICATION_ID = 101

    /**
     * Built once on first use and reused by every startForeground call, so its title reflects the
     * room info at that first moment only.
     */
    private val initNotification: Notification by lazy {
        createMinimalNotification()
    }

    override fun onBind(intent: Intent?): Nothing? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // The channel is created before startForeground so the first notification has a channel to
        // post to.
        createNotificationChannel()
        startForegroundService()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
       startForegroundService()
        CoroutineScope(Dispatchers.IO).launch {
            updateFullNotification()
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    /**
     * 创建完整的通知内容
     */
    private fun createFullNotification(): Notification {
        // The title falls back to the app name when there is no room or no title; the tap action
        // comes from getPendingIntent.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(AvRoomDataManager.get().roomInfo?.title?:getString(io.agora.rtc.R.string.app_name))  // 设置通知标题
            .setContentText(getString(com.misano.core.R.string.yq_Click_to_return_to_the_room))  // 设置通知内容
            .setSmallIcon(com.yuanqi.hati.R.drawable.ic_app_notity_icon)  // 设置通知小图标
            .setColor(Color.parseColor("#8E54FF"))  // 设置通知颜色
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)  // 设置通知优先级
            .setTicker(getString(com.misano.core.R.string.yq_Currently_in_the_room))  // 设置状态栏显示的摘要
            .setContentIntent(getPendingIntent())
            .build()
    }
    /**
     * 创建极简通知（用于快速显示）
     */
    private fun createMinimalNotification(): Notification {
        // Has no content intent and uses minimum priority, so it only serves to enter the
        // foreground quickly.
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(com.yuanqi.hati.R.drawable.ic_app_notity_icon)
            .setContentTitle(AvRoomDataManager.get().roomInfo?.title?:getString(io.agora.rtc.R.string.app_name))
            .setContentText(getString(com.misano.core.R.string.yq_Click_to_return_to_the_room))
            .setPriority(NotificationCompat.PRIORITY_MIN)  // 使用最低优先级减少用户打扰
            .build()
    }

    private fun createNotificationChannel() {
        if (isO()) {
            ServiceHelper.init()
            // Creating a channel whose id already exists updates its name and description rather
            // than adding another channel.
            val channel = NotificationChannel(CHANNEL_ID,getString(com.misano.core.R.string.yq_Currently_in_the_room), NotificationManager.IMPORTANCE_DEFAULT)
            channel.setDescription("Hati Channel description")
            val manager: NotificationManager = getSystemService(NotificationManager::class.java)
            manager.createNotificationChannel(channel)
        }
    }

    private fun startForegroundService() {
        try {
            if (isQ()) {
                // The microphone type must also be declared for this service in the manifest, or
                // the call throws.
                startForeground(
                    NOTIFICATION_ID,
                    initNotification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } else {
                startForeground(NOTIFICATION_ID, initNotification)
            }
        } catch (e: Exception) {
            // Any failure to enter the foreground stops the service instead of leaving it running
            // without its notification.
            e.printStackTrace()
            stopSelf()
        }
    }

    private fun updateFullNotification() {
        try {
            val fullNotification = createFullNotification()
            val notificationManager = getSystemService(NotificationManager::class.java)
            // Posting with NOTIFICATION_ID replaces the minimal foreground notification; errors
            // are only printed.
            notificationManager?.notify(NOTIFICATION_ID, fullNotification)
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }
    private fun getPendingIntent(): PendingIntent {
        // A random request code keeps each PendingIntent separate instead of matching an earlier
        // one with an equal intent.
        val requestId = UUID.randomUUID().hashCode()
        val pendingIntentFlags: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        var intent: Intent
        val roomInfo = AvRoomDataManager.get()?.roomInfo
        // With a room, the intent goes to EmptyActivity with TYPE 1 plus the room uid and type;
        // NEW_TASK is set because a service has no activity task to start into.
        if (null != roomInfo) {
            intent = Intent(this, EmptyActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("TYPE", 1)
            intent.putExtra(
                "ROOM_UID",
                roomInfo.uid
            )
            intent.putExtra(
                "ROOM_TYPE",
                roomInfo.type
            )
        } else { //如果房间为空就直接对应到主页
            intent = Intent(this, MainActivity::class.java)
        }
        return PendingIntent.getActivity(this, requestId, intent, pendingIntentFlags)
    }

    /**
     * The system calls this when the foreground service runs past its allowed time, and the
     * service stops itself.
     */
    override fun onTimeout(startId: Int) {
        stopSelf()
    }
}
