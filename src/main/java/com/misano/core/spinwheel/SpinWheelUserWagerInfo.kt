/*
 * Wager entry whose fields are non-null and default to zero when omitted.
 */
package com.misano.core.spinwheel

data class SpinWheelUserWagerInfo (
    val inputGoldNum: Long = 0,
    val lotteryNumberType: Int = 0,
    val wagerGoldNum: Long = 0,
    val uid: Long = 0
)
