package com.misano.mobile.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

/**
 * Frame that follows the finger in raw screen coordinates, kept within bounds refreshed at each
 * touch-down.
 */
public class DragView extends FrameLayout {

    private float mOriginalX, mOriginalY, mOriginalRawX, mOriginalRawY;
    protected int mScreenWidth;
    private int mScreenHeight;
    private int mStatusBarHeight;

    public DragView(Context context) {
        this(context, null);
    }

    public DragView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions();
    }

    private void initDimensions() {
        mStatusBarHeight = BarUtils.getStatusBarHeight();
        updateScreenBounds();
    }

    protected void updateScreenBounds() {
        // mScreenWidth is the largest allowed x, so it already subtracts this view's width. Before
        // the first layout getWidth() is 0, which is why ACTION_DOWN refreshes it.
        mScreenWidth = ScreenUtils.getScreenWidth() - getWidth();
        mScreenHeight = ScreenUtils.getScreenHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordOriginalPosition(event);
                updateScreenBounds();
                break;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                break;
        }
        // Consumes every event so that the move events keep arriving.
        return true;
    }

    private void recordOriginalPosition(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
    }

    private void moveView(MotionEvent event) {
        // New position is the start position plus the finger travel. Example: start x 100, down
        // raw x 300, now 350 gives x 150.
        float transX = mOriginalX + event.getRawX() - mOriginalRawX;
        if (transX < 0) {
            transX = 0;
        }
        setX(transX > mScreenWidth ? mScreenWidth : transX);

        float transY = mOriginalY + event.getRawY() - mOriginalRawY;
        // Top is clamped to mStatusBarHeight and bottom to mScreenHeight minus this view's height.
        if (transY < mStatusBarHeight) {
            transY = mStatusBarHeight;
        }
        setY(transY > mScreenHeight - getHeight() ? mScreenHeight - getHeight() : transY);
    }

}
