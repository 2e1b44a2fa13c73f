/*
 * Maps a greedy box item type number to its display assets: a drawable resource id for the static
 * icon and an SVGA animation file name. Unknown types get a fallback value instead of an
 * exception.
 */
package com.misano.mobile.ui.room.greedybox

import androidx.annotation.DrawableRes
import com.yuanqi.hati.R

@DrawableRes
fun gxTypeToIcon(type: Int) = when (type) {
    1 -> R.drawable.greedy_box_type_icon_1
    2 -> R.drawable.greedy_box_type_icon_2
    3 -> R.drawable.greedy_box_type_icon_3
    4 -> R.drawable.greedy_box_type_icon_4
    5 -> R.drawable.greedy_box_type_icon_5
    6 -> R.drawable.greedy_box_type_icon_6
    7 -> R.drawable.greedy_box_type_icon_7
    8 -> R.drawable.greedy_box_type_icon_8
    9 -> R.drawable.greedy_box_type_icon_9
    else -> 0
}

/**
 * Only types 1 to 8 have a name; any other type, 9 included, yields an empty string.
 */
fun gxTypeToSvgaName(type: Int) = when (type) {
    1 -> "greedy_box_type_1.svga"
    2 -> "greedy_box_type_2.svga"
    3 -> "greedy_box_type_3.svga"
    4 -> "greedy_box_type_4.svga"
    5 -> "greedy_box_type_5.svga"
    6 -> "greedy_box_type_6.svga"
    7 -> "greedy_box_type_7.svga"
    8 -> "greedy_box_type_8.svga"
    else -> ""
}
