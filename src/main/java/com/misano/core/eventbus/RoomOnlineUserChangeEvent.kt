package com.misano.core.eventbus

import com.misano.core.bean.IMChatRoomMember

/**
 * 在线人数数据变化事件
 */
class RoomOnlineUserChangeEvent(val list: List<IMChatRoomMember>?)
