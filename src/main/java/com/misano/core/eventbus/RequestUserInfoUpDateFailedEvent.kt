package com.misano.core.eventbus

/**
 * 获取用户信息失败
 * @param msg 提示
 */
data class RequestUserInfoUpDateFailedEvent(val msg: String?, val type: String?)
