/*
 * An AnimView that, when detached from its window, drops its listener and resource fetcher and
 * stops playback before the base detach runs.
 */
package com.misano.mobile.manager

import android.content.Context
import android.util.AttributeSet
import com.tencent.qgame.animplayer.AnimView

class SafeAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AnimView(
    context,
    attrs
) {

    override fun onDetachedFromWindow() {
        setAnimListener(null)
        setFetchResource(null)
        stopPlay()
        super.onDetachedFromWindow()
    }

}
