package com.misano.core.eventbus

/**
 * 排麦模式变换- 下麦 事件通知
 *
 */
class MicModeChangeKickDownNotification
