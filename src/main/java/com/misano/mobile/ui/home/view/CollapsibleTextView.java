/*
 * Text block that shows at most three lines with a More label when the text is longer, and expands
 * to full length with a Collapse label on tap. setCollapsibleText and clicks clear flag and
 * request layout. The next onLayout checks the line count once and, for long text, posts
 * ToggleRunnable, which flips between the collapsed and expanded states kept in mState.
 */
package com.misano.mobile.ui.home.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.misano.core.R;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {
    private static final int COLLAPSIBLE_STATE_NONE = 0;

    private static final int COLLAPSIBLE_STATE_SHRINKUP = 1;

    private static final int COLLAPSIBLE_STATE_SPREAD = 2;

    private static final int DEFAULT_MAX_LINE_COUNT = 3;

    private TextView desc;

    private TextView descOp;
    private ToggleRunnable innerRunnable;
    private int mState;

    private String shrinkUp;

    private String spread;
    /**
     * False means the next onLayout must re-check the text. onLayout sets it true so later layout
     * passes, including those caused by the toggle's own maxLines change, do not toggle again.
     */
    private boolean flag;

    private void initViews() {
        this.shrinkUp = getContext().getString(R.string.yq_Collapse);
        this.spread = getContext().getString(R.string.yq_More);
        View localView = inflate(getContext(), com.yuanqi.hati.R.layout.collapsible_textview, this);
        localView.setPadding(0, -1, 0, 0);
        this.desc = ((TextView) localView.findViewById(com.yuanqi.hati.R.id.yq_tv_content));
        this.descOp = ((TextView) localView.findViewById(com.yuanqi.hati.R.id.tv_select_all));
        this.descOp.setOnClickListener(this);
        this.descOp.setVisibility(GONE);
        try {
            // Index 2 of getCompoundDrawables is the right-hand drawable; auto-mirroring flips it
            // in right-to-left layouts.
            Drawable localDrawable = this.descOp.getCompoundDrawables()[2];
            if (localDrawable != null) {
                localDrawable.setAutoMirrored(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void setCollapsibleText(CharSequence paramCharSequence, TextView.BufferType paramBufferType) {
        this.desc.setText(paramCharSequence, paramBufferType);
        if (this.flag) {
            this.flag = false;
        }
        // Starting from SPREAD makes the first toggle collapse long text to three lines.
        this.mState = COLLAPSIBLE_STATE_SPREAD;
        this.descOp.setVisibility(GONE);
        requestLayout();
    }

    /**
     * Changes the text without resetting flag or mState, so no new line-count check runs.
     */
    public final void setRawText(CharSequence paramCharSequence, TextView.BufferType paramBufferType) {
        this.desc.setText(paramCharSequence, paramBufferType);
    }

    @Override
    public void onClick(View paramView) {
        this.flag = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        if (!this.flag) {
            this.flag = true;
            // Text of three lines or fewer needs no toggle: the label is hidden and mState becomes
            // NONE, which the runnable ignores.
            if (this.desc.getLineCount() <= 3) {
                this.mState = COLLAPSIBLE_STATE_NONE;
                this.descOp.setVisibility(GONE);
                this.desc.setMaxLines(4);
            } else {
                if (this.innerRunnable == null) {
                    this.innerRunnable = new ToggleRunnable();
                }
                // Posted rather than run here, so the maxLines and label changes happen after this
                // layout pass ends.
                post(this.innerRunnable);
            }
        }
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();
        // Drops the runnable; onLayout creates a new one at the next check.
        if (this.innerRunnable != null) {
            this.innerRunnable = null;
        }
    }


    public final void setTextColor(int paramInt) {
        this.desc.setTextColor(paramInt);
    }


    public final void setTextSize(float paramFloat) {
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size is in pixels.
        this.desc.setTextSize(0, paramFloat);
    }

    /**
     * Switches between the collapsed and the expanded text.
     */
    class ToggleRunnable implements Runnable {
        @Override
        public void run() {
            if (mState == COLLAPSIBLE_STATE_SPREAD) {
                desc.setMaxLines(DEFAULT_MAX_LINE_COUNT);
                descOp.setVisibility(VISIBLE);
                descOp.setText(spread);
                mState = COLLAPSIBLE_STATE_SHRINKUP;
                return;
            }
            if (mState == COLLAPSIBLE_STATE_SHRINKUP)
            {
                desc.setMaxLines(Integer.MAX_VALUE);
                descOp.setVisibility(VISIBLE);
                descOp.setText(shrinkUp);
                mState = COLLAPSIBLE_STATE_SPREAD;
            }
        }
    }

}
