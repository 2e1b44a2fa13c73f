// Stands in for ShapeView (com.hjq.shape, github.com/getActivity/ShapeView), which no registry serves:
// the solid colour or gradient, the corner radii and the stroke colours set here become the view's background.
package com.hjq.shape.builder;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Setters only record colours and corner radii and return the builder for chaining. Nothing
 * reaches the view until intoBackground builds a new GradientDrawable from the current fields, so
 * later changes need another intoBackground call. A one-colour gradient array paints as a solid
 * colour.
 */
public class ShapeDrawableBuilder {

    private final View mView;
    private int mSolidColor;
    private int[] mSolidGradientColors;
    private int[] mStrokeGradientColors;
    private float mTopLeftRadius, mTopRightRadius, mBottomLeftRadius, mBottomRightRadius;

    public ShapeDrawableBuilder(View view) {
        mView = view;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        mSolidColor = color;
        mSolidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int endColor) {
        return setSolidGradientColors(new int[]{startColor, endColor});
    }

    public ShapeDrawableBuilder setSolidGradientColors(int startColor, int centerColor, int endColor) {
        return setSolidGradientColors(new int[]{startColor, centerColor, endColor});
    }

    public ShapeDrawableBuilder setSolidGradientColors(int[] colors) {
        mSolidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int startColor, int endColor) {
        mStrokeGradientColors = new int[]{startColor, endColor};
        return this;
    }

    public ShapeDrawableBuilder setTopLeftRadius(float radius) {
        mTopLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setTopRightRadius(float radius) {
        mTopRightRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomLeftRadius(float radius) {
        mBottomLeftRadius = radius;
        return this;
    }

    public ShapeDrawableBuilder setBottomRightRadius(float radius) {
        mBottomRightRadius = radius;
        return this;
    }

    /** A gradient runs left to right; a stroke (its width is the layouts' business, not known here) is 1 dp. */
    private Drawable buildBackgroundDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        if (mSolidGradientColors != null && mSolidGradientColors.length > 1) {
            drawable.setColors(mSolidGradientColors);
        } else {
            drawable.setColor(mSolidGradientColors != null && mSolidGradientColors.length == 1 ? mSolidGradientColors[0] : mSolidColor);
        }
        drawable.setCornerRadii(new float[]{mTopLeftRadius, mTopLeftRadius, mTopRightRadius, mTopRightRadius,
                mBottomRightRadius, mBottomRightRadius, mBottomLeftRadius, mBottomLeftRadius});
        if (mStrokeGradientColors != null) {
            // GradientDrawable strokes take one colour: the gradient's start colour.
            int width = Math.round(mView.getResources().getDisplayMetrics().density);
            drawable.setStroke(width, mStrokeGradientColors[0]);
        }
        return drawable;
    }

    public void intoBackground() {
        mView.setBackground(buildBackgroundDrawable());
    }
}
