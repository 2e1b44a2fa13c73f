/*
 * Resolves a device identifier and keeps an advertising id cached in memory and in SPStaticUtils
 * storage as one of its fallbacks. initialization fills mAdvertisingId from storage. If storage is
 * empty, it fetches the id from AdvertisingIdClient on a background thread and saves any non-empty
 * result. getDeviceId only reads that cached value, so until a fetch finishes it skips that source
 * and falls through to the next one.
 */
package com.misano.framework.utils.common

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.misano.framework.utils.log.ILogUtils
import java.util.concurrent.Executors

object AppDeviceIdUtils {
    /**
     * A single worker thread runs queued fetches one after another, and the emptiness check at the
     * top of each task skips any that follow a success.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private const val ADVERTISING_ID = "AdvertisingId"
    /**
     * Volatile so the worker thread's write is seen by getDeviceId on other threads.
     */
    @Volatile
    private var mAdvertisingId: String? = ""

    @JvmStatic
    fun getDeviceId(context: Context): String {
        // Sources are tried in order: DeviceUtils.getAndroidID(), then the advertising id cached by initialization,
        // then DeviceUtils.getUniqueDeviceId(true). The empty string is returned only when all three are empty.
        var id: String? = DeviceUtils.getAndroidID()
        if (TextUtils.isEmpty(id)) {
            id = mAdvertisingId
        }
        if (TextUtils.isEmpty(id)) {
            id = DeviceUtils.getUniqueDeviceId(true)
        }
        ILogUtils.log("AppLog-->  AppDeviceIdUtils  AndroidID:$id")
        return id ?: ""
    }

    fun initialization(context: Context) {
        if (!TextUtils.isEmpty(mAdvertisingId)) {
            return
        }
        mAdvertisingId = SPStaticUtils.getString(ADVERTISING_ID, null)
        if (!TextUtils.isEmpty(mAdvertisingId)) {
            ILogUtils.log("AppLog-->  AppDeviceIdUtils  SPStaticUtils mAdvertisingId:$mAdvertisingId")
            return
        }
        executor.execute {
            if (!TextUtils.isEmpty(mAdvertisingId)) {
                return@execute
            }
            try {
                // This call blocks, which is why it runs on the executor rather than on the
                // caller's thread.
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                mAdvertisingId = adInfo.id
                if (!TextUtils.isEmpty(mAdvertisingId)) {
                    SPStaticUtils.put(ADVERTISING_ID, mAdvertisingId)
                }
                ILogUtils.log("AppLog-->  AppDeviceIdUtils  get mAdvertisingId:$mAdvertisingId")
            } catch (e: Exception) {
                e.printStackTrace()
                ILogUtils.log("AppLog-->  AppDeviceIdUtils  get error:" + e.message)
            }
        }
    }
}
