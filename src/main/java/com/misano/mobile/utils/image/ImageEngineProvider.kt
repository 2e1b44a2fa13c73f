/*
 * Supplies one shared ImageEngine, created lazily on first use. createImageEngine, getImageEngine
 * and engine all return that same instance. Each load first checks ImageLoader.isContextValid and
 * does nothing when the check fails. Pause and resume go straight to Glide without that check.
 */
package com.misano.mobile.utils.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine
import com.misano.mobile.utils.ImageLoader

/** The picture selector's image engine: Glide, skipping views whose activity is gone. */
object ImageEngineProvider {

    private val glideEngine: ImageEngine by lazy { GlideImageEngine() }

    @JvmStatic
    fun createImageEngine(): ImageEngine = glideEngine

    @JvmStatic
    fun getImageEngine(): ImageEngine = glideEngine

    @JvmStatic
    fun engine(): ImageEngine = glideEngine

    private class GlideImageEngine : ImageEngine {
        override fun loadImage(context: Context, url: String?, imageView: ImageView) {
            if (!ImageLoader.isContextValid(context, imageView)) return
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
            if (!ImageLoader.isContextValid(context, imageView)) return
            // maxWidth and maxHeight go to override, so Glide decodes the picture to that target
            // size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
            if (!ImageLoader.isContextValid(context, imageView)) return
            // Album covers are decoded at a fixed 180 px square and grid cells at 200 px, both
            // centre-cropped, so thumbnails are not decoded at full size.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
            if (!ImageLoader.isContextValid(context, imageView)) return
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }
}
