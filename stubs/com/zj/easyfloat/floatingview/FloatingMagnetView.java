// Stands in for EasyFloat's FloatingMagnetView (com.zj.easyfloat), which no registry serves: the floating container;
// it follows the finger when dragging is on and, when asked, slides to the nearer side edge on release.
package com.zj.easyfloat.floatingview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class FloatingMagnetView extends FrameLayout {

    boolean mDragEnable;
    boolean mAutoMoveToEdge;
    private float mDownRawX, mDownRawY, mStartX, mStartY;
    private boolean mDragging;

    public FloatingMagnetView(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return mDragEnable && track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** True once the finger has moved far enough to be a drag rather than a tap. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartX = getX();
                mStartY = getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX, dy = event.getRawY() - mDownRawY;
                if (!mDragging && Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    mDragging = mDragEnable;
                }
                if (mDragging) {
                    setX(mStartX + dx);
                    setY(mStartY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging && mAutoMoveToEdge && getParent() instanceof View) {
                    int parentWidth = ((View) getParent()).getWidth();
                    boolean toLeft = getX() + getWidth() / 2f < parentWidth / 2f;
                    animate().translationX(toLeft ? -getLeft() : parentWidth - getWidth() - getLeft()).setDuration(200).start();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }
}
