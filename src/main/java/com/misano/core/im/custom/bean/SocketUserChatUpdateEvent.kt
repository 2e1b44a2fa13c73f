package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * *  Socket通知 Class
 * * @property uid 更新者的UID
 * * @property role 更新者的角色
 * * @property balanceNum 当前更新者的余额
 */
@Keep
data class SocketUserChatUpdateEvent(var uid: Long = 0, var role: Int = 0, var balanceNum: Double = 0.0) : Serializable
