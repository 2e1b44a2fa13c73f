package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 从socket接收的通告：某个用户金币变化
 */
@Keep
data class SocketOnGoldChangeEvent(val uid: Long = 0, val goldNum: Double = 0.0, val diamondNum: Double = 0.0) : Serializable
