/*
 * Lays out the decoded result images as one grid centred inside a box of the given width and
 * height, for use as a single frame. All the work happens during construction. init decodes each
 * path and scales it to the grid size, capped at 28dp wide. It then pairs each image with a cell
 * rectangle from calcRect, mirrored for right-to-left languages, and derives centring offsets from
 * the first image's size. draw only paints the stored bitmaps at offset plus cell origin, so
 * nothing is decoded or scaled per frame.
 */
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

import com.blankj.utilcode.util.SizeUtils
import com.misano.framework.utils.AppUtils
import com.netease.nim.uikit.common.util.log.LogUtil

import kotlin.ReplaceWith
import kotlin.math.max

/**
 * 流式图片绘制
 * - 1/2张图一行
 * - 3/4/5张图两行
 */
class FlowFaceDrawable(
    private val mContext: Context,
    private val images: List<String>,
    private val mWidth: Int,
    private val mHeight: Int
) : Drawable() {

    /**
     * Both limits are 3. init uses them to pick how many rows and columns the image count needs.
     */
    companion object {
        private const val TAG = "drawable"
        private const val COLUMN_MAX_COUNT = 3
        private const val RAW_MAX_COUNT = 3
    }

    /**
     * Scaled bitmaps with their cells, in path order. A path whose file fails to decode has no
     * entry.
     */
    private var data: MutableList<Pair> = ArrayList()
    /**
     * Created only after at least one image is decoded. setAlpha and setColorFilter do nothing
     * before then.
     */
    private var mPaint: Paint? = null
    /**
     * The centring offsets, added to every cell origin in draw. Both stay 0 when nothing decodes.
     */
    private var mSpaceX = 0
    private var mSpaceY = 0
    /**
     * Read once at construction, so a later change of language does not mirror an existing
     * drawable.
     */
    private val isRTL =  !AppUtils.currentLanguageIsLTR

    /**
     * With an empty path list nothing is built, and draw paints nothing.
     */
    init {
        if (images.isNotEmpty()) {
            init()
        }
    }

    /**
     * The rectangle is relative to the grid origin, and draw adds mSpaceX and mSpaceY to its left
     * and top.
     */
    private inner class Pair(val bitmap: Bitmap, val rect: Rect)

    /**
     * Cells are sized by the bitmap passed in, and pos is the index into images. Counts above five
     * reach the empty else branch, so the Rect stays all zero and those images draw at the offsets
     * alone.
     */
    private fun calcRect(bitmap: Bitmap, pos: Int): Rect {
        val destRect = Rect()
        when (images.size) {
            1 -> {
                /*       0
                     -------------
                        image
                     -------------
                    */
                if (isRTL){
                    destRect.right = 0
                    destRect.left += bitmap.width
                }else{
                    destRect.left = 0
                    destRect.right = destRect.left + bitmap.width
                }
                destRect.top = 0
                destRect.bottom = destRect.top + bitmap.height
            }

            // Side by side. Example with width w: left-to-right puts pos 0 at 0 and pos 1 at w,
            // and right-to-left puts pos 0 at w and pos 1 at 0.
            2 -> {
                /*
                     index
                     0   1
                     --- --
                     dd dd
                     ---
                    */
                if (isRTL){
                    destRect.right = (2 - pos) * bitmap.width
                    destRect.left = destRect.right - bitmap.width
                }else{
                    destRect.left = pos * bitmap.width
                    destRect.right = destRect.left + bitmap.width
                }
                destRect.top = 0
                destRect.bottom = destRect.top + bitmap.height
            }

            // One image above two. The top one starts at half a width, centring it over the
            // two-wide row below.
            3 -> {
                /*
                     index
                       0
                     1  2
                    */
                if (pos == 0) {
                    if (isRTL){
                        destRect.right = (bitmap.width / 2) + bitmap.width
                        destRect.left = destRect.right - bitmap.width
                    }else{
                        destRect.left = (bitmap.width / 2)
                        destRect.right = destRect.left + bitmap.width
                    }
                    destRect.top = 0
                    destRect.bottom = destRect.top + bitmap.height
                } else {
                    // Bottom row. Right-to-left gives pos 1 a left edge of w and pos 2 a left edge
                    // of 0, mirroring left-to-right.
                    if (isRTL){
                        destRect.right = (3 - pos) * bitmap.width
                        destRect.left = destRect.right - bitmap.width
                    }else{
                        destRect.left = (pos - 1) * bitmap.width
                        destRect.right = destRect.left + bitmap.width
                    }
                    destRect.top = bitmap.height
                    destRect.bottom = destRect.top + bitmap.height
                }
            }

            // A two-by-two grid: pos 0 and 1 form the top row, and pos 2 and 3 the second row one
            // bitmap height down.
            4 -> {
                /*
                     index
                     0  1
                     2  3
                    */
                if (pos < 2) {
                    if (isRTL){
                        destRect.right = (2 - pos) * bitmap.width
                        destRect.left = destRect.right - bitmap.width
                    }else{
                        destRect.left = pos * bitmap.width
                        destRect.right = destRect.left + bitmap.width
                    }
                    destRect.top = 0
                    destRect.bottom = destRect.top + bitmap.height
                } else {
                    if (isRTL){
                        destRect.right = (4 - pos) * bitmap.width
                        destRect.left = destRect.right - bitmap.width
                    }else{
                        destRect.left = (pos - 2) * bitmap.width
                        destRect.right = destRect.left + bitmap.width
                    }
                    destRect.top = bitmap.height
                    destRect.bottom = destRect.top + bitmap.height
                }
            }

            // Two images above three. The top pair is shifted half a width, so it spans w/2 to
            // 5w/2 over a three-wide bottom row.
            5 -> {
                /*
                     index
                       0 1
                     2 3 4
                    */
                if (pos < 2) {
                    // Right-to-left puts pos 0 at 3w/2 and pos 1 at w/2, the mirror of
                    // left-to-right.
                    if (isRTL){
                        destRect.right = (bitmap.width / 2) + (2 - pos) * bitmap.width
                        destRect.left = destRect.right - bitmap.width
                    }else{
                        destRect.left = (bitmap.width / 2) + pos * bitmap.width
                        destRect.right = destRect.left + bitmap.width
                    }
                    destRect.top = 0
                    destRect.bottom = destRect.top + bitmap.height
                } else {
                    // Bottom row. Right-to-left puts pos 2 at 2w and pos 4 at 0.
                    if (isRTL){
                        destRect.right = (5 - pos) * bitmap.width
                        destRect.left = destRect.right - bitmap.width
                    }else{
                        destRect.left = (pos - 2) * bitmap.width
                        destRect.right = destRect.left + bitmap.width
                    }
                    destRect.top = bitmap.height
                    destRect.bottom = destRect.top + bitmap.height
                }
            }
            else -> {}
        }
        return destRect
    }

    private fun init() {
        data = ArrayList()

        // 1. 计算是几排几列
        val raw: Int = if (images.size < COLUMN_MAX_COUNT) {
            // Fewer than 3 images take one row, 3 to 5 take two, and 6 or more take three.
            1
        } else if (images.size < COLUMN_MAX_COUNT * 2) {
            2
        } else {
            3
        }
        // 1 image gives 1 column, 2–4 give 2 columns, and 5 or more give 3 columns.
        val column: Int = if (images.size <= RAW_MAX_COUNT || images.size == 4) {
            if (images.size == 1) {
                1
            } else {
                2
            }
        } else {
            COLUMN_MAX_COUNT
        }

        // 2. 计算缩放比例
        val max = max(raw.toDouble(), column.toDouble()).toInt()
        var originalBitmap: Bitmap? = null
        for (i in images.indices) {
            // BitmapFactory.decodeFile returns null for an unreadable file; such an image is
            // skipped.
            val bitmap: Bitmap = BitmapFactory.decodeFile(images.get(i)) ?: continue
            originalBitmap = bitmap
            // Scaling makes each image 1/max of the box width when rows are the larger count,
            // otherwise 1/max of the box height. Height is divided by the same scale to keep the
            // aspect ratio. Example: 4 images in a 100 px box from 200 px bitmaps give scale 4 and
            // 50 px cells.
            var scale: Float = if (max == raw) {
                bitmap.width / (mWidth + 0f) * max
            } else {
                bitmap.height / (mHeight + 0f) * max
            }
            var srcWidth = (bitmap.width / scale).toInt()
            // 限制单张图的最大宽度
            val maxWidth = SizeUtils.dp2px(28f)
            // Growing scale by the overshoot shrinks the height in proportion to the width cap.
            // Example: 50 px against a 42 px cap multiplies scale by about 1.19.
            if (srcWidth > maxWidth){
                scale *= srcWidth / (maxWidth + 0f)
            }
            srcWidth = if (srcWidth > maxWidth){
                maxWidth
            }else{
                srcWidth
            }
            // The original bitmap is kept only to be reported in the log below.
            val mBitmap: Bitmap = Bitmap.createScaledBitmap(bitmap, srcWidth, (bitmap.height / scale).toInt(), true)
            val p: Pair = Pair(mBitmap, calcRect(mBitmap, i))
            data.add(p)
        }

        // Nothing decoded, so the offsets and paint stay unset.
        if (data.isEmpty()) return
        // 3. 计算两边偏移量
        mSpaceX = (mWidth - data.get(0).bitmap.width * column) / 2
        mSpaceY = (mHeight - data.get(0).bitmap.height * raw) / 2

        // 4. 创建画笔
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        LogUtil.e(
            TAG,
            "rows: " + raw + " columns: " + column + ", max: " + max + ", mWidth: " + mWidth + ", mHeight: " + mHeight + ", mSpaceX: " + mSpaceX + ", mSpaceY: " + mSpaceY + ", bitmap.getWidth(): " + data.get(
                0
            ).bitmap.width + ", bitmap.getHeight(): " + data.get(0).bitmap.height + "originalBitmap.getWidth(): " + originalBitmap?.width + ", originalBitmap.getHeight(): " + originalBitmap?.height
        )
    }

    /**
     * Only each rectangle's left and top are used, and bitmaps are drawn unscaled at that point.
     */
    override fun draw(canvas: Canvas) {
        for (i in data.indices) {
            canvas.drawBitmap(
                data.get(i).bitmap,
                (mSpaceX + data.get(i).rect.left).toFloat(),
                (mSpaceY + data.get(i).rect.top).toFloat(),
                mPaint
            )
        }

    }

    /**
     * Alpha and colour filter apply to all images together through the shared paint.
     */
    override fun setAlpha(alpha: Int) {
        if (mPaint != null) {
            mPaint!!.alpha = alpha
        }
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        if (mPaint != null) {
            mPaint!!.colorFilter = colorFilter
        }
    }

    @Deprecated(
        "Deprecated in Java", ReplaceWith(
            "PixelFormat.TRANSLUCENT",
            "android.graphics.PixelFormat"
        )
    )
    /**
     * Space around and between the images stays transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Reports the requested box size, not the grid size, since the grid is centred inside that
     * box.
     */
    override fun getIntrinsicWidth(): Int {
        return mWidth
    }

    override fun getIntrinsicHeight(): Int {
        return mHeight
    }
}
