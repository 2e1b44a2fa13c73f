package com.misano.core.eventbus

/**
 * @description:群通知状态修改了
 */
class TeamNotificationStatusEvent(val teamId:String)
