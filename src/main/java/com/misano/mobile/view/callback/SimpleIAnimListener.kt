/*
 * A base IAnimListener whose callbacks do nothing, so a subclass overrides only the video events
 * it handles.
 */
package com.misano.mobile.view.callback

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

abstract class SimpleIAnimListener : IAnimListener {
    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
    }

    /**
     * This defers to the interface's default, so a subclass that does not override it gets the
     * library's own config decision.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    override fun onVideoComplete() {
    }

    override fun onVideoDestroy() {
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
    }

}
