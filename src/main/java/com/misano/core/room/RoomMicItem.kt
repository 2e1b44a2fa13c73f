/*
 * Describes one seat in a mic layout: its type, index, width and spacing, with spacing defaulting
 * to zero.
 */
package com.misano.core.room

import androidx.annotation.Keep

@Keep
data class RoomMicItem(
    val micType: RoomMicType,
    val position: Int,
    val micItemWidth: Int,
    val leftSpacing: Int = 0,
    val rightSpacing: Int = 0,
    val itemMarginSize: Int = 0
)
