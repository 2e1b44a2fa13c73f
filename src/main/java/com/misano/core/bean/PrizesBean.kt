/*
 * Describes a prize a user received: who got it, when, which prize, its type, source and amounts.
 * Every setter is private, so outside code can only read these values.
 */
package com.misano.core.bean

import androidx.annotation.Keep

/**
 *  礼品效果
 *
 *
 */
@Keep
class PrizesBean {
    var uid: Long = 0 //用户id
        private set
    var avatar: String? = null //用户头像
        private set
    var nick: String? = null //用户昵称
        private set
    var receiveTime: String? = null //用户获得时间
        private set
    var prizeId = 0 //用户获得礼物id
        private set
    var prizeType //用户获得礼物付费类型(0-钻石,1-金币)
            : String? = null
        private set
    var prizeUrl //用户获得礼物url
            : String? = null
        private set
    var sourceType //用户获得礼物来源(0-背包、1-礼物)
            : String? = null
        private set
    var prizeGold = 0 //用户获得的金币
        private set
    var prizeNum = 0 //用户礼物个数
        private set
}
