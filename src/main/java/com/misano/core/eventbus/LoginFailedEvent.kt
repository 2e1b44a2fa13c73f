package com.misano.core.eventbus

/**
 * 登陆失败
 */
data class LoginFailedEvent constructor(val msg: String?)
