/*
 * Generic pair of a command string and a non-null payload; toJson passes the whole object to
 * JsonUtils.
 */
package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import com.misano.framework.utils.json.JsonUtils

@Keep
data class BaseSendCommandBean<T : Any>(
    var command: String,
    var data: T
) {
    fun toJson(): String {
        return JsonUtils.toJson(this)
    }
}
