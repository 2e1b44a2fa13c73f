package svga

import com.opensource.svgaplayer.SVGACallback

/**
 * SVGACallback for callers that only need onFinished (also imported as svga.SvgaPlayCallback,
 * svga.SvgaCallbackAdapter, callback.SvgaCallback, callback.SvgaFinishedCallback, z0.SVGACallback and
 * z0.AnimCallback): the other playback events do nothing.
 */
interface SvgaCallback : SVGACallback {
    override fun onPause() {}

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}
