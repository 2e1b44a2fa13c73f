package com.misano.core.eventbus

/**
 * @description 开直播房的事件
 **/
data class OpenRoomFailEvent(val error: String)
