package com.misano.mobile.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class SquareImageView extends RoundedImageView {
    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context) {
        super(context);
    }


    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass only resolves the width from its spec, and the height it sets is
        // replaced below.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));
        int childWidthSize = getMeasuredWidth();
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidthSize,
                MeasureSpec.EXACTLY);
        // The width spec is passed as the height spec too, so the view is always square. Example:
        // a width resolving to 200px gives 200x200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
