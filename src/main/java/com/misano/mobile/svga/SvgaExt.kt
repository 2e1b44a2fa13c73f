/*
 * Stops an SVGAImageView at three depths, from only pausing playback to clearing its animation and
 * drawable; clearView also accepts null.
 */
package com.misano.mobile.svga

import com.opensource.svgaplayer.SVGAImageView

//完全清空,停止动画,清空绑定的动画
fun SVGAImageView.clearAll() {
    stopAnimation(true)
    clear()
}

fun SVGAImageView?.clearView() {
    this?.setImageDrawable(null)
    this?.stopAnimation()
    this?.clearAnimation()
}

//只是停止动画
fun SVGAImageView.stop() {
    stopAnimation(false)
}
