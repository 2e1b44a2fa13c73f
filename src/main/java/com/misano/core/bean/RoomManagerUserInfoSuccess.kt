/*
 * Pairs a page number with a nullable list of UserInfo entries.
 */
package com.misano.core.bean

import androidx.annotation.Keep

import com.misano.core.user.bean.UserInfo

@Keep
data class RoomManagerUserInfoSuccess(val page: Int,
                                      val list: List<UserInfo>?,)
