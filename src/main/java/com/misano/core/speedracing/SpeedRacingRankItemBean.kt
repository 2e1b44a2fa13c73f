/*
 * Rank entry for a speed racing round; only lotteryGoldNum and nick can be set from outside, while
 * the other fields have private setters.
 */
package com.misano.core.speedracing

import androidx.annotation.Keep

@Keep
class SpeedRacingRankItemBean {
    var avatar: String? = null
        private set
    var erbanNo: String? = null
        private set
    var lotteryGoldNum: Long = 0
    var nick: String? = null
    var seq = 0
        private set
    var uid: Long = 0
        private set
}
