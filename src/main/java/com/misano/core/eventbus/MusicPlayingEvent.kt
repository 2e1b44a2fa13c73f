/*
 * Carries one nullable MusicInfo, so any reader must handle null.
 */
package com.misano.core.eventbus

import com.misano.core.player.bean.MusicInfo

data class MusicPlayingEvent(val musicInfo: MusicInfo?)
