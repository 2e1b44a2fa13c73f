/*
 * Wraps one decoded picture as a Drawable with a fixed intrinsic size. The file is decoded once,
 * at construction. Each draw fits the picture into mWidth x mHeight from the top-left of the
 * bounds, keeping its aspect ratio. Alpha and colour filter are applied through the shared paint.
 */
package com.misano.mobile.ui.room.face.anim

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

/**
 * One frame of a face animation: the picture at path, scaled to fit width x height and centred.
 * An unreadable picture draws nothing.
 */
class OneFaceDrawable(path: String, private val mWidth: Int, private val mHeight: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val bitmap: Bitmap? = BitmapFactory.decodeFile(path)
    private val dest = Rect()

    override fun draw(canvas: Canvas) {
        val bmp = bitmap ?: return
        // The smaller ratio keeps the whole picture inside the box. For example, a 200x100 picture
        // in a 100x100 box gets scale 0.5 and is drawn 100x50, with its top 25 below the box top.
        val scale = minOf(mWidth / bmp.width.toFloat(), mHeight / bmp.height.toFloat())
        val w = (bmp.width * scale).toInt()
        val h = (bmp.height * scale).toInt()
        val left = bounds.left + (mWidth - w) / 2
        val top = bounds.top + (mHeight - h) / 2
        dest.set(left, top, left + w, top + h)
        canvas.drawBitmap(bmp, null, dest, paint)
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
