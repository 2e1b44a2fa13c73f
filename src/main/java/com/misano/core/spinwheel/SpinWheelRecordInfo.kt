/*
 * Spin-wheel record whose fields are all nullable, defaulting to zero or an empty string.
 */
package com.misano.core.spinwheel

data class SpinWheelRecordInfo (
    val inputGoldNum: Long? = 0L,
    val lotteryGoldNum: Long? = 0L,
    val lotteryNumberType: Int? = 0,
    val time: String? = "",
    val luckySevenRoundId: Long? = 0L
)
