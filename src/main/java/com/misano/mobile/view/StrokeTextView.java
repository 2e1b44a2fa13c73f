/*
 * Draws outlined text by running TextView's drawing twice per frame: first as a stroke in the
 * outline colour, then filled in the normal text colours on top. The outline's width and colour
 * come from XML and default to 0 and white.
 */
package com.misano.mobile.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.yuanqi.hati.R;

public class StrokeTextView extends AppCompatTextView {
    private float strokeWidth = 0.0f;
    private int strokeColor;
    // Set while onDraw swaps the text colour, so the swap does not schedule another draw.
    private boolean swappingColor;

    public StrokeTextView(Context context) {
        super(context);
        initStroke(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initStroke(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initStroke(context, attrs);
    }

    private void initStroke(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        // Index 1 is the width and index 0 the colour, in R.styleable.StrokeTextView order; a
        // width of 0 makes Paint stroke in hairline mode.
        strokeWidth = typedArray.getDimension(1, 0f);
        strokeColor = typedArray.getColor(0, Color.WHITE);
        typedArray.recycle();
    }

    @Override
    public void invalidate() {
        if (!swappingColor) {
            super.invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saved before the swap, so the fill pass restores the whole state list and not just the
        // current colour.
        ColorStateList textColors = getTextColors();
        getPaint().setStyle(Paint.Style.STROKE);
        getPaint().setStrokeWidth(strokeWidth);
        swappingColor = true;
        setTextColor(strokeColor);
        // Cleared right after each swap, so invalidations made elsewhere, including during
        // super.onDraw, are not swallowed.
        swappingColor = false;
        super.onDraw(canvas);
        getPaint().setStyle(Paint.Style.FILL);
        swappingColor = true;
        setTextColor(textColors);
        swappingColor = false;
        super.onDraw(canvas);
    }
}
