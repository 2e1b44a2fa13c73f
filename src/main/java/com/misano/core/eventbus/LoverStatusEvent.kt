package com.misano.core.eventbus

import androidx.annotation.Keep

import com.misano.core.bean.LoverStatusBean

/**
 * CP对方状态事件
 * isRequest true发出请求的一方 false接收请求的一方
 * */
@Keep
class LoverStatusEvent(val bean: LoverStatusBean, val isRequest: Boolean)
