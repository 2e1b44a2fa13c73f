// Stands in for SVGAPlayer-Android's SVGADrawable (com.opensource.svgaplayer): draws the movie's still (its first
// image) into its bounds by the scale type, nothing once cleared.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity mVideoItem;
    private final SVGADynamicEntity mDynamicItem;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.MATRIX;
    boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        mVideoItem = videoItem;
        mDynamicItem = dynamicItem;
    }

    SVGAVideoEntity getVideoItem() {
        return mVideoItem;
    }

    public ImageView.ScaleType getScaleType() {
        return mScaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        return Math.round(mVideoItem.videoWidth);
    }

    @Override
    public int getIntrinsicHeight() {
        return Math.round(mVideoItem.videoHeight);
    }

    /**
     * The library draws the animation's current frame with its sprites and dynamic items. This
     * stub draws only the still bitmap, fitted to the bounds by the scale type, and it never reads
     * mDynamicItem.
     */
    @Override
    public void draw(Canvas canvas) {
        if (cleared || mVideoItem.still == null || getBounds().isEmpty()) {
            return;
        }
        float w = mVideoItem.still.getWidth(), h = mVideoItem.still.getHeight();
        RectF box = new RectF(getBounds());
        if (mScaleType != ImageView.ScaleType.FIT_XY && w > 0 && h > 0) {
            float scale = mScaleType == ImageView.ScaleType.CENTER_CROP
                    ? Math.max(box.width() / w, box.height() / h) : Math.min(box.width() / w, box.height() / h);
            float dx = (box.width() - w * scale) / 2, dy = (box.height() - h * scale) / 2;
            box = new RectF(box.left + dx, box.top + dy, box.right - dx, box.bottom - dy);
        }
        mPaint.setAntiAlias(mVideoItem.isAntiAlias());
        canvas.drawBitmap(mVideoItem.still, null, box, mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
