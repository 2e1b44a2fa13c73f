// Stands in for libpag's PAGView (org.libpag, com.tencent.tav:libpag), whose native renderer can't load here: holds
// the composition, repeat count and playing state; draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGView extends View {

    private PAGComposition mComposition;
    private int mRepeatCount = 1;
    private boolean mPlaying;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGComposition composition) {
        mComposition = composition;
    }

    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    public void play() {
        mPlaying = mComposition != null;
    }

    public void stop() {
        mPlaying = false;
    }

    /** The stand-in renders nothing, so it holds no cache to free. */
    public void freeCache() {
    }
}
