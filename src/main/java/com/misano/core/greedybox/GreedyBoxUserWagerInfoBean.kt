package com.misano.core.greedybox

import androidx.annotation.Keep

/**
 * 福袋下注记录
 */
@Keep
data class GreedyBoxUserWagerInfoBean(
    /**
     * 期号
     */
    var roundId: Long = 0L,
    /**
     * 投注的号码
     */
    var lotteryNumber: Int = 0,
    /**
     * 投注金额
     */
    var wagerGoldNum: Long = 0L,
    /**
     * 玩家的uid
     */
    var uid: Long = 0L,
    /**
     * 投注的时间
     */
    var wagerTime: String? = null,
    /**
     * 创建时间
     */
    var createTime: Long = 0L,
    /**
     * 返奖金额
     */
    var lotteryGoldNum: Long = 0L,
    /**
     * 下注记录列表
     */
    var wagerList: List<GreedyBoxUserWagerInfoBean>? = null,
    /**
     * 号码列表
     */
    var lotteryNumberList: List<Int> = arrayListOf(),
)
