/*
 * Holds a mutable NimUserInfo list by reference, not as a copy.
 */
package com.misano.core.eventbus

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

data class FriendListUpdateEvent(val nimUserInfoList: MutableList<NimUserInfo>)
