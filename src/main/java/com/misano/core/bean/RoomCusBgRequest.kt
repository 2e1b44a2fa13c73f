/*
 * Carries a room ID, picture URL and day count, defaulting to empty or zero.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
data class RoomCusBgRequest (
    var days: Int = 0,
    var picUrl: String = "",
    var roomId: String = ""
)
