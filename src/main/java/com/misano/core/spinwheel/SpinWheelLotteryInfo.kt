/*
 * Holds a drawn lottery number and its type, both defaulting to zero.
 */
package com.misano.core.spinwheel

data class SpinWheelLotteryInfo(
    val lotteryNumber: Int = 0,
    val lotteryNumberType: Int = 0
)
