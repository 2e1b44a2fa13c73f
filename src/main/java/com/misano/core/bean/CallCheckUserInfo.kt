/*
 * Serializable result of a call check, with price, payer ids, role, RTC token and a status code.
 */
package com.misano.core.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CallCheckUserInfo(
    var callCount: Int = 1,
    var channelName: String?,
    var diamondPrice: Double = 0.0,
    var payBackUid: Long = 0,
    var payUid: Long = 0,
    var price: Double = 0.0,
    var role: Int = 0,
    var status: Int = -1,//0 自己已经在通话中, 1接受，2拒绝, 3对方正在通话中, 4 忙
    var rtcToken: String? = "",
) : Serializable {
    /**
     * True only when callCount is exactly 0, so an instance left at its default of 1 reports
     * false.
     */
    fun isCanCall(): Boolean {
        return callCount == 0
    }
}
