/*
 * Serializable holder that ties an expression id to a seat position and two timestamps.
 */
package com.misano.core.room.bean

import java.io.Serializable

class BosomFriendExpressionBean: Serializable {
    var bosomFriendExpressionId = 0 //插槽表情id
    var time: Long = 0 //更新时间
    var startTime: Long = 0//服务器开始时间
    var seatPosition: Int = 0
}
