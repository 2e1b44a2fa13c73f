package com.misano.core.greedybox

import androidx.annotation.Keep

/**
 * 福袋赔率
 */
@Keep
data class GreedyBoxRatioItemBean(
    /**
     * 号码
     */
    var lotteryNumber: Int = 0,
    /**
     * 赔率
     */
    var odds: Int = 0,
)
