package com.misano.core.eventbus

/**
 * 全网飞屏View消失
 */
class GlobalTravelDialogDismissEvent
