package com.misano.framework.event

import androidx.annotation.Keep

/**
 * 充值查询失败事件
 *
 * @param error 错误信息
 */
@Keep
data class RechargeQueryFailedEvent(
    val error: String?
)
