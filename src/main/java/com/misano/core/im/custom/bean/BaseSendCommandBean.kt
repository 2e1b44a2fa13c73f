package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import com.misano.framework.utils.GsonConvertUtils

@Keep
data class BaseSendCommandBean<T : Any>(
    var command: String,
    var data: T
) {
    /**
     * Serializes the whole wrapper, command and data together, not the data alone.
     */
    fun toJson(): String {
        return GsonConvertUtils.toJson(this)
    }
}
