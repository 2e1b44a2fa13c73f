/*
 * An SVGA image view that, when detached, stops and clears its animation, drops its drawable and
 * callback, and then runs the base detach.
 */
package com.misano.mobile.svga.utils

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView

/**
 * 设置立即停止播放，避免内存泄露
 */
class SafeSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SVGAImageView(context, attrs) {

    override fun onDetachedFromWindow() {
        stopAnimation(true)
        setImageDrawable(null)
        setCallback(null)
        super.onDetachedFromWindow()

    }

}
