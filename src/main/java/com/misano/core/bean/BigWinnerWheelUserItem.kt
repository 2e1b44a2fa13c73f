package com.misano.core.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class BigWinnerWheelUserItem : Parcelable {
    /**
     * 头像（转盘）
     */
    var avatar: String? = null

    /**
     * 背景色（转盘）
     */
    var bgColor: Int = 0

    /**
     * 昵称（转盘）
     */
    var nick: String? = null

    /**
     * uid（转盘）
     */
    var uid: Long = 0

    /**
     * Nullable, unlike uid, so an absent value stays null instead of becoming zero.
     */
    var erbanNo: Long? = null

    var isShowX = false

    /**
     * 加入时间
     */
    var joinTime: Long = 0
}
