/*
 * Wraps one non-null MusicInfo, unlike the nullable pause and playing events.
 */
package com.misano.core.eventbus

import com.misano.core.player.bean.MusicInfo

data class PlayMusicEvent(val item: MusicInfo)
