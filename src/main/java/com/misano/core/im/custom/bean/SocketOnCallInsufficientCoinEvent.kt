/*
 * Immutable Serializable event holding a channel name, countdown and role, which default to null
 * and 0.
 */
package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SocketOnCallInsufficientCoinEvent(
    val channelName: String? = null,
    val countdown: Long = 0,
    val role: Int = 0
) : Serializable
