/*
 * Serializable call event that nests the other party as a ChatUserInfo. Unless set, type is 1
 * (voice) and role is 0, which matches neither caller nor callee.
 */
package com.misano.core.im.custom.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SocketOnCallEvent(
    var channelName: String? = null,
    var type: Int = 1,//1语音通话 2视频通话
    var price: Double = 0.0, // 通话单价/分钟 金币
    var diamondPrice: Double = 0.0, // 通话单价/分钟 钻石
    var role: Int = 0, //1主叫，2被叫
    var chatUserInfo: ChatUserInfo? = null,
    var rtcToken: String? = ""
) : Serializable
