/*
 * A text view that always reports itself as focused, so TextView behaviour that checks focus, such
 * as marquee scrolling of an ellipsized line, keeps running while another view holds the real
 * focus.
 */
package com.misano.mobile.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView {
    public MarqueTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MarqueTextView(Context context) {
        super(context);
        init();
    }


    public void init() {
        setFocusableInTouchMode(true);
    }

    // 以下内容为获得焦点的一系列方法的重写
    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        // Focus losses are not passed to TextView, so it never reacts as though focus was lost;
        // window focus below works the same way.
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        if (focused)
            super.onWindowFocusChanged(focused);
    }
}
