/*
 * Carries one nullable MusicInfo, and data class equality compares that value.
 */
package com.misano.core.eventbus

import com.misano.core.player.bean.MusicInfo

data class MusicPauseEvent(val musicInfo: MusicInfo?)
