/*
 * A reusable title bar built entirely in code, with no layout file. The constructor sizes
 * everything from one 48dp value: the bar's minimum height, the square left and right icon cells,
 * and the title's side margins. The constructor also reads an XML title. Callers then change the
 * parts through the setters or reach the views directly through the getters. The right image
 * starts empty and stays hidden in practice until a caller sets a drawable on getIvRight().
 */
package com.juxiao.library_ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.yuanqi.hati.R;

/**
 * The in-house title bar: a back arrow on the left, a centred title and an optional image on the
 * right. The title can be set in XML with android:title or later with setTitle.
 */
public class AppToolBar extends RelativeLayout {

    private final ImageView ivLeft;
    private final ImageView ivRight;
    private final TextView tvTitle;

    public AppToolBar(Context context) {
        this(context, null);
    }

    public AppToolBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppToolBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 48dp converted to pixels for this screen, for example 144 px at density 3.0. The cast
        // truncates any fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        setMinimumHeight(height);

        ivLeft = new ImageView(context);
        ivLeft.setScaleType(ImageView.ScaleType.CENTER);
        ivLeft.setImageResource(R.drawable.arrow_left);
        // Each icon cell is a square as tall as the bar, and CENTER scaling shows the drawable
        // unscaled in the middle of that square.
        LayoutParams left = new LayoutParams(height, height);
        left.addRule(ALIGN_PARENT_START);
        left.addRule(CENTER_VERTICAL);
        addView(ivLeft, left);

        tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setSingleLine(true);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        title.addRule(CENTER_IN_PARENT);
        // The start and end margins equal one icon cell, so a long title stays centred, ellipsizes
        // before reaching either icon, and never covers them.
        title.setMarginStart(height);
        title.setMarginEnd(height);
        addView(tvTitle, title);

        ivRight = new ImageView(context);
        ivRight.setScaleType(ImageView.ScaleType.CENTER);
        LayoutParams right = new LayoutParams(height, height);
        right.addRule(ALIGN_PARENT_END);
        right.addRule(CENTER_VERTICAL);
        addView(ivRight, right);

        // Reads android:title from the XML attributes. When the view is made in code, attrs is
        // null, getText(0) gives null, and the title starts empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
        tvTitle.setText(a.getText(0));
        // The TypedArray must be recycled after reading, and nothing may read from it afterwards.
        a.recycle();
    }

    public ImageView getIvLeft() {
        return ivLeft;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setTitleColor(int color) {
        tvTitle.setTextColor(color);
    }

    public void setLeftImgRes(@DrawableRes int resId) {
        ivLeft.setImageResource(resId);
    }

    /** The back button: a tap on the left image runs the listener. */
    public void setOnBackBtnListener(OnClickListener listener) {
        // This and setOnLeftImgBtnClickListener set the same click listener on the left image, so
        // whichever is called last wins.
        ivLeft.setOnClickListener(listener);
    }

    public void setOnLeftImgBtnClickListener(OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }
}
