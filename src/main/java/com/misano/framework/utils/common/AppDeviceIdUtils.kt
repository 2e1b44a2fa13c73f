package com.misano.framework.utils.common

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.g0
import com.blankj.utilcode.util.m_2
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.misano.framework.utils.log.ILogUtils
import java.util.concurrent.Executors

/**
 * Holds the advertising id in memory; it starts as "" so the first initialization call always
 * reaches the lookup below.
 */
object AppDeviceIdUtils {
    private val executor = Executors.newSingleThreadExecutor()
    private const val ADVERTISING_ID = "AdvertisingId"
    private var mAdvertisingId: String? = ""

    @JvmStatic
    fun getDeviceId(context: Context): String {
        // Sources are tried in order: m_2.a(), then the advertising id cached by initialization,
        // then m_2.g(true). The empty string is returned only when all three are empty.
        var id: String? = m_2.a()
        if (TextUtils.isEmpty(id)) {
            id = mAdvertisingId
        }
        if (TextUtils.isEmpty(id)) {
            id = m_2.g(true)
        }
        ILogUtils.log("AppLog-->  AppDeviceIdUtils  AndroidID:$id")
        return id ?: ""
    }

    fun initialization(context: Context) {
        // Repeated calls return at once once an id is held.
        if (!TextUtils.isEmpty(mAdvertisingId)) {
            return
        }
        mAdvertisingId = g0.n(ADVERTISING_ID, null)
        if (!TextUtils.isEmpty(mAdvertisingId)) {
            ILogUtils.log("AppLog-->  AppDeviceIdUtils  SPStaticUtils mAdvertisingId:$mAdvertisingId")
            return
        }
        // AdvertisingIdClient.getAdvertisingIdInfo blocks and must not run on the main thread, so
        // it runs on the single background thread. Until it finishes, getDeviceId skips this
        // source.
        executor.execute {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                mAdvertisingId = adInfo.id
                if (!TextUtils.isEmpty(mAdvertisingId)) {
                    // Only a non-empty id is written back, under the same key that is read above.
                    g0.t(ADVERTISING_ID, mAdvertisingId)
                }
                ILogUtils.log("AppLog-->  AppDeviceIdUtils  get mAdvertisingId:$mAdvertisingId")
            } catch (e: Exception) {
                e.printStackTrace()
                ILogUtils.log("AppLog-->  AppDeviceIdUtils  get error:" + e.message)
            }
        }
    }
}
