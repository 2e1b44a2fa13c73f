package com.misano.core.eventbus

import com.alibaba.fastjson.JSONObject

/**
 * IM > 接收自定义消息通知，都通知到这
 */
data class ReceivedCustomNotificationEvent(val jsonObject: JSONObject)
