/*
 * Selectable player-limit option; maxCount starts at zero and isSelected at false.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class BigWinnerPlayerLimitItem {
    var isSelected = false
    var maxCount: Int = 0
}
