package com.misano.core.eventbus

import androidx.annotation.Keep
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 业务通知推送(客户端主动动作引发的通知)
 * 告白开麦乘客状态改变事件
 *
 */
@Keep
class NimConfessionStatusChangeEndEvent(val status: Int, val message: IMMessage)
