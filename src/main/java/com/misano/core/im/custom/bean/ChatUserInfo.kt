/*
 * Serializable chat user profile. Numeric fields default to 0 and nick and avatar to null, while
 * horoscope is non-null and starts empty.
 */
package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChatUserInfo(
    var uid: Long = 0,
    var erbanNo: Long = 0,
    var nick: String? = null,
    var avatar: String? = null,
    var gender: Int = 0, // 0 未知 ，1 男 2 女
    var horoscope: String = "",
    var age: Int = 0,
) : Serializable
