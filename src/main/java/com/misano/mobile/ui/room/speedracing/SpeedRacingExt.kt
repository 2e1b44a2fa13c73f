package com.misano.mobile.ui.room.speedracing

import com.yuanqi.hati.R

// Returns the icon drawable for a speed racing type, or 0 for an unknown type
fun typeToIcon(type: Int): Int {
    // Types 1 to 10 map to the icon with the same number, so callers must treat 0 as meaning no
    // icon.
    return when (type) {
        1 -> R.drawable.speed_racing_type_icon_1
        2 -> R.drawable.speed_racing_type_icon_2
        3 -> R.drawable.speed_racing_type_icon_3
        4 -> R.drawable.speed_racing_type_icon_4
        5 -> R.drawable.speed_racing_type_icon_5
        6 -> R.drawable.speed_racing_type_icon_6
        7 -> R.drawable.speed_racing_type_icon_7
        8 -> R.drawable.speed_racing_type_icon_8
        9 -> R.drawable.speed_racing_type_icon_9
        10 -> R.drawable.speed_racing_type_icon_10
        else -> 0
    }
}
