/*
 * Runs a foreground service whose ongoing notification leads back to the current room, or to the
 * main screen when there is none. The companion's start() must pass a chain of checks before it
 * asks the system to start the service: the setting is on, the service is not yet started, the
 * device is not Android 8, notifications and permissions are granted, and the process is in the
 * foreground. Once created, the service arms a 4.8-second watchdog and then calls startForeground.
 * Success cancels the watchdog, while a failure or a timeout goes through stopForegroundService.
 * The volatile isStartService flag is shared by the companion and the instance, and it keeps
 * start() and onStartCommand from repeating the work.
 */
package com.misano.mobile.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.HandlerCompat

import com.blankj.utilcode.util.AppUtils
import com.misano.core.R
import com.misano.core.manager.AvRoomDataManager
import com.misano.framework.AppManager
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.ui.EmptyActivity
import com.misano.mobile.ui.home.activity.MainActivity
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

import java.util.UUID

class DaemonService : Service() {

    private var watchdogHandler: Handler? = null
    private var watchdogRunnable: Runnable? = null
    /**
     * Becomes true only once startForeground returns; the watchdog runnable reads it to decide
     * whether to stop the service.
     */
    private var isForegroundStarted = false

    companion object {
        /**
         * Reusing this one id means each startForeground call replaces the same notification
         * instead of adding another.
         */
        const val NOTICE_ID = 10888

        @Volatile
        var isStartService = false

        /**
         * 启动保活服务
         */
        fun start(context: Context?) {
            if (context == null) return

            // 检查前台服务开关
            if (!AppManager.isOpenRoomNotification) return

            // 已启动，不需重复启动
            if (isStartService) return



            // Android 8.x 不启动
            if (Build.VERSION.SDK_INT in 26..27) return

            // Also matches any release name starting with "8.", independent of SDK_INT.
            if (Build.VERSION.RELEASE.startsWith("8.")) return

            // 前台通知权限检查
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return

            // 检查必要权限：允许全部后才开启前台服务
            if (!XXPermissions.isGrantedPermissions(
                    context,
                    mutableListOf<IPermission>(
                        PermissionLists.getPostNotificationsPermission(),
                        PermissionLists.getRecordAudioPermission()
                    )
                )
            ) return

            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return

            // Android 10（API 29）需悬浮窗权限才拉起保活
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
                !XXPermissions.isGrantedPermissions(
                    context,
                    mutableListOf<IPermission>(PermissionLists.getSystemAlertWindowPermission())
                )
            ) return

            // Starts false, so an exception in the lookup below counts as background and the start
            // is skipped.
            var isForeground = false
            try {
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val processes = activityManager.runningAppProcesses
                // A null process list or no entry named like the package leaves appProcess null,
                // which counts as not foreground.
                val appProcess = processes?.find { it.processName == context.packageName }

                // 仅当应用在前台时才启动前台服务
                isForeground = appProcess != null &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            } catch (e: Exception) {
                ILogUtils.log("DaemonService Foreground check failed: ${e.message}")
            }

            // Starting a foreground service from the background can throw on newer Android. So
            // this only goes on when the process is IMPORTANCE_FOREGROUND and AppUtils.isAppForeground() is true.
            if (!isForeground || !AppUtils.isAppForeground()) {
                ILogUtils.log("DaemonService Skipping startForegroundService: not in foreground")
                return
            }

            val service = Intent(context, DaemonService::class.java)

            try {
                // From API 26 a service started with startForegroundService must call
                // startForeground within a few seconds, which is what the watchdog in onCreate
                // guards.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(service)
                } else {
                    context.startService(service)
                }
            } catch (e: Exception) {
                // Failure is only logged; isStartService stays false, so a later start() may try
                // again.
                ILogUtils.log("DaemonService Failed to start service: ${e.message}")
            }
        }

        /**
         * 停止保活服务
         */
        fun stop(context: Context?) {
            context?.stopService(Intent(context, DaemonService::class.java))
            // Cleared even when context is null and nothing was stopped.
            isStartService = false
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Order matters: startWatchdog resets isForegroundStarted to false, so arming it after
     * startNotification would undo a success and stop a running service 4.8 s later.
     */
    override fun onCreate() {
        super.onCreate()
        // 启动看门狗计时器
        startWatchdog()
        // 立即启动前台服务
        startNotification()
    }

    /**
     * Cancelling first keeps the watchdog from firing on a destroyed service;
     * stopForegroundService then also clears isStartService.
     */
    override fun onDestroy() {
        cancelWatchdog()
        stopForegroundService()
        super.onDestroy()
    }

    /**
     * onCreate has already called startNotification, so the first intent usually finds the flag
     * true and skips; later intents retry only if an earlier attempt failed. START_NOT_STICKY
     * means the system does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isStartService) {
            startNotification()
        }
        return Service.START_NOT_STICKY
    }

    /**
     * 启动看门狗计时器
     * 如果 startForeground 在 4.8 秒内未成功调用，则停止服务
     */
    private fun startWatchdog() {
        // Reset so an earlier success cannot satisfy this new timer.
        isForegroundStarted = false
        watchdogHandler = HandlerCompat.createAsync(Looper.getMainLooper())
        watchdogRunnable = Runnable {
            if (!isForegroundStarted) {
                stopForegroundService()
            }
        }
        // 4000 + 800 = 4800 ms; the runnable runs on the main looper, the same thread as
        // startNotification, so it sees the flag as set there.
        watchdogHandler?.postDelayed(watchdogRunnable!!, 4000 + 800)
    }

    /**
     * 取消看门狗计时器
     */
    private fun cancelWatchdog() {
        // Nulling both fields makes a second call, as from onDestroy after a successful start, a
        // no-op.
        watchdogRunnable?.let { watchdogHandler?.removeCallbacks(it) }
        watchdogHandler = null
        watchdogRunnable = null
    }

    /**
     * 停止前台服务
     */
    private fun stopForegroundService() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            }
            // stopSelf runs after the notification is removed; a throw from either is logged, and
            // the flag below is still cleared.
            stopSelf()
        } catch (e: Exception) {
            ILogUtils.log("DaemonService stopForegroundService failed: ${e.message}")
        }
        isStartService = false
    }

    /**
     * 启动前台通知
     */
    private fun startNotification() {
        try {
            val notification = createForegroundNotification()

            // From API 30 the microphone type is passed, matching the RECORD_AUDIO grant that
            // start() requires.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(NOTICE_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
            } else {
                startForeground(NOTICE_ID, notification)
            }

            isStartService = true
            isForegroundStarted = true

            // startForeground 成功调用后，取消看门狗计时器
            cancelWatchdog()
        } catch (e: Exception) {
            // 启动前台服务失败
            ILogUtils.log("DaemonService startNotification failed: ${e.message}")
            // Any failure tears the service down and clears the flag so start() can run again.
            stopForegroundService()
        }
    }

    /**
     * 创建前台通知
     * 包含点击进入房间的内容意图
     */
    private fun createForegroundNotification(): Notification {
        // Creating a channel that already exists is allowed on each call; the system keeps the
        // importance the user has chosen for it.
        val channelId = "hart_channel_id_10888"

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServiceHelper.init()

            val chan: NotificationChannel = NotificationChannel(
                channelId,
                getString(com.misano.core.R.string.yq_Currently_in_the_room),
                NotificationManager.IMPORTANCE_HIGH
            )
            chan.description = "hart Channel description"
            (getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.createNotificationChannel(chan)
        }
        //点击意图
        val contentIntent = getPendingIntent()

        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            //通知小图标
            .setSmallIcon(com.yuanqi.hati.R.drawable.ic_app_notity_icon)
            //通知主题颜色
            .setColor(Color.parseColor("#8E54FF"))
            //通知大图标
            .setLargeIcon(BitmapFactory.decodeResource(resources, com.yuanqi.hati.R.mipmap.ic_logo_launcher))

        // Falls back to the app name when there is no room or its title is null.
        val title = AvRoomDataManager.get().roomInfo?.title ?: getString(io.agora.rtc.R.string.app_name)

        val notification = notificationBuilder
            .setContentTitle(title)
            .setContentText(getString(com.misano.core.R.string.yq_Click_to_return_to_the_room))
            .setOngoing(true)
            .setWhen(System.currentTimeMillis())
            .setCategory("service")
            .setContentIntent(contentIntent)
            .build()

        return notification
    }

    private fun getPendingIntent(): PendingIntent {
        // A random request code gives each notification its own PendingIntent instead of updating
        // the extras of an earlier one.
        val requestCode = UUID.randomUUID().hashCode()
        // From API 31 a mutability flag is mandatory; the intent is fully built here, so it is
        // marked immutable.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        val roomInfo = AvRoomDataManager.get()?.roomInfo
        // With a room open, the tap goes through EmptyActivity carrying TYPE 1 and the room's uid
        // and type; otherwise it opens MainActivity.
        val intent = if (roomInfo != null) {
            Intent(this, EmptyActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("TYPE", 1)
                putExtra("ROOM_UID", roomInfo.uid)
                putExtra("ROOM_TYPE", roomInfo.type)
            }
        } else {
            Intent(this, MainActivity::class.java)
        }

        return PendingIntent.getActivity(this, requestCode, intent, flags)
    }
}
