// Stands in for ShapeView's TextColorBuilder (com.hjq.shape): a gradient text colour painted across the text.
package com.hjq.shape.builder;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

/**
 * Setters only store colours and orientation. intoTextColor clears the shader when no colours are
 * set, sets a plain text colour for one, or spans a LinearGradient across the text's measured
 * width or its text size.
 */
public class TextColorBuilder {

    private final TextView mTextView;
    private int[] mTextGradientColors;
    private int mTextGradientOrientation;

    public TextColorBuilder(TextView textView) {
        mTextView = textView;
    }

    public TextColorBuilder setTextGradientColors(int startColor, int endColor) {
        return setTextGradientColors(new int[]{startColor, endColor});
    }

    public TextColorBuilder setTextGradientColors(int startColor, int centerColor, int endColor) {
        return setTextGradientColors(new int[]{startColor, centerColor, endColor});
    }

    public TextColorBuilder setTextGradientColors(int[] colors) {
        mTextGradientColors = colors;
        return this;
    }

    /** 0: left to right, 1: top to bottom. */
    public TextColorBuilder setTextGradientOrientation(int orientation) {
        mTextGradientOrientation = orientation;
        return this;
    }

    public void intoTextColor() {
        if (mTextGradientColors == null || mTextGradientColors.length == 0) {
            mTextView.getPaint().setShader(null);
        } else if (mTextGradientColors.length == 1) {
            mTextView.getPaint().setShader(null);
            mTextView.setTextColor(mTextGradientColors[0]);
        } else {
            boolean vertical = mTextGradientOrientation == 1;
            float length = vertical ? mTextView.getTextSize()
                    : mTextView.getPaint().measureText(String.valueOf(mTextView.getText()));
            mTextView.getPaint().setShader(new LinearGradient(0, 0, vertical ? 0 : Math.max(1f, length),
                    vertical ? Math.max(1f, length) : 0, mTextGradientColors, null, Shader.TileMode.CLAMP));
        }
        mTextView.invalidate();
    }
}
