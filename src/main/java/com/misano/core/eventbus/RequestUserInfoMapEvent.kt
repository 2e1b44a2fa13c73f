/*
 * Carries a nullable LinkedHashMap from Long keys to UserInfo values, which keeps insertion order.
 */
package com.misano.core.eventbus

import com.misano.core.user.bean.UserInfo

import java.util.LinkedHashMap

data class RequestUserInfoMapEvent(val  userMaps: LinkedHashMap<Long, UserInfo>?)
