package com.misano.core.eventbus

/**
 * 排麦模式变换事件通知
 *
 */
class MicModeChangeNotification
