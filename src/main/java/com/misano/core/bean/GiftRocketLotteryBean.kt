/*
 * Mutable drawing record with top contributor and detonator, room, round and timing fields.
 */
package com.misano.core.bean

import androidx.annotation.Keep

/**
 * 开奖信息
 */
@Keep
class GiftRocketLotteryBean {
    /**
     * Most fields have private setters, so outside code can only read them; endTime, rocketLevel,
     * rocketPercent and status stay publicly writable.
     */
    var contributorAvatar: String? = null //	贡献榜第一头像
        private set
    var contributorNick: String? = null //	贡献榜第一昵称
        private set
    var contributorUid: Long = 0 //	贡献榜第一ID
        private set
    var detonatorAvatar: String? = null //	点燃榜第一头像
        private set
    var detonatorNick: String? = null //	点燃榜第一昵称
        private set
    var detonatorUid: Long = 0 //	点燃榜第一Id
        private set
    var endTime: Long = 0 //	结束时间
    /**
     * lotteryTime and endTime are distinct Long fields, each 0 until set.
     */
    var lotteryTime //	开奖时间
        : Long = 0
        private set
    var rocketLevel: Int = 0
    var rocketPercent: Double = 0.0
    var rocketRound //	轮次
        : Int = 0
        private set
    var rocketSequence //	发射的火箭类型
        : String? = null
        private set
    var roomId: Long = 0
        private set
    var roomName //	房间名
        : String? = null
        private set
    var roomUid //	房间ID
        : Long = 0
        private set
    var status: Int = 0
}
