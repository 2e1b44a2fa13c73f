/*
 * Configures the app's network clients from zone information and keeps that zone per user in
 * shared preferences. initAppHost stores the bean in memory, sets the H5 base URL, rebuilds the
 * main RxNet client against the bean's API host, and then saves the bean as JSON under the prefix
 * plus the logged-in user id. getZoneBeanByUserId reads that JSON back. initGlobalHost builds a
 * separate global client, and initBasicHost points the main client at a fixed host. The socket URL
 * getters read the in-memory bean, so before initAppHost succeeds they return empty strings or
 * bare path suffixes. A LogoutEvent subscription, created when the object is first accessed,
 * clears the cached entries.
 */
package com.misano.core.manager

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.misano.core.eventbus.LogoutEvent
import com.misano.core.webview.BaseUrl
import com.misano.framework.AppManager
import com.misano.framework.bean.ZoneInfoBean
import com.misano.framework.ext.isEmptyStr

import com.misano.framework.net.rxnet.RxNet
import com.misano.framework.net.rxnet.interceptor.ParamsInterceptor
import com.misano.framework.net.rxnet.interceptor.ResponseInterceptor
import com.misano.framework.rx.RxBus
import javax.net.ssl.HttpsURLConnection

/*************************************************
 * APP网络环境管理者
 *************************************************/
object AppZoneHostManager {
    /**
     * This is the current zone in memory, and it stays null until initAppHost succeeds. Every
     * getter below falls back to an empty string while it is null.
     */
    private var zoneInfoBean: ZoneInfoBean? = null

    //存储ZoneInfo使用
    private const val zone_key = "zone_key_"

    /**
     * This returns false and changes nothing when the bean is null or has no API host. Otherwise
     * it replaces the zone, the H5 URL and the main client, persists the zone, and returns true.
     */
    fun initAppHost(bean: ZoneInfoBean?): Boolean {
        if (bean == null || bean.apiHost.isEmptyStr()) {
            return false
        }
        zoneInfoBean = bean
        // The elvis fallback only satisfies nullability, because apiHost was already checked to be
        // non-empty above.
        val host = bean.apiHost ?: ""
        // A missing h5Host sets the H5 base URL to an empty string rather than keeping the
        // previous value.
        BaseUrl.APP_H5_BASE_URL = zoneInfoBean?.h5Host ?: ""
        RxNet.init()
            .baseUrl(host)
            .addInterceptor(ParamsInterceptor(AppManager.appIns, host))
            .addInterceptor(ResponseInterceptor())
            .applyDefaults()
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .build()

        // Persisting runs after the client is rebuilt and is skipped when no user is logged in
        // (uid ≤ 0). In that case the zone exists only in memory.
        saveZoneBeanByUserId()
        return true
    }


    /**
     * This builds the global client through initGlobal, separately from the main client, so it can
     * be called independently of initAppHost.
     */
    fun initGlobalHost() {
        // -Dhati.global.host points the global host (and the pages built from it) at the backend stand-in; the
        // placeholder stays the default.
        System.getProperty("hati.global.host")?.let { BaseUrl.APP_GLOBAL_BASE_URL = it }
        val host = BaseUrl.APP_GLOBAL_BASE_URL
        RxNet.initGlobal()
            .baseUrl(host)
            .addInterceptor(ParamsInterceptor(AppManager.appIns, host))
            .addInterceptor(ResponseInterceptor())
            .applyDefaults()
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .build()
    }

    //网易使用的环境地址
    fun getNetEaseEnvString(): String {
        return zoneInfoBean?.neteaseEnv ?: ""
    }

    //用户区域
    fun getZoneCode(): String {
        return zoneInfoBean?.zoneCode ?: ""
    }


    //IM基础地址
    fun getSocketIOUrlByUser(): String {
        return zoneInfoBean?.imHost ?: ""
    }

    //房间
    fun getSocketIOUrlByRoom(): String {
        // The path is appended to the base without checks, so when imHost is null this returns
        // just "/room". The same applies to the other game paths below.
        return getSocketIOUrlByUser() + "/room"
    }

    fun getSocketIOUrlByGreedyBox(): String {
        return getSocketIOUrlByUser() + "/greedy_box"
    }

    //幸运七
    fun getSocketIOUrlByLuckySeven(): String {
        return getSocketIOUrlByUser() + "/lucky_seven"
    }

    //速度赛车
    fun getSocketIOUrlBySpeedRacing(): String {
        return getSocketIOUrlByUser() + "/speed_racing"
    }

    //客户端 Web IM服务
    fun getSocketIOUrlByWeb(): String {
        return zoneInfoBean?.wsimHost ?: ""
    }

    /**
     * This replaces only the main client. It leaves zoneInfoBean, the H5 URL and the saved cache
     * untouched.
     */
    fun initBasicHost() {
        val host = "https://example.com/"
        RxNet.init()
            .baseUrl(host)
            .addInterceptor(ParamsInterceptor(AppManager.appIns, host))
            .addInterceptor(ResponseInterceptor())
            .applyDefaults()
            .hostnameVerifier(HttpsURLConnection.getDefaultHostnameVerifier())
            .build()
    }


    //处理退出登录时候做通知用户信息区域清理
    internal fun clearZoneInfoCache(userId: Long?) {
        // The user id only gates the call: a null or non-positive id does nothing. Otherwise every
        // key starting with the prefix is removed, whichever user id it carries.
        if (userId == null || userId <= 0) return
        val map: Map<String, *>? = SPStaticUtils.getAll()
        if (map.isNullOrEmpty()) return
        for (entry in map.entries) {
            val key = entry.key
            if (TextUtils.isEmpty(key)) {
                continue
            }
            if (key.startsWith(zone_key)) {
                // In blankj's utility the false flag applies the removal asynchronously instead of
                // committing it synchronously.
                SPStaticUtils.remove(key, false)
            }
        }
    }

    //以用户Id进行区域信息存储
    private fun saveZoneBeanByUserId() {
        val userId = AppManager.loginUserUid
        // Without a logged-in user there is no key to write under, so nothing is stored.
        if (userId <= 0) return
        val key = zone_key + userId
        val bean = zoneInfoBean
        if (bean == null) {
            //清空此数据
            SPStaticUtils.remove(key)
        } else {
            var value: String? = null
            try {
                value = GsonUtils.toJson(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If serialization fails, the value previously stored under this key is left in place.
            if (value == null) {
                return
            }
            SPStaticUtils.put(key, value)
        }
    }

    //根据个人的ID获取缓存话的Area 数据
    fun getZoneBeanByUserId(userId: Long?): ZoneInfoBean? {
        // This returns null for a missing or non-positive id, for a missing or empty stored
        // string, and for JSON that fails to parse. For user 42, the key read is "zone_key_42".
        if (userId == null || userId <= 0) return null
        var value: String? = SPStaticUtils.getString(zone_key + userId)
        if (TextUtils.isEmpty(value)) {
            return null
        }
        return try {
            GsonUtils.fromJson(value!!, ZoneInfoBean::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The init block runs once, on first access to the object, and the subscription stays active
     * for the life of the process.
     */
    init {
        //退出登录时清理区域缓存
        RxBus.flowable(LogoutEvent::class.java).subscribe { clearZoneInfoCache(it.userId) }
    }

}
