/*
 * Per-item view state: type, wagered coins, odds entry, and draw, animation and win flags.
 */
package com.misano.core.greedybox

import androidx.annotation.Keep

@Keep
class GreedyBoxItemVo {
    var itemType = 0
    var betCoin: Long = 0
    var ratioBean: GreedyBoxRatioItemBean? = null
    var isOpenLottery = false
    var isAnimation = false
    var isWinItem = false
}
