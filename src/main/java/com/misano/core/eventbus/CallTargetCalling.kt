package com.misano.core.eventbus

/**
 * The call target is busy in another call.
 */
class CallTargetCalling(val isVideo: Boolean, val accountId: Long)
