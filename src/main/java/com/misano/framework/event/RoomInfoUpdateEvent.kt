package com.misano.framework.event

import androidx.annotation.Keep

/**
 * 房间信息更新事件
 *
 * @property name 房间名称
 */
@Keep
class RoomInfoUpdateEvent(val uid:Long=0L, val name:String?)
