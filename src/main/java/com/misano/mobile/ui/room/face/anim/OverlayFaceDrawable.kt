package com.misano.mobile.ui.room.face.anim

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * The result frame of a face with display type 2: its result pictures stacked over each other in
 * one box, each a little further down and along than the one before (the face's "overlay"
 * layout, e.g. dice on a pile).
 */
class OverlayFaceDrawable(
    private val mContext: Context,
    images: List<String>,
    private val mWidth: Int,
    private val mHeight: Int
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val bitmaps: List<Bitmap> = images.mapNotNull { BitmapFactory.decodeFile(it) }
    private val dest = Rect()

    override fun draw(canvas: Canvas) {
        if (bitmaps.isEmpty()) return
        // Each picture takes 2/3 of the box; the offsets spread the pile over the rest.
        val size = minOf(mWidth, mHeight) * 2 / 3
        val steps = (bitmaps.size - 1).coerceAtLeast(1)
        val stepX = (mWidth - size) / steps
        val stepY = (mHeight - size) / steps
        bitmaps.forEachIndexed { i, bmp ->
            val left = bounds.left + if (bitmaps.size == 1) (mWidth - size) / 2 else i * stepX
            val top = bounds.top + if (bitmaps.size == 1) (mHeight - size) / 2 else i * stepY
            dest.set(left, top, left + size, top + size)
            canvas.drawBitmap(bmp, null, dest, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = mWidth

    override fun getIntrinsicHeight(): Int = mHeight
}
