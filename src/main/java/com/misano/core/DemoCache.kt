/*
 * Persists server-fetched client configuration, account info, ticket, init info with its save
 * time, pretend info and the face list through PrefStore. Every call gets the PrefStore for the
 * CommonApplication instance, so that application must exist before any of these methods run.
 * Object readers return null when nothing is stored or the value has another type. A save and its
 * read must use the same key and the same pair of calls: putObject with getObject, or put with
 * get.
 */
package com.misano.core

import com.misano.core.home.PretendInfo
import com.misano.core.initial.ClientConfigure
import com.misano.core.initial.InitInfo
import com.misano.framework.CommonApplication
import com.misano.framework.coremanager.AccountInfo
import com.misano.framework.utils.pref.PrefStore

/**
 * Demo层数据缓存类，从服务器拉取的信息统一保存到这里
 */
object DemoCache {
    private const val KEY_ACCOUNT_INFO = "AccountInfo"
    private const val KEY_TICKET_INFO = "TicketInfo"

    //初始化信息
    private const val KEY_INIT_DATE = "InitInfo"
    private const val KEY_CLIENT_CONFIGURE = "ClientConfigure"
    /**
     * Stored with put rather than putObject, so readInitInfoSavingTime reads it back with get.
     */
    private const val KEY_INIT_DATE_SAVE_TIME = "InitInfoSavingTime"
    private const val KEY_FACE_LIST_INFO = "FaceListInfo"
    private const val KEY_LOGIG_CONFIGURE = "LoginConf"


    fun saveClientConfigure(clientConfigure: ClientConfigure?) {
        PrefStore.getInstance(CommonApplication.getInstance()).putObject(KEY_CLIENT_CONFIGURE, clientConfigure)
    }

    fun readClientConfigure(): ClientConfigure? {
        val o: Any? = PrefStore.getInstance(CommonApplication.getInstance()).getObject(KEY_CLIENT_CONFIGURE
        )
        // The is-check turns a missing entry, or a value of another class left under this key,
        // into null instead of a cast failure.
        return if (o is ClientConfigure) {
            o
        } else null
    }

    fun readCurrentAccountInfo(): AccountInfo? {
        val o: Any? =
            PrefStore.getInstance(CommonApplication.getInstance()).getObject(
                KEY_ACCOUNT_INFO
            )
        return if (o is AccountInfo) {
            o
        } else null
    }

    fun saveCurrentAccountInfo(accountInfo: AccountInfo?) {
        PrefStore.getInstance(CommonApplication.getInstance()).putObject(KEY_ACCOUNT_INFO, accountInfo)
    }

    fun readTicketInfo(): String? {
        val o: Any? =  PrefStore.getInstance(CommonApplication.getInstance()).getObject(KEY_TICKET_INFO
        )
        return if (o is String) {
            o
        } else null
    }

    fun saveTicketInfo(ticketInfo: String?) {
        PrefStore.getInstance(CommonApplication.getInstance()).putObject(KEY_TICKET_INFO, ticketInfo)
    }


    /**
     * 一些信息接口保存
     */
    fun saveInitInfo(initInfo: InitInfo?) {
        PrefStore.getInstance(CommonApplication.getInstance()).putObject(KEY_INIT_DATE, initInfo)
    }

    fun readInitInfo(): InitInfo? {
        val o: Any? =  PrefStore.getInstance(CommonApplication.getInstance()).getObject(KEY_INIT_DATE)
        return if (o is InitInfo) {
            o
        } else null
    }

    fun saveInitInfoSavingTime(savingTime: Long?) {
        PrefStore.getInstance(CommonApplication.getInstance()).put(KEY_INIT_DATE_SAVE_TIME, savingTime)
    }

    /**
     * With nothing stored, the default is the current time, so a first read looks as if init info
     * had just been saved; the cast to Long relies on get returning the stored Long.
     */
    fun readInitInfoSavingTime(): Long {
        val o: Any? =  PrefStore.getInstance(CommonApplication.getInstance())
            .get(KEY_INIT_DATE_SAVE_TIME, System.currentTimeMillis())
        return o as Long
    }

    /**
     * Unlike the other savers, the key comes from the caller; this object has no matching reader,
     * so whoever reads it must reuse that key.
     */
    fun savePretendInfo(key: String?, pretendInfo: PretendInfo?) {
        PrefStore.getInstance(CommonApplication.getInstance()).putObject(key, pretendInfo)
    }

    /**
     * 保存表情包
     */
    fun saveFaceList(encrypt: String?) {
        // Saved with put, not putObject, so readFaceList reads it with get and a null default.
        PrefStore.getInstance(CommonApplication.getInstance()).put(KEY_FACE_LIST_INFO, encrypt)
    }

    fun readFaceList(): String? {
        val o: Any? =  PrefStore.getInstance(CommonApplication.getInstance())
            .get(KEY_FACE_LIST_INFO, null)
        return if (o is String) {
             o
        } else null
    }

}
