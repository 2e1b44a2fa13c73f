// Stands in for jaaksi PickerView's PickerView (org.jaaksi.pickerview): the text wheel, each row the item's text
// (through the Formatter when one is set), the selected row larger and darker.
package org.jaaksi.pickerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

public class PickerView<T> extends BasePickerView<T> {

    /** In dp. */
    public static int sOutTextSize = 18;
    /** In dp. */
    public static int sCenterTextSize = 22;

    private final TextPaint mPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private float mOutTextSize;
    private float mCenterTextSize;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTextSize(sOutTextSize, sCenterTextSize);
    }

    /** In dp: the other rows, the selected row. */
    public void setTextSize(int minText, int maxText) {
        float density = getResources().getDisplayMetrics().density;
        mOutTextSize = minText * density;
        mCenterTextSize = maxText * density;
        invalidate();
    }

    @Override
    public void drawItem(Canvas canvas, T data, int position, int relative, float moveLength, float top) {
        CharSequence text = data == null ? "" : data.toString();
        if (getFormatter() != null) {
            text = getFormatter().format(this, position, text);
        }
        if (text == null) {
            return;
        }
        mPaint.setTextSize(relative == 0 ? mCenterTextSize : mOutTextSize);
        mPaint.setColor(relative == 0 ? Color.BLACK : Color.GRAY);
        String line = text.toString();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        float baseline = top + (getItemSize() - metrics.bottom - metrics.top) / 2f;
        canvas.drawText(line, (getWidth() - mPaint.measureText(line)) / 2f, baseline, mPaint);
    }
}
