package com.misano.mobile.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.yuanqi.hati.R;

/**
 * Row showing an icon, a main text and a sub text. Their initial values come from the
 * BasicInfoItem styleable, and the two texts can be changed later through the setters.
 */
public class BasicInfoItemView extends FrameLayout {

    private Context mContext;

    private AppCompatImageView ivIcon;
    private AppCompatTextView tvContent;
    private AppCompatTextView tvSubContent;
    private int mIcon;
    private String mContent;
    private String mSubContent;


    public BasicInfoItemView(Context context) {
        this(context, null);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.yuanqi.hati.R.styleable.BasicInfoItem);
        // Styleable indices used here: 0 is the content, 1 is the icon and 2 is the sub content.
        // The icon falls back to the default avatar when it is not set.
        mIcon = typedArray.getResourceId(1, R.drawable.ic_default_avatar);
        mContent = typedArray.getString(0);
        mSubContent = typedArray.getString(2);
        // All reads must happen before recycle, because the array must not be touched afterwards.
        typedArray.recycle();

        // The layout is inflated without a parent, so its root layout_* attributes are dropped.
        // addView below gives it this FrameLayout's default params.
        View anchor = LayoutInflater.from(mContext).inflate(R.layout.item_base_info_content_view, null);
        ivIcon = anchor.findViewById(R.id.yq_item_iv_icon);
        tvContent = anchor.findViewById(R.id.yq_item_tv_content);
        tvSubContent = anchor.findViewById(R.id.item_tv_sub_content);

        ivIcon.setImageResource(mIcon);
        tvContent.setText(mContent);
        tvSubContent.setText(mSubContent);

        addView(anchor);
    }


    public BasicInfoItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BasicInfoItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * The text is read back from the view, not from mContent. An empty string is returned if the
     * view was not found.
     */
    public String getContent() {
        return tvContent != null ? tvContent.getText().toString() : "";
    }

    public String getSubContent() {
        return tvSubContent != null ? tvSubContent.getText().toString() : "";
    }

    /**
     * The cached field changes only when the view exists, so the field and the view stay in step.
     */
    public void setContent(String content) {
        if (tvContent != null) {
            mContent = content;
            tvContent.setText(content);
        }
    }

    public void setSubContent(String content) {
        if (tvSubContent != null) {
            mSubContent = content;
            tvSubContent.setText(content);
        }
    }
}
