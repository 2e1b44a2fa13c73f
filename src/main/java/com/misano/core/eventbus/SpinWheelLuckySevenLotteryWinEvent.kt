/*
 * Event object holding a non-null list of SpinWheelRankList entries, which may be empty.
 */
package com.misano.core.eventbus

import com.misano.core.spinwheel.SpinWheelRankList

class SpinWheelLuckySevenLotteryWinEvent (val list:List<SpinWheelRankList>)
