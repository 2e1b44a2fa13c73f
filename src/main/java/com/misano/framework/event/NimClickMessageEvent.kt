package com.misano.framework.event

import androidx.annotation.Keep

/**
 * 云信消息查看事件
 *
 * @property imMsgId 云信消息ID
 */
@Keep
class NimClickMessageEvent(val imMsgId:String)
