/*
 * Holds top-one gift data; numbers default to zero and strings to empty.
 */
package com.misano.core.bean

import androidx.annotation.Keep

/**
 * 收送礼物Top1数据
 */
@Keep
class GiftWallDetailBean {
    var firstTime = 0L
    var giftTopNum = 0
    var giftTotalNum = 0
    var targetNick = ""
    var topAvatar = ""

}
