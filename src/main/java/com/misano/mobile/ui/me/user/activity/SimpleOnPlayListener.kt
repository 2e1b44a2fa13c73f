/*
 * Gives every playback callback an empty body, so subclasses override only the events they need.
 */
package com.misano.mobile.ui.me.user.activity

import com.netease.nimlib.sdk.media.player.OnPlayListener

abstract class SimpleOnPlayListener:OnPlayListener {
    override fun onPrepared() {}

    override fun onCompletion() {}

    override fun onInterrupt() {}

    override fun onError(error: String) {}

    override fun onPlaying(curPosition: Long) {}
}
