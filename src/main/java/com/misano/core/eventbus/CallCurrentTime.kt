package com.misano.core.eventbus

/**
 * The running call's duration, already formatted for display.
 */
class CallCurrentTime(val time: String)
