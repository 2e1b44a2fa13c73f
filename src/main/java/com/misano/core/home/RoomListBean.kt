/*
 * Parcelable wrapper holding a nullable HomeHotRoom list that defaults to null.
 */
package com.misano.core.home

import android.os.Parcelable
import com.misano.core.bean.HomeHotRoom
import kotlinx.parcelize.Parcelize

@Parcelize
class RoomListBean(
    var roomList: List<HomeHotRoom>? = null
) : Parcelable
