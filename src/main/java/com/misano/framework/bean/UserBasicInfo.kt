/*
 * A user's id, avatar and name, each with a default value.
 */
package com.misano.framework.bean

import androidx.annotation.Keep

@Keep
data class UserBasicInfo(
    var userId: Long = 0L,
    var avatar: String = "",
    var name: String = ""
)
