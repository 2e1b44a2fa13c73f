// Stands in for jaaksi PickerView's DefaultCenterDecoration (org.jaaksi.pickerview): the background and the two
// lines drawn around the selected row.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class DefaultCenterDecoration implements BasePickerView.CenterDecoration {

    public static Rect sDefaultMarginRect;

    private final Context mContext;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mDrawable;
    private final Rect mMarginRect;

    public DefaultCenterDecoration(Context context) {
        mContext = context;
        mMarginRect = sDefaultMarginRect == null ? new Rect() : new Rect(sDefaultMarginRect);
        setLineColor(Color.BLUE);
        setLineWidth(1);
    }

    /** Color.TRANSPARENT draws no lines. */
    public DefaultCenterDecoration setLineColor(int lineColor) {
        mPaint.setColor(lineColor);
        return this;
    }

    /** In dp. */
    public DefaultCenterDecoration setLineWidth(float lineWidth) {
        mPaint.setStrokeWidth(lineWidth * mContext.getResources().getDisplayMetrics().density);
        return this;
    }

    public DefaultCenterDecoration setDrawable(int color) {
        mDrawable = new ColorDrawable(color);
        return this;
    }

    @Override
    public void drawIndicator(BasePickerView pickerView, Canvas canvas, int left, int top, int right, int bottom) {
        if (mDrawable != null) {
            mDrawable.setBounds(left, top, right, bottom);
            mDrawable.draw(canvas);
        }
        if (mPaint.getColor() == Color.TRANSPARENT || mPaint.getStrokeWidth() <= 0) {
            return;
        }
        canvas.drawLine(left + mMarginRect.left, top + mMarginRect.top, right - mMarginRect.right, top + mMarginRect.top, mPaint);
        canvas.drawLine(left + mMarginRect.left, bottom - mMarginRect.bottom, right - mMarginRect.right,
                bottom - mMarginRect.bottom, mPaint);
    }
}
