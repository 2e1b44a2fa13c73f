/*
 * Plain event object whose one mutable flag starts false until set.
 */
package com.misano.core.eventbus

/**
 * 通知直播间退出房间
 */
class ExitRoomEvent {

    var isFinishRoomAct = false
}
