/*
 * Keep-annotated mutable record of one confession list entry, whose status defaults to -1, outside
 * the 0 to 2 codes listed.
 */
package com.misano.core.bean

import androidx.annotation.Keep

@Keep
class ConfessionListBean {
    var avatar: String? = null
    var createTime: String? = null
    var endTime: Long = 0
    var giftGold: Long = 0
    var giftId: Long = 0
    var giftPic: String? = null
    var nick: String? = null
    var receiveUid: Long = 0
    var roomId: Long = 0
    var uid: Long = 0
    var status: Int = -1//0正常状态 1成功 2失败
}
