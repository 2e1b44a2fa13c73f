package com.misano.core.eventbus

import com.misano.core.user.bean.UserInfo

/**
 * 获取用户自己信息成功后更新
 * @param userInfo 用户信息
 */
data class RequestUserInfoUpDateEvent(val userInfo: UserInfo?, val type: String?)
