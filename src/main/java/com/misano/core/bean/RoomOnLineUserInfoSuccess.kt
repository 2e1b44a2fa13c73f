package com.misano.core.bean

import androidx.annotation.Keep

import com.misano.core.user.bean.UserInfo

/**
 *desc: 房间在线人员请求
 */

@Keep
data class RoomOnLineUserInfoSuccess(val page: Int, val list: List<UserInfo>?)
