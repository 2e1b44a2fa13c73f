package com.misano.core.eventbus

import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * IM > 接收消息事件，都通知到这
 */
data class ReceiveMessageEvent(val messageList: MutableList<IMMessage>)
