/*
 * Sends messages to the orhanobut Logger under fixed tags, but only while AppUtils.isDebug() is
 * true; otherwise every method returns without logging. Null or empty messages are dropped. info
 * and error prepend TAG_Hati_BASE to their tag, and log and pv get the same prefix because they go
 * through info. room and the log_http methods use LOG_ROOM or LOG_NETWORK_HATI as they stand.
 */
package com.misano.framework.utils.log

import android.text.TextUtils
import com.misano.framework.utils.AppUtils
import com.orhanobut.logger.Logger

object ILogUtils {
    private const val TAG_Hati_BASE = "LOG_BASE_"
    private const val TAG_Hati = "LOG_BASE_HATI_log-->"
    private const val TAG_Hati_PV = "LOG_BASE_HATI_log_pv-->"
    private const val LOG_NETWORK_HATI = "LOG_BASE_Log_NETWORK_HATI"
    private const val LOG_ROOM = "LOG_BASE_ROOM_INFO_CUS"

    /**
     * Because info adds the base prefix, the resulting tag is "LOG_BASE_LOG_BASE_HATI_log-->".
     */
    fun log(msg: String?) {
        info(TAG_Hati, msg)
    }

    fun pv(msg: String?) {
        info(TAG_Hati_PV, msg)
    }

    @JvmStatic
    fun room(msg: String?) {
        if (AppUtils.isDebug()) {
            if (msg.isNullOrEmpty()) {
                return
            }
            room("", msg)
        }
    }

    /**
     * A non-blank tag is joined to the message with three spaces, so room("A", "b") logs "A   b".
     * A blank tag logs msg alone.
     */
    @JvmStatic
    fun room(tag: String? = "", msg: String?) {
        if (AppUtils.isDebug()) {
            if (msg.isNullOrEmpty()) {
                return
            }
            val any = if (tag.isNullOrBlank()) msg else "$tag   $msg"
            Logger.t(LOG_ROOM).i(any)
        }
    }

    /**
     * A null throwable logs nothing. Only the throwable's message and the args are logged, with
     * args rendered by contentToString, for example [1, x].
     */
    @JvmStatic
    fun error(tag: String, t: Throwable?, vararg args: Any) {
        if (AppUtils.isDebug()) {
            if (t == null) {
                return
            }
            Logger.t(TAG_Hati_BASE + tag).e("message:" + t.message + "   args:" + args.contentToString())
        }
    }

    @JvmStatic
    fun info(tag: String, msg: String?) {
        if (AppUtils.isDebug()) {
            if (msg.isNullOrEmpty()) {
                return
            }
            Logger.t(TAG_Hati_BASE + tag).i(msg)
        }
    }

    /**
     * The four log_http methods differ only in Logger level. The !! cannot throw, because
     * TextUtils.isEmpty returns true for null and the method has already returned.
     */
    @JvmStatic
    fun log_http_i(msg: String?) {
        if (AppUtils.isDebug()) {
            if (TextUtils.isEmpty(msg)) {
                return
            }
            val printer = Logger.t(LOG_NETWORK_HATI)
            printer.i(msg!!)
        }
    }

    @JvmStatic
    fun log_http_d(msg: String?) {
        if (AppUtils.isDebug()) {
            if (TextUtils.isEmpty(msg)) {
                return
            }
            val printer = Logger.t(LOG_NETWORK_HATI)
            printer.d(msg!!)
        }
    }

    @JvmStatic
    fun log_http_v(msg: String?) {
        if (AppUtils.isDebug()) {
            if (TextUtils.isEmpty(msg)) {
                return
            }
            val printer = Logger.t(LOG_NETWORK_HATI)
            printer.v(msg!!)
        }
    }

    @JvmStatic
    fun log_http_e(msg: String?) {
        if (AppUtils.isDebug()) {
            if (TextUtils.isEmpty(msg)) {
                return
            }
            val printer = Logger.t(LOG_NETWORK_HATI)
            printer.e(msg!!)
        }
    }
}
