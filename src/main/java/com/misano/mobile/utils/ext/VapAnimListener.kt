/*
 * Implements IAnimListener by logging each playback callback under one tag. Subclasses such as the
 * one in playAfterFree override single callbacks and call super to keep the log.
 */
package com.misano.mobile.utils.ext

import com.misano.framework.utils.log.ILogUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

open class VapAnimListener: IAnimListener {
    private val TAG = "VapAnimListener"

    override fun onVideoStart() {
        ILogUtils.info(TAG, "onVideoStart")
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        ILogUtils.info(TAG, "onVideoRender")
    }

    override fun onVideoComplete() {
        ILogUtils.info(TAG, "onVideoComplete")
    }

    override fun onVideoDestroy() {
        ILogUtils.info(TAG, "onVideoDestroy")
    }

    /**
     * Failures are only logged; nothing here retries or reports them further.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        ILogUtils.info(TAG, "onFailed= errorType:$errorType  errorMsg:$errorMsg")
    }
}
