/*
 * Holds per-user chat counts and gold amounts; uid has no default, so every construction must pass
 * it.
 */
package com.misano.framework.bean

import androidx.annotation.Keep

@Keep
data class SessionChatPurse(
    var buyTextNum: Int = 0,
    var goldNum: Double = 0.0,
    var hiNum: Int = 0,
    var pay: Int = 0,         // 是否有过充值记录（充值过：1）
    var textNum: Int = 0,
    var goldIncrNum:  Double = 0.0,
    var uid: Int
) {
    fun isPayUser() = pay == 1
}
