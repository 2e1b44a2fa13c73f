/*
 * One day-count option with a Long price and a selection flag.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class RoomCusDaysItem (
    var day: Int = 0,
    var price: Long = 0,
    var isSelect: Boolean = false //是否选中
)
