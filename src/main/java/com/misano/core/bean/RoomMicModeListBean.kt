/*
 * One mic mode option with its picture and a selected flag, kept from shrinking by @Keep.
 */
package com.misano.core.bean

import androidx.annotation.Keep

/**
 * desc: 麦位模式
 */

@Keep
class RoomMicModeListBean {

    var micMode = 0

    var micPic: String? = null

    var isSelected = false

}
