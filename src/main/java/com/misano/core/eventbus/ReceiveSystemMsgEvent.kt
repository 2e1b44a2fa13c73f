package com.misano.core.eventbus

import com.netease.nimlib.sdk.msg.model.SystemMessage

/**
 * IM > 接收系统消息，都通知到这
 */
data class ReceiveSystemMsgEvent(val message: SystemMessage)
