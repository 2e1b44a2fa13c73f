/*
 * Plays a parsed SVGA into a weakly held view. On each path it first calls the matching onComplete
 * or onError lambda, both no-ops by default. The lambdas run even when the view is already
 * collected, and before the view is shown or hidden.
 */
package com.misano.mobile.svga

import com.misano.core.utils.goneOrInvisible
import com.misano.core.utils.visible
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.lang.ref.WeakReference

/**
 * isGone=true 时,播放失败，显示为GON
 * isGone=false 时,播放失败，显示为不可见，显示空间为之前空间
 */
class SvgaParseCallbackListener(
    svgaView: SVGAImageView,
    errorToGon: Boolean,
    val onComplete: () -> Unit = {},
    val onError: () -> Unit = {}
) : SVGAParser.ParseCompletion {
    private val isGone = errorToGon
    private var weakReference: WeakReference<SVGAImageView> = WeakReference(svgaView)
    // Inside this method, onComplete names the lambda property, not the method itself, so the call
    // does not recurse.
    override fun onComplete(videoItem: SVGAVideoEntity) {
        onComplete.invoke()
        weakReference?.get()?.let {
            visible(it)
        }
        weakReference?.get()?.setVideoItem(videoItem)
        weakReference?.get()?.startAnimation()
    }

    override fun onError() {
        onError.invoke()
        weakReference?.get()?.let {
            goneOrInvisible(it, isGone)
        }
    }
}
