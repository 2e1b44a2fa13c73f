/*
 * A win-ranking record for one round: user, drawn numbers, gold won and draw time; only
 * lotteryNumberList is reassignable.
 */
package com.misano.core.greedybox

import androidx.annotation.Keep

@Keep
data class GreedyBoxRankListBean(
    val roundId: Long = 0,
    val avatar: String? = "",
    val nick: String? = "",
    val uid: Long? = 0,
    val lotteryNumber: Long = 0,
    var lotteryNumberList: MutableList<Int> = mutableListOf(),
    val winGoldNum: Long = 0,
    val lotteryTime: Long = 0
)
