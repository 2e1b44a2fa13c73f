package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 从socket接收的通告：用户挂断
 */
@Keep
data class SocketOnHangUpEvent(val channelName: String? = null, val reason: Int = 0) : Serializable
