package com.misano.core.eventbus

import com.misano.core.bean.ChatRoomMessage

/**
 * @description:房间消息发送成功通知
 */
data class SendRoomMessageSuccessEvent(val message: ChatRoomMessage)
