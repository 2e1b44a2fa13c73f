// Stands in for EasyFloat's FloatingView (com.zj.easyfloat), which no registry serves: the one floating view of the
// app, moved into the content area of whichever activity it is attached to.
package com.zj.easyfloat.floatingview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FloatingView {

    private static final FloatingView INSTANCE = new FloatingView();

    private FloatingMagnetView mView;

    private FloatingView() {
    }

    public static FloatingView get() {
        return INSTANCE;
    }

    /** The floating view, or null when none is shown. */
    public FloatingMagnetView getView() {
        return mView;
    }

    /** Inflates layoutId into a new floating view (replacing any earlier one). */
    public FloatingMagnetView create(Activity activity, int layoutId, FrameLayout.LayoutParams params,
                                     boolean dragEnable, boolean autoMoveToEdge) {
        remove();
        mView = new FloatingMagnetView(activity.getApplicationContext());
        mView.mDragEnable = dragEnable;
        mView.mAutoMoveToEdge = autoMoveToEdge;
        LayoutInflater.from(activity).inflate(layoutId, mView, true);
        mView.setLayoutParams(params != null ? params
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return mView;
    }

    public void attach(Activity activity) {
        if (mView == null) {
            return;
        }
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (content == null || mView.getParent() == content) {
            return;
        }
        detachFromParent();
        content.addView(mView);
    }

    public void detach(Activity activity) {
        FrameLayout content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (mView != null && content != null && mView.getParent() == content) {
            content.removeView(mView);
        }
    }

    public void remove() {
        detachFromParent();
        mView = null;
    }

    private void detachFromParent() {
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
