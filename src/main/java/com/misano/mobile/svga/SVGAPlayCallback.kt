/*
 * Caches each successful parse under url in the shared map as a weak reference, then forwards the
 * result to the caller's completion.
 */
package com.misano.mobile.svga

import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.lang.ref.WeakReference
import java.util.HashMap

//缓存得加载框架
class SVGAPlayCallback(
    var callback: SVGAParser.ParseCompletion?,
    var url: String,
    private val svgaEntity: HashMap<String, WeakReference<SVGAVideoEntity>>
) : SVGAParser.ParseCompletion {

    /**
     * Captured at construction, so reassigning callback later has no effect; once the callback is
     * collected, results are dropped.
     */
    private val weakReference = WeakReference(callback)
    override fun onComplete(videoItem: SVGAVideoEntity) {
        svgaEntity[url] = WeakReference(videoItem)
        weakReference.get()?.onComplete(videoItem)
    }

    override fun onError() {
        weakReference.get()?.onError()
    }

}
