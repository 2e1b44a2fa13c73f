/*
 * Carries one round of the greedy box game: countdowns, status, drawn numbers, user gold, win
 * ranking, wagers and odds, with defaults for absent fields.
 */
package com.misano.core.greedybox

import androidx.annotation.Keep

@Keep
data class GreedyBoxInfoBean(
    var countDownSeconds: Long = 0,
    var currentRoundDownSeconds: Long = 0,
    var status: Int = 0,
    var lotteryNumberHisList: MutableList<Int>? = null,
    var lotteryNumber: Int = 0,
    var lotteryNumberList: MutableList<Int> = mutableListOf(),
    var userGoldNum: Long? = 0,
    var userWinGoldNum: Long = 0,
    var winRankTopList: MutableList<GreedyBoxRankListBean>? = null,
    var userWagerDetailList: MutableList<GreedyBoxUserWagerInfoBean>? = null,
    var oddsList: MutableList<GreedyBoxRatioItemBean> = mutableListOf(),
    var roundId: Long = 0
) {
    /**
     * Coins can be entered only while status equals 1.
     */
    fun isCanInputCoin() = status == 1
}
