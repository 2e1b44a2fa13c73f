package com.misano.core.eventbus

/**
 * @description: 清除群消息
 */
class TeamClearMsgEvent
