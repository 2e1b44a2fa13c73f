package com.misano.framework.bean

import androidx.annotation.Keep

/**
 * IM收到的推送，payload字段的实体
 * desc : 接口返回值对应的实体类
 */
@Keep
data class IMPushPayloadBean(
    var title: String = "",
    var sessionId: String = "",
    var content: String = "",
    var click_action: String = ""
)
