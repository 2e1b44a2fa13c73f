package svga

import com.opensource.svgaplayer.SVGACallback

/**
 * SVGACallback for callers that only need onFinished: the other playback events do nothing.
 */
interface SvgaCallback : SVGACallback {
    override fun onPause() {}

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}
}
