package com.misano.mobile.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.LruCache
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File

/**
 * Loads a remote image as a Bitmap for a background (bubbles, cards, level tags). The file comes
 * through Glide's disk cache and is decoded with BitmapFactory, so a compiled .9.png keeps its
 * nine-patch chunk; decoded bitmaps are kept in a small memory cache per loader.
 */
open class BitmapLoader(context: Context) {

    private val context: Context = context

    private val cache = object : LruCache<String, Bitmap>(4 * 1024 * 1024) {
        override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount
    }

    /** Calls [block] on the main thread with the bitmap of [url]; nothing is called when it fails. */
    fun loadBitmap(url: String?, block: (Bitmap) -> Unit) {
        if (url.isNullOrEmpty()) return
        cache.get(url)?.let {
            block(it)
            return
        }
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        Glide.with(context).asFile().load(url).into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                val bitmap = BitmapFactory.decodeFile(resource.absolutePath) ?: return
                cache.put(url, bitmap)
                block(bitmap)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    fun load(url: String?, block: (Bitmap) -> Unit) = loadBitmap(url, block)
}
