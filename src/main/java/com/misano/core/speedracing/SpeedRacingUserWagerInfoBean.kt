/*
 * Describes one user's wager in a round, with wagerList nesting this same type for the separate
 * bets behind the total.
 */
package com.misano.core.speedracing

import androidx.annotation.Keep

@Keep
data class SpeedRacingUserWagerInfoBean(
    /**
     * 期号
     */
    var roundId: Int = 0,
    /**
     * 中奖号码
     */
    var lotteryNumber: Int = 0,
    /**
     * 用户投注的总金额
     */
    var wagerGoldNum: Long = 0,
    /**
     * 用户id
     */
    var uid: Long = 0,
    /**
     * 用户投注时间
     */
    var wagerTime: String? = null,
    /**
     * 下注最后时间戳
     */
    var createTime: Long = 0,
    /**
     * 用户获奖金额
     */
    var lotteryGoldNum: Long = 0,
    /**
     * 下注详情
     */
    var wagerList: List<SpeedRacingUserWagerInfoBean>? = null

)
