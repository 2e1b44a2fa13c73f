package com.misano.core.eventbus

/**
 * @description 退出房间的事件通知（首页）
 **/
class HomeRoomExitEvent
