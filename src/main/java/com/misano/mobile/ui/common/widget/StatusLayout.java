package com.misano.mobile.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * The frame a page shows its loading, empty or content state in (search results).
 */
public class StatusLayout extends FrameLayout {

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
