/*
 * Pairs a drawn lottery number with its payout odds.
 */
package com.misano.core.speedracing

import androidx.annotation.Keep

@Keep
data class RatioItemBean(
    /**
     * 开奖数字
     */
    var lotteryNumber: Int = 0,
    /**
     * 赔付倍率
     */
    var odds: Int = 0
)
