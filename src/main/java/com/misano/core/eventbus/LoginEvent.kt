package com.misano.core.eventbus

import com.misano.framework.coremanager.AccountInfo

/**
 * 登陆成功的消息
 */
data class LoginEvent(val accountInfo: AccountInfo)
