package com.misano.core.eventbus

/**
 * 音频播放
 *
 */
class MusicPlayEvent
