/*
 * A ranking row of user fields, seq and gold; only nick and lotteryGoldNum are reassignable.
 */
package com.misano.core.greedybox

import androidx.annotation.Keep

@Keep
class GreedyBoxRankItemBean {
    val uid: Long = 0
    val avatar: String? = null
    var nick: String? = null
    val erbanNo: String? = null
    val seq: Int = 0
    var lotteryGoldNum: Long = 0
}
