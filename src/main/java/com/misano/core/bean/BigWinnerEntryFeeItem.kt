/*
 * Selectable entry-fee option; fee and hint are text and default to empty.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class BigWinnerEntryFeeItem {
    var isSelected = false
    var isUserDefined = false
    var entryFee: String = ""
    var hintNum: String = ""
}
