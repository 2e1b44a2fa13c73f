/*
 * Carries a nullable, insertion-ordered LinkedHashMap of Long keys to UserInfo values, compared by
 * contents.
 */
package com.misano.core.eventbus

import com.misano.core.user.bean.UserInfo

import java.util.LinkedHashMap

data class RequestUserInfoMapHomeEvent(val  userMaps: LinkedHashMap<Long, UserInfo>?)
