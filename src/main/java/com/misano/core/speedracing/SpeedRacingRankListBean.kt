/*
 * Holds one row of a speed-racing rank or winner list; the first four fields are nullable, and the
 * others default to zero.
 */
package com.misano.core.speedracing

import androidx.annotation.Keep

@Keep
data class SpeedRacingRankListBean(
    val roundId: String? = "",
    val avatar: String? = "",
    val nick: String? = "",
    val uid: Long? = 0,
    val lotteryNumber: Long = 0L,
    val winGoldNum: Long = 0L,
    val lotteryTime: Long = 0L
)
