/*
 * One day's sign-in entry with a prize count and type; the sign status starts at 2 unless set.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class DaySignList {
    /**
     * dayNum：几天
     */
    val dayNum: Long = 0
    /**
     * 奖励个数
     */
    var prizeNum: Long = 0
    /**
     * 奖励类型
     */
    var prizeType: String? = null
    /**
     * 签到状态
     */
    var signStatus: Int = 2
}
