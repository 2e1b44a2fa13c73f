package com.misano.core.eventbus

/**
 * 音频停止
 *
 */
class MusicStopEvent
