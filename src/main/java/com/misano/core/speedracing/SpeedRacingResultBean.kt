/*
 * Carries a round's winning number and its winners, each as a rank-list row.
 */
package com.misano.core.speedracing

import androidx.annotation.Keep

@Keep
data class SpeedRacingResultBean(
    /**
     * 中奖号码
     */
    var lotteryNumber: Int = 0,
    /**
     * 获奖用户列表
     */
    var winRankList: List<SpeedRacingRankListBean>? = null
)
