package com.misano.framework.bean

import androidx.annotation.Keep

/**
 * 请求实体
 */
@Keep
data class ConfessionSubmitReq(
    var receiveUid: Long = 0,
    var uid: Long = 0,
    var giftId: Int = 0,
    var roomId: Long? = null
)
