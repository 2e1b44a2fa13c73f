/*
 * A ListView that drops every move event before dispatch, so neither it nor its rows see drags,
 * and that measures its height with a very large AT_MOST limit so it can size itself to fit all
 * rows. This suits placing it inside another scrolling container.
 */
package com.misano.mobile.ui.me.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class MyListView extends ListView {

    public MyListView(Context context) {
        super(context);
    }

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks the move as consumed, so the list never scrolls by dragging; down
        // and up events still pass through, which keeps taps working.
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Shifting right by two keeps the size within the bits a MeasureSpec has for size, because
        // its top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(
        Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }
}
