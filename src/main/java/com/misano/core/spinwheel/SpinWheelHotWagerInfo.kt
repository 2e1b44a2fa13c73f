package com.misano.core.spinwheel

/**
 * 热号
 */
data class SpinWheelHotWagerInfo(
    val hotLotteryNumberType: Int = 0,
)
