/*
 * Holds one gift rocket sequence record; all fields default, allowing construction without
 * arguments.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class GiftRocketSequenceBean(
    var lotteryTime: Long = 0,
    var rocketLevel: Int = 0,
    var rocketRound: Int = 0,
    var rocketSequence: String? = null,
    var status: Int = 0
)
