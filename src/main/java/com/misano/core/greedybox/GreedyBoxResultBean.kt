package com.misano.core.greedybox

import androidx.annotation.Keep

/**
 * 福袋开奖结果
 */
@Keep
data class GreedyBoxResultBean(
    /**
     * 中奖号码
     */
    var lotteryNumber: Int = 0,
    /**
     * 中奖号码列表
     */
    var lotteryNumberList: List<Int> = arrayListOf(),
    /**
     * 中奖名单
     */
    var winRankList: List<GreedyBoxRankListBean>? = null,
)
