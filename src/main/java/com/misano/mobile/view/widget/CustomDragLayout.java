package com.misano.mobile.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;

import com.yuanqi.hati.R;

/**
 * ConstraintLayout in which only the local video view can be dragged, clamped inside the padding.
 * A relayout keeps the dragged position, and only the bottom system inset is applied.
 */
public class CustomDragLayout extends ConstraintLayout {

    private ViewDragHelper mViewDragHelper;
    private int moveLeft;
    private int moveTop;
    boolean isDragged;
    private View mLocalVideoView;

    public CustomDragLayout(Context context) {
        super(context);
        mViewDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public CustomDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }


    /**
     * Top, left and right insets are zeroed so content draws under the status bar, while the
     * bottom inset is still honoured.
     */
    @Override
    protected boolean fitSystemWindows(Rect insets) {
        insets.top = 0;
        insets.left = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Same rule for the newer insets path: only the bottom system inset is passed on.
        insets = insets.replaceSystemWindowInsets(0, 0, 0, insets.getSystemWindowInsetBottom());
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The child exists only after inflation. If the layout lacks the id this stays null, and
        // dragging and hit tests then do nothing.
        mLocalVideoView = findViewById(R.id.yq_cl_local_video_view_layout);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // super.onLayout puts the video view back at its constraint position. Once it has been
        // dragged, it is laid out again at the last clamped offset so it does not snap back.
        if (isDragged) {
            View child = mLocalVideoView;
            if (child != null) {
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                child.layout(moveLeft, moveTop, moveLeft + width, moveTop + height);
            }
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int actionMasked = ev.getAction();
        boolean hitTestCameraDisabled = false;
        boolean hitTestCameraSwitch = false;
        // Hit tests run only on ACTION_DOWN. Every later event of the gesture has both flags false
        // and takes the else branch.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            float x = ev.getX();
            float y = ev.getY();
            int iX = (int) x;
            int iY = (int) y;
            hitTestCameraDisabled = hitTestCameraDisabled(iX, iY);
            hitTestCameraSwitch = hitTestCameraSwitch(iX, iY);
        }
        // A down on either camera icon goes through shouldInterceptTouchEvent, so the icon still
        // gets its tap. Every other event is fed to the helper directly.
        boolean isHandledChildView = hitTestCameraDisabled || hitTestCameraSwitch;
        if (isHandledChildView) {
            return mViewDragHelper.shouldInterceptTouchEvent(ev);
        } else {
            mViewDragHelper.processTouchEvent(ev);
            return super.onInterceptTouchEvent(ev);
        }
    }

    /**
     * Builds the icon's bounds in this layout's coordinates from the video view's offset plus the
     * icon's offset in it. Right and bottom are exclusive. Example: video left 40, icon left 10,
     * width 30 gives x from 50 up to 79.
     */
    public boolean hitTestCameraDisabled(int x, int y) {
        if (mLocalVideoView != null) {
            View childView = mLocalVideoView.findViewById(R.id.yq_iv_camera_is_disabled);
            int left = mLocalVideoView.getLeft() + childView.getLeft();
            int right = mLocalVideoView.getLeft() + childView.getLeft() + childView.getMeasuredWidth();
            int top = mLocalVideoView.getTop() + childView.getTop();
            int bottom = mLocalVideoView.getTop() + childView.getTop() + childView.getMeasuredHeight();
            if (x >= left && x < right && y >= top && y < bottom) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same bounds test for the camera-switch icon.
     */
    public boolean hitTestCameraSwitch(int x, int y) {
        if (mLocalVideoView != null) {
            View cameraSwitch = mLocalVideoView.findViewById(R.id.yq_iv_camera_switch);
            int left = mLocalVideoView.getLeft() + cameraSwitch.getLeft();
            int right = mLocalVideoView.getLeft() + cameraSwitch.getLeft() + cameraSwitch.getMeasuredWidth();
            int top = mLocalVideoView.getTop() + cameraSwitch.getTop();
            int bottom = mLocalVideoView.getTop() + cameraSwitch.getTop() + cameraSwitch.getMeasuredHeight();
            if (x >= left && x < right && y >= top && y < bottom) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true keeps the rest of the gesture coming here after ACTION_DOWN, and the
        // helper decides whether a drag starts.
        mViewDragHelper.processTouchEvent(event);
        return true;
    }

    class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == mLocalVideoView;
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Example: width 1080, child 300, padding 20 limits left to the range 20 to 760. The
            // right limit subtracts the right padding.
            final int leftBound = getPaddingLeft();
            final int rightBound = getWidth() - child.getWidth() - getPaddingRight();
            moveLeft = Math.min(Math.max(left, leftBound), rightBound);
            // The clamped value is what onLayout replays. Once set, the flag stays true.
            isDragged = true;
            return moveLeft;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            final int topBound = getPaddingTop();
            final int bottomBound = getHeight() - child.getHeight() - getPaddingBottom();
            moveTop = Math.min(Math.max(top, topBound), bottomBound);
            isDragged = true;
            return moveTop;
        }


    }
}
