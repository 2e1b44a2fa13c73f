/*
 * Plays a parsed SVGA into a weakly held view and reports the outcome to block. It passes true
 * after playback starts, and false before the view is hidden (gone when errorToGon is true,
 * otherwise invisible). block runs even if the view has been collected.
 */
package com.misano.mobile.svga

import com.misano.core.utils.goneOrInvisible
import com.misano.core.utils.visible
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.lang.ref.WeakReference

class SvgaParseCallbackBlock(
    svgaView: SVGAImageView,
    errorToGon: Boolean,
    val block: (Boolean) -> Unit
) : SVGAParser.ParseCompletion {
    private val isGone = errorToGon
    private var weakReference: WeakReference<SVGAImageView> = WeakReference(svgaView)
    override fun onComplete(videoItem: SVGAVideoEntity) {
        weakReference?.get()?.let {
            visible(it)
        }
        weakReference?.get()?.setVideoItem(videoItem)
        weakReference?.get()?.startAnimation()
        block(true)
    }

    override fun onError() {
        block(false)
        weakReference?.get()?.let {
            goneOrInvisible(it, isGone)
        }
    }
}
