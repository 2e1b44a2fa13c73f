package com.misano.core.bean

import androidx.annotation.Keep

/**
 *Describe: 房间等级升级显示
 * **/

@Keep
data class RoomLevelUpgradedBean(
    val roomName: String? = null,
    val level: Long = 0,
    val roomId: Long = 0,
    var effectiveTime: Long = -1, // 组件有效时间，默认-1是无效，
)
