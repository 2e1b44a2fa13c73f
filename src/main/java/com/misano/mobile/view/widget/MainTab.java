package com.misano.mobile.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.yuanqi.hati.R;

/**
 * Single tab icon that swaps between a normal and a selected drawable. Styleable index 0 is normal
 * and 1 is selected, both defaulting to the home icons.
 */
public class MainTab extends FrameLayout {

    private Context mContext;

    private ImageView iv_tab;
    private int mTabIcon;
    private int mTabIconSelect;


    public MainTab(Context context) {
        this(context, null);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                com.yuanqi.hati.R.styleable.MainTab);
        mTabIcon = typedArray.getResourceId(0, R.drawable.ic_tab_home_normal);
        mTabIconSelect = typedArray.getResourceId(1, R.drawable.ic_tab_home_pressed);
        typedArray.recycle();


        // Inflated without a parent and then added, so the root layout_* attributes of item_tab
        // are not applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_tab, null);
        iv_tab = inflate.findViewById(R.id.yq_iv_tab);
        // Every tab starts in the unselected state.
        iv_tab.setImageResource(mTabIcon);

        addView(inflate);
    }

    public MainTab(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    /**
     * 提供给外部设置Selected状态的公共方法
     */
    public void setTabSelected(boolean selected, int position) {
        int res = selected ? mTabIconSelect : mTabIcon;
        setTabIcon(res, selected, position);
    }

    /**
     * Does nothing if the icon view was not found.
     */
    public void setTabIcon(int resId, boolean selected, int position) {
        if (iv_tab != null) {
            iv_tab.setImageResource(resId);
        }
    }
}
