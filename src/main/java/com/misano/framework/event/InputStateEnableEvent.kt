package com.misano.framework.event

/**
 * 输入状态启用事件
 *
 * @property enable 是否启用输入
 */
data class InputStateEnableEvent(
    val enable: Boolean
)
