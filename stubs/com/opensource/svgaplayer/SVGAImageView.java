// Stands in for SVGAPlayer-Android's SVGAImageView (com.opensource.svgaplayer, github.com/svga/SVGAPlayer-Android),
// which no registry serves: shows the movie's still; "playing" lasts frames/fps per loop, with onRepeat between loops
// and onFinished after the last one (loops 0 = until stopped) or when stopped, as the real player does. A layout may
// name the movie (app:source, a file in the assets), its loops (app:loopCount) and whether it starts once read
// (app:autoPlay, on unless set off).
package com.opensource.svgaplayer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int mLoops;
    private boolean mClearsAfterDetached = true;
    private SVGACallback mCallback;
    private boolean mAnimating;
    private int mLoopsLeft;
    private final Runnable mLoopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.yuanqi.hati.R.styleable.SVGAImageView);
        String source = a.getString(com.yuanqi.hati.R.styleable.SVGAImageView_source);
        boolean autoPlay = a.getBoolean(com.yuanqi.hati.R.styleable.SVGAImageView_autoPlay, true);
        mLoops = a.getInt(com.yuanqi.hati.R.styleable.SVGAImageView_loopCount, 0);
        a.recycle();
        if (source == null) {
            return;
        }
        new SVGAParser(context).decodeFromAssets(source, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                setVideoItem(videoItem);
                if (autoPlay) {
                    startAnimation();
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    public int getLoops() {
        return mLoops;
    }

    public void setLoops(int loops) {
        mLoops = loops;
    }

    public boolean getClearsAfterDetached() {
        return mClearsAfterDetached;
    }

    public void setClearsAfterDetached(boolean clearsAfterDetached) {
        mClearsAfterDetached = clearsAfterDetached;
    }

    public SVGACallback getCallback() {
        return mCallback;
    }

    public void setCallback(SVGACallback callback) {
        mCallback = callback;
    }

    public boolean isAnimating() {
        return mAnimating;
    }

    /**
     * The library's view draws every frame of the movie through its drawable; here the drawable
     * only stands for the still, so the playback below times the loops without changing the
     * picture.
     */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    private SVGADrawable svgaDrawable() {
        Drawable drawable = getDrawable();
        return drawable instanceof SVGADrawable ? (SVGADrawable) drawable : null;
    }

    /**
     * Each loop is one timer of frames*1000/fps ms, so 40 frames at 20 fps give 2000 ms. Unlike
     * the library, no onStep is reported between loop ends, and a movie with no duration ends on
     * the first post.
     */
    public void startAnimation() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable == null) {
            return;
        }
        stopAnimation(false);
        drawable.cleared = false;
        drawable.setScaleType(getScaleType());
        mAnimating = true;
        mLoopsLeft = mLoops;
        long duration = drawable.getVideoItem().durationMillis();
        if (duration <= 0) {
            mLoopsLeft = 1;
        }
        postDelayed(mLoopEnd, Math.max(0, duration));
        invalidate();
    }

    private void onLoopEnd() {
        SVGADrawable drawable = svgaDrawable();
        if (mLoopsLeft > 0 && --mLoopsLeft == 0 || drawable == null) {
            stopAnimation(false);
            return;
        }
        if (mCallback != null) {
            mCallback.onRepeat();
        }
        postDelayed(mLoopEnd, drawable.getVideoItem().durationMillis());
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /** Ends the playback (onFinished when it was playing); clear also blanks the view. */
    public void stopAnimation(boolean clear) {
        removeCallbacks(mLoopEnd);
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null && clear) {
            drawable.cleared = true;
            invalidate();
        }
        if (mAnimating) {
            mAnimating = false;
            if (mCallback != null) {
                mCallback.onFinished();
            }
        }
    }

    public void clear() {
        SVGADrawable drawable = svgaDrawable();
        if (drawable != null) {
            drawable.cleared = true;
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation(mClearsAfterDetached);
        if (mClearsAfterDetached) {
            clear();
        }
    }
}
