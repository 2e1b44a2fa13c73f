// Stands in for jaaksi PickerView's BasePickerView (org.jaaksi.pickerview, github.com/jaaksi/pickerview), which no
// registry serves: a vertical wheel of adapter items; dragging moves the selection row by row, a tap on a row above
// or below the centre selects it, and circulation wraps when there are more items than visible rows.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import org.jaaksi.pickerview.adapter.WheelAdapter;

public abstract class BasePickerView<T> extends View {

    public static int sDefaultVisibleItemCount = 5;
    /** In dp. */
    public static int sDefaultItemSize = 50;
    public static boolean sDefaultIsCirculation = false;

    private int mVisibleItemCount = sDefaultVisibleItemCount;
    private int mItemSize;
    private boolean mIsCirculation = sDefaultIsCirculation;
    private boolean mCanTap = true;
    private boolean mDisallowInterceptTouch;
    private WheelAdapter<? extends T> mAdapter;
    private int mSelected;
    private float mMoveLength;
    private float mDownY, mLastY;
    private CenterDecoration mCenterDecoration;
    private Formatter mFormatter;

    public BasePickerView(Context context) {
        this(context, null);
    }

    public BasePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs only reach View. Unlike the library, this stub reads no picker attributes from XML, so
     * visible count, item size and circulation come from the static defaults and the setters.
     */
    public BasePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setItemSize(sDefaultItemSize);
    }

    /** Draws one row; relative is its distance from the centre row (0 = selected), top its upper edge. */
    public abstract void drawItem(Canvas canvas, T data, int position, int relative, float moveLength, float top);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            mItemSize = Math.max(1, MeasureSpec.getSize(heightMeasureSpec) / mVisibleItemCount);
        } else {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mItemSize * mVisibleItemCount, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int itemCount() {
        return mAdapter == null ? 0 : mAdapter.getItemCount();
    }

    private boolean circulates() {
        return mIsCirculation && itemCount() > mVisibleItemCount;
    }

    private int centerTop() {
        return mVisibleItemCount / 2 * mItemSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCenterDecoration == null) {
            mCenterDecoration = new DefaultCenterDecoration(getContext());
        }
        mCenterDecoration.drawIndicator(this, canvas, 0, centerTop(), getWidth(), centerTop() + mItemSize);
        int count = itemCount();
        if (count <= 0) {
            return;
        }
        int half = mVisibleItemCount / 2 + 1;
        for (int relative = -half; relative <= half; relative++) {
            int position = mSelected + relative;
            if (circulates()) {
                position = ((position % count) + count) % count;
            } else if (position < 0 || position >= count) {
                continue;
            }
            drawItem(canvas, mAdapter.getItem(position), position, relative, mMoveLength,
                    centerTop() + relative * mItemSize + mMoveLength);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() <= 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mDisallowInterceptTouch && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mDownY = mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveLength += event.getY() - mLastY;
                mLastY = event.getY();
                while (mMoveLength > mItemSize / 2f && step(-1)) {
                    mMoveLength -= mItemSize;
                }
                while (mMoveLength < -mItemSize / 2f && step(1)) {
                    mMoveLength += mItemSize;
                }
                mMoveLength = Math.max(-mItemSize / 2f, Math.min(mItemSize / 2f, mMoveLength));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean tap = Math.abs(event.getY() - mDownY) < ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Release drops the drag offset at once, with no fling, inertia or settling
                // animation as the library has, so the wheel jumps straight to the row chosen
                // during the drag.
                mMoveLength = 0;
                if (tap && mCanTap && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    int relative = (int) Math.floor((event.getY() - centerTop()) / mItemSize);
                    if (relative == 0) {
                        performClick();
                    } else {
                        step(relative);
                    }
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /** Moves the selection by delta rows; false at an end that does not wrap. */
    private boolean step(int delta) {
        int count = itemCount();
        int target = mSelected + delta;
        if (circulates()) {
            target = ((target % count) + count) % count;
        } else if (target < 0 || target >= count) {
            return false;
        }
        // This stub has no selection listener, so nothing is told about the change. The library's
        // picker view reports selection changes to a listener.
        mSelected = target;
        return true;
    }

    public void setCenterDecoration(CenterDecoration centerDecoration) {
        mCenterDecoration = centerDecoration;
        invalidate();
    }

    public void setFormatter(Formatter formatter) {
        mFormatter = formatter;
        invalidate();
    }

    public Formatter getFormatter() {
        return mFormatter;
    }

    public void setAdapter(WheelAdapter<? extends T> adapter) {
        mAdapter = adapter;
        mSelected = 0;
        invalidate();
    }

    public WheelAdapter<? extends T> getAdapter() {
        return mAdapter;
    }

    public T getSelectedItem() {
        return itemCount() > 0 ? mAdapter.getItem(mSelected) : null;
    }

    public int getSelectedPosition() {
        return mSelected;
    }

    /** Out-of-range positions are ignored. */
    public void setSelectedPosition(int position) {
        if (position >= 0 && position < itemCount()) {
            mSelected = position;
            invalidate();
        }
    }

    public void setIsCirculation(boolean isCirculation) {
        mIsCirculation = isCirculation;
        invalidate();
    }

    public boolean isCanTap() {
        return mCanTap;
    }

    public void setCanTap(boolean canTap) {
        mCanTap = canTap;
    }

    public boolean isDisallowInterceptTouch() {
        return mDisallowInterceptTouch;
    }

    public void setDisallowInterceptTouch(boolean disallowInterceptTouch) {
        mDisallowInterceptTouch = disallowInterceptTouch;
    }

    public int getVisibleItemCount() {
        return mVisibleItemCount;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        mVisibleItemCount = Math.max(1, visibleItemCount);
        requestLayout();
        invalidate();
    }

    /** In px. */
    public int getItemSize() {
        return mItemSize;
    }

    /** In dp. */
    public void setItemSize(int itemSize) {
        float density = getResources().getDisplayMetrics().density;
        mItemSize = Math.max(1, Math.round((itemSize <= 0 ? sDefaultItemSize : itemSize) * density));
        requestLayout();
    }

    public interface CenterDecoration {
        void drawIndicator(BasePickerView pickerView, Canvas canvas, int left, int top, int right, int bottom);
    }

    public interface Formatter {
        CharSequence format(BasePickerView pickerView, int position, CharSequence charSequence);
    }
}
