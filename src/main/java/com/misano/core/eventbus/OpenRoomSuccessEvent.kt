package com.misano.core.eventbus

import com.misano.core.room.bean.RoomInfo

/**
 * @description 开直播房的事件
 **/
data class OpenRoomSuccessEvent(val roomInfo: RoomInfo?)
