/*
 * Holds one gift's sending details in a mutable serializable object, with numbers defaulting to
 * zero and strings to null.
 */
package com.misano.core.gift

import java.io.Serializable

class GiftSendInfo : Serializable {
    var giftId = 0
    var giftName: String? = null
    var goldCost = 0
    var giftPurseAmount = 0
    var giftNum = 0
    var goldPrice = 0

    //是否是连送的大礼物
    var isDisplayable = false
    var giftType = 0
    var vggUrl: String? = null //外链
    var picUrl: String? = null //显示图片
    var vggUrl2: String? = null //外链2

    var total = 0
}
