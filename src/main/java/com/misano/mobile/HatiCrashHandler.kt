/*
 * Replaces the process-wide uncaught-exception handler once init is called. On a crash it builds a
 * text report of times, user id, device, build, memory, storage and the stack trace, sends the
 * throwable to Firebase Crashlytics, and writes the report under a per-user folder in internal app
 * storage. It then pauses one second, finishes every activity and kills the process. init must run
 * first, because the helper methods read mContext and would otherwise hit an uninitialized
 * lateinit that they catch and report as "null".
 */
package com.misano.mobile

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import android.os.StatFs
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.misano.core.auth.AuthCoreImplKT
import com.misano.framework.AppManager
import com.misano.framework.utils.log.ILogUtils
import com.misano.mobile.utils.ext.currentUid

import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat

/**
 * 异常捕获
 */
@SuppressLint("StaticFieldLeak")
object HatiCrashHandler : Thread.UncaughtExceptionHandler {

    /**
     * Top-level folder under the app's internal data path that holds the per-user crash folders.
     */
    val dir_name = "app_crash"

    private lateinit var mContext: Context
    /**
     * Handler installed before init ran; it is only reached when handleException returns false.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    var loginUserUid = 0L
    /**
     * Used for the report's timestamps and the file name; the pattern contains no spaces or
     * colons, so the stamp is usable in a file name.
     */
    var format = SimpleDateFormat("yyyy_MM_dd-HH_mm_ss")

    /**
     * Any exception while building the report returns an empty string, which makes saveCrashToFile
     * write nothing.
     */
    private fun collectDeviceInfo(ex: Throwable): String {
        val sb = StringBuilder()
        try {
            val basicInfo = StringBuilder().apply {
                // Server time and local time are both recorded so a skewed device clock can be
                // told apart in the report.
                append("App Server Time    : ${format.let { TimeUtils.millis2String(AppManager.getServiceCurrentTime(), it) }}\n")
                append("App Local Time     : ${format.let { TimeUtils.getNowString(it) }}\n")
            }

            val deviceInfo = StringBuilder().apply {
                append("UID                : ${AppManager.loginUserUid}" + "\n")
                append("Rom Info           : ${RomUtils.getRomInfo()}\n")
                append("Brand              : ${Build.BRAND}" + "\n")
                append("Device Manufacturer: ${Build.MANUFACTURER}\n")
                append("Device Model       : ${Build.MODEL}\n")
                append("Android Version    : ${Build.VERSION.RELEASE}\n")
                append("Android SDK        : ${Build.VERSION.SDK_INT}\n")
                append("CPU ABI            : ${Build.SUPPORTED_ABIS.joinToString(",")}" + "\n")
                append("Display            : ${getDisplayMetrics()}" + "\n")
                append("App VersionName    : ${AppUtils.getAppVersionName()}\n")
                append("App VersionCode    : ${AppUtils.getAppVersionCode()}\n")
            }

            val hardwareInfo = StringBuilder().apply {
                append("Memory (Available/Total): ${getMemoryInfo()}\n")
                append("Storage (Available/Total): ${getStorageInfo()}\n")
            }

            // 格式化堆栈信息
            val writer = StringWriter()
            // Renders the full trace, including causes, into the StringWriter appended last.
            val printWriter = PrintWriter(writer)
            ex.printStackTrace(printWriter)

            sb.apply {
                append("--- Basic Info ---\n")
                append("Crash Time         :\n")
                append(basicInfo)
                append("\n--- Device Info ---\n")
                append(deviceInfo)
                append("\n--- Hardware Status ---\n")
                append(hardwareInfo)
                append("\n--- Exception Stack Trace ---\n")
                append(writer)
            }

        } catch (ignored: Exception) {
            return ""
        }
        return sb.toString()
    }

    /**
     * Each helper catches its own failure and returns "null", so one missing value does not
     * discard the whole report.
     */
    private fun getDisplayMetrics(): String {
        return try {
            val displayMetrics = mContext.resources.displayMetrics
            "${displayMetrics.widthPixels}x${displayMetrics.heightPixels} (Density: ${displayMetrics.densityDpi})"
        } catch (e: Exception) {
            e.printStackTrace()
            "null"
        }
    }

    private fun getMemoryInfo(): String {
        return try {
            val activityManager = mContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            // 1048576 is 1024 × 1024, so bytes become whole MB; 3221225472 bytes gives 3072MB,
            // with the remainder truncated.
            val avail = memInfo.availMem / 1048576
            val total = memInfo.totalMem / 1048576
            "${avail}MB / ${total}MB (LowMemory: ${memInfo.lowMemory})"
        } catch (e: Exception) {
            e.printStackTrace()
            "null"
        }
    }

    private fun getStorageInfo(): String {
        return try {
            val stat = StatFs(Environment.getDataDirectory().path)
            val blockSize = stat.blockSizeLong
            // Block count times block size gives bytes on the data partition, then divided down to
            // MB as in getMemoryInfo.
            val totalSize = stat.blockCountLong * blockSize / 1048576
            val availSize = stat.availableBlocksLong * blockSize / 1048576
            "${availSize}MB / ${totalSize}MB"
        } catch (e: Exception) {
            e.printStackTrace()
            "null"
        }
    }

    /**
     * For a non-null throwable this always returns true, after reporting and saving.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        val msg = collectDeviceInfo(ex)
        // Sent to Crashlytics even when the local report came out empty.
        FirebaseCrashlytics.getInstance().recordException(ex)
        saveCrashToFile(msg)
        return true
    }

    private fun saveCrashToFile(msg: String) {
        try {
            // Skips writing when collectDeviceInfo failed and returned an empty report.
            if (TextUtils.isEmpty(msg)) {
                return
            }
            val dir = File(PathUtils.getInternalAppDataPath(), dir_name)
            if (!dir.exists()) {
                dir.mkdirs()
            }
            // One subfolder per user id, so reports from different accounts on the device stay
            // apart.
            val uidLog = File(dir, "uid_${currentUid()}")
            if (!uidLog.exists()) {
                uidLog.mkdirs()
            }
            val currentTime = AppManager.getServiceCurrentTime()
            val fileName =
                "crash_${AuthCoreImplKT.currentZoneCode}_${currentUid()}_publish_store_" + format.let { TimeUtils.millis2String(currentTime, it) } + ".zip"
            if (!dir.exists()) {
                dir.mkdirs()
            }
            val file = File(uidLog, fileName)
            // Writes the report text directly, overwriting any file of the same name.
            file.writeText(msg)
            ILogUtils.log("CrashHandler   日志已保存至: ${dir.absolutePath}")
        } catch (e: Exception) {
            ILogUtils.log("CrashHandler  保存日志失败  ${e.message}")
        }
    }

    /**
     * 初始化
     */
    fun init(context: Context) {
        // Application context is kept so the static object does not hold an activity.
        this.mContext = context.applicationContext
        //获取系统默认的UncaughtException处理器
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // The parameter is non-null, so handleException returns true and control takes the else
        // branch.
        if (!handleException(e) && mDefaultHandler != null) {
            ILogUtils.log("CrashHandler  1")
            mDefaultHandler?.uncaughtException(t, e)
        } else {
            ILogUtils.log("CrashHandler  2")
            // Gives the Crashlytics call and the log line a moment before the process ends.
            Thread.sleep(1000)
            ActivityUtils.finishAllActivities()
            // Ends the process directly instead of passing the crash on, so the system crash
            // dialog does not appear.
            Process.killProcess(Process.myPid())
        }
    }

}
