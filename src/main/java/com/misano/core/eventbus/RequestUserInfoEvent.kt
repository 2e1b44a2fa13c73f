/*
 * Data class wrapping a nullable UserInfo, and equality compares the wrapped value.
 */
package com.misano.core.eventbus

import com.misano.core.user.bean.UserInfo

data class RequestUserInfoEvent(val userInfo: UserInfo?)
