/*
 * One gift wall entry; numbers start at zero and strings empty, not null.
 */
package com.misano.core.bean

import androidx.annotation.Keep

/**
 * 礼物详情
 */
@Keep
class GiftWallItemBean {
    var giftId = 0L
    var giftNum = 0
    var giftPrice = 0
    var giftName = ""
    var picUrl = ""
    var avatar = ""
}
