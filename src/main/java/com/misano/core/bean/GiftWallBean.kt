/*
 * Gift wall totals plus items; giftList starts as an empty list.
 */
package com.misano.core.bean

import androidx.annotation.Keep

/**
 * 礼物墙总数
 */
@Keep
class GiftWallBean {
    var totalGiftCount = 0
    var wallGiftCount = 0
    var giftList: List<GiftWallItemBean> = ArrayList()

}
