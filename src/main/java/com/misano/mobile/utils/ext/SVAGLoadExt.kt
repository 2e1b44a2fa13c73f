/*
 * Extension functions on SVGAParser that decode an SVGA animation and, once parsing completes, set
 * it on the given SVGAImageView and start playback. One reads from app assets; the other fetches
 * from a URL built by SecureUrlUtils.
 */
package com.misano.mobile.utils.ext

import com.misano.framework.utils.SecureUrlUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

/**
 * The url argument is handed to decodeFromAssets as an asset path, not fetched over the network.
 */
fun SVGAParser.decodeCommonFromAssert(imageView: SVGAImageView, url: String) {
    this.decodeFromAssets(url, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            imageView.setVideoItem(videoItem)
            imageView.startAnimation()
        }

        override fun onError() {

        }
    })
}

fun SVGAParser.decodeSecretFromURL(imageView: SVGAImageView, url: String) {
    // The try covers building the URL, so a MalformedURLException from the built string is caught
    // and printed rather than thrown to the caller.
    try {
        this.decodeFromURL(
            URL(
                SecureUrlUtils.buildSecureUrl(
                    url,
                    SecureUrlUtils.giftCarSecret
                )
            ), object : SVGAParser.ParseCompletion {
                // The item is set before startAnimation so that playback uses the newly decoded
                // entity.
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    imageView.setVideoItem(videoItem)
                    imageView.startAnimation()
                }

                override fun onError() {
                }
            }
        )

    } catch (e: Exception) {
        e.printStackTrace()
    }
}
