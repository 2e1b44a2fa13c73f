/*
 * Draws one dashed line through the middle of the view, horizontally or vertically, with a Paint
 * built once in the constructor from XML attributes; onDraw only reads the stored orientation and
 * paint, and setBgColor changes that paint's colour and redraws.
 */
package com.misano.mobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yuanqi.hati.R;

public class DividerView extends View {
    /**
     * Not initialised, so it holds 0 and is the orientation used when the XML gives none; any
     * other value draws vertically.
     */
    public static int ORIENTATION_HORIZONTAL;
    public static int ORIENTATION_VERTICAL = 1;
    private int orientation;
    private Paint mPaint;

    public DividerView(Context context) {
        this(context, null);
    }

    public DividerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        //TypedArray refers to set coming from xml
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);
        //variable use to store attribute
        int mLength, mSpaceLength, mWidth, mColor;
        try {
            // Attributes are read by index in R.styleable.DividerView order; the defaults are a
            // 5px dash, a 5px gap, a 3px stroke, black and horizontal.
            mLength = styledAttributes.getDimensionPixelSize(0, 5);
            mSpaceLength = styledAttributes.getDimensionPixelSize(1, 5);
            mWidth = styledAttributes.getDimensionPixelSize(2, 3);
            mColor = styledAttributes.getColor(3, Color.BLACK);
            orientation = styledAttributes.getInt(4, ORIENTATION_HORIZONTAL);
        } finally {
            //recycle typed array
            styledAttributes.recycle();
        }
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mWidth);
        // Intervals alternate on and off lengths, so the defaults give 5px of line then 5px of
        // gap, repeated along the line.
        mPaint.setPathEffect(new DashPathEffect(new float[]{mLength, mSpaceLength}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // For a view 40px tall the line runs at y = 20 across the full width.
            float middleY = getHeight() * 0.5f;
            canvas.drawLine(0, middleY, getWidth(), middleY, mPaint);
        } else {
            float middleX = getWidth() * 0.5f;
            canvas.drawLine(middleX, 0, middleX, getHeight(), mPaint);

        }
    }

    public void setBgColor(@NonNull int color) {
        mPaint.setColor(color);
        invalidate();
    }
}
