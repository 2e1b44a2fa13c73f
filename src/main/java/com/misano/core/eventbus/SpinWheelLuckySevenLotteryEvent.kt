/*
 * Event object wrapping one read-only SpinWheelLotteryInfo, with no behaviour of its own.
 */
package com.misano.core.eventbus

import com.misano.core.spinwheel.SpinWheelLotteryInfo

class SpinWheelLuckySevenLotteryEvent (val bean: SpinWheelLotteryInfo)
