package com.misano.core.bean

import androidx.annotation.Keep
import com.misano.core.user.bean.UserInfo

/**
 * 在线用户刷新成功
 */
@Keep
data class RefreshSuccess(val managerList: List<UserInfo>?, val onlineList: List<UserInfo>?)
