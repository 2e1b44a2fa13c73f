package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 从socket接收的通告：接听通话成功
 */
@Keep
data class SocketOnPickUpEvent(val channelName: String? = null) : Serializable
