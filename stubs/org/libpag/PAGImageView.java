// Stands in for libpag's PAGImageView (org.libpag, com.tencent.tav:libpag), whose native renderer can't load here:
// holds the composition, repeat count and playing state; draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {

    public interface PAGImageViewListener {
        void onAnimationStart(PAGImageView pagImageView);

        void onAnimationEnd(PAGImageView pagImageView);

        void onAnimationCancel(PAGImageView pagImageView);

        void onAnimationRepeat(PAGImageView pagImageView);

        void onAnimationUpdate(PAGImageView pagImageView);
    }

    private PAGComposition mComposition;
    private int mRepeatCount = 1;
    private boolean mPlaying;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PAGComposition getComposition() {
        return mComposition;
    }

    public void setComposition(PAGComposition composition) {
        mComposition = composition;
        mPlaying = mPlaying && composition != null;
    }

    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    /**
     * Only sets the flag when a composition is present; libpag's real PAGImageView decodes and
     * draws the frames and notifies its listeners, which never happens here.
     */
    public void play() {
        mPlaying = mComposition != null;
    }

    public void pause() {
        mPlaying = false;
    }
}
