package com.misano.core.eventbus

import com.netease.nimlib.sdk.event.model.Event

/**
 * 用户在线状态变化
 *
 */
class NimOnlineStatusEvent(val events: List<Event>)
