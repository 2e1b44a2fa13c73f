package com.misano.core.eventbus

/**
 * @description 注册成功的事件
 **/
data class RegisterSuccessEvent(val uid:Long)
