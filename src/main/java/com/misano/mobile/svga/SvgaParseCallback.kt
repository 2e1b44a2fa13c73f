/*
 * Plays a parsed SVGA into a view that is held only weakly, so a parse finishing after the view is
 * gone changes nothing. Success shows the view, binds the video item and starts it; an error hands
 * the view to goneOrInvisible with the errorToGon choice.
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
class SvgaParseCallback(svgaView: SVGAImageView, errorToGon: Boolean) : SVGAParser.ParseCompletion {
    private val isGone = errorToGon
    private var weakReference: WeakReference<SVGAImageView> = WeakReference(svgaView)
    override fun onComplete(videoItem: SVGAVideoEntity) {
        weakReference?.get()?.let {
            visible(it)
        }
        weakReference?.get()?.setVideoItem(videoItem)
        weakReference?.get()?.startAnimation()
    }

    override fun onError() {
        weakReference?.get()?.let {
            goneOrInvisible(it, isGone)
        }
    }
}
