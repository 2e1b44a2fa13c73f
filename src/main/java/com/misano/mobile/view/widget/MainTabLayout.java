package com.misano.mobile.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.misano.framework.AppLog;
import com.yuanqi.hati.R;

/**
 * Bottom bar with five tabs. Each tab and its surrounding container send clicks to the same
 * position, and a selection is reported only when it changes.
 */
public class MainTabLayout extends LinearLayout implements View.OnClickListener {

    private MainTab mRecommendTab;
    private MainTab mHomeTab;
    private MainTab mDynamicTab;
    private MainTab mMsgTab;
    private MainTab mMeTab;

    private FrameLayout mMessageFl;

    private LinearLayout mRecommendLl;
    private LinearLayout mHomeLl;
    private LinearLayout mDynamicl;
    private LinearLayout mMeLl;
    private ImageView mMsgPointIv;
    private TextView tvMsgUnreadCount;

    /**
     * Starts at -1 so the first setCurrentTab call always runs, even for position 0.
     */
    private int mLastPosition = -1;

    private OnTabClickListener mOnTabClickListener;

    public MainTabLayout(Context context) {
        this(context, null);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.main_tab_layout, this);
        mMsgPointIv = findViewById(R.id.yq_main_msg_point_iv);
        tvMsgUnreadCount = findViewById(R.id.yq_stv_unread_msg_count);
        mRecommendTab = findViewById(R.id.yq_main_recommend_tab);
        mHomeTab = findViewById(R.id.yq_main_home_tab);
        mDynamicTab = findViewById(R.id.yq_main_dynamic_tab);
        mMsgTab = findViewById(R.id.yq_main_msg_tab);
        mMeTab = findViewById(R.id.yq_main_me_tab);

        mRecommendLl = findViewById(R.id.yq_main_recommend_ll);
        mDynamicl = findViewById(R.id.yq_main_dynamic_ll);
        mHomeLl = findViewById(R.id.yq_main_home_ll);
        mMessageFl = findViewById(R.id.yq_main_message_fl);
        mMeLl = findViewById(R.id.yq_main_me_ll);

        mRecommendTab.setOnClickListener(this);
        mHomeTab.setOnClickListener(this);
        mDynamicTab.setOnClickListener(this);
        mMsgTab.setOnClickListener(this);
        mMeTab.setOnClickListener(this);
        mRecommendLl.setOnClickListener(this);
        mHomeLl.setOnClickListener(this);
        mDynamicl.setOnClickListener(this);
        mMessageFl.setOnClickListener(this);
        mMeLl.setOnClickListener(this);

        Drawable drawable = getBackground();
        if (drawable != null) {
            // mutate() limits the alpha change to this view's drawable, so other views built from
            // the same resource keep their own alpha.
            drawable.mutate().setAlpha(10);//取值范围：0~255
        }
    }

    /**
     * 设置当前选中的位置
     */
    public void setCurrentTab(int position) {
        // Selecting the current tab again does nothing: no icon change, no log and no listener
        // call.
        if (mLastPosition == position) {
            return;
        }
        // Position order is Recommend 0, Dynamic 1, Home 2, Message 3, Me 4. A position outside 0
        // to 4 deselects every tab and logs nothing, but the listener is still told.
        boolean isSelected1 = position == 0;
        boolean isSelected2 = position == 1;
        boolean isSelected3 = position == 2;
        boolean isSelected4 = position == 3;
        boolean isSelected5 = position == 4;
        mRecommendTab.setTabSelected(isSelected1, 0);
        mDynamicTab.setTabSelected(isSelected2, 1);
        mHomeTab.setTabSelected(isSelected3, 2);
        mMsgTab.setTabSelected(isSelected4, 3);
        mMeTab.setTabSelected(isSelected5, 4);
        switch (position) {
            case 0:
                AppLog.fbApp(1001);
                break;
            case 1:
                AppLog.fbApp(1002);
                break;
            case 2:
                AppLog.fbApp(1003);
                break;
            case 3:
                AppLog.fbApp(1004);
                break;
            case 4:
                AppLog.fbApp(1005);
                break;
        }
        if (mOnTabClickListener != null) {
            mOnTabClickListener.onTabSelected(position);
        }
        // Updated only after the listener returns, so a re-entrant call with the same position
        // from inside the listener runs again.
        mLastPosition = position;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The container id and the tab id share a case, so a tap anywhere in the cell selects the
        // same tab.
        switch (v.getId()) {
            case R.id.yq_main_recommend_ll:
            case R.id.yq_main_recommend_tab:
                setCurrentTab(0);
                break;
            case R.id.yq_main_dynamic_ll:
            case R.id.yq_main_dynamic_tab:
                setCurrentTab(1);
                break;
            case R.id.yq_main_home_ll:
            case R.id.yq_main_home_tab:
                setCurrentTab(2);
                break;
            case R.id.yq_main_message_fl:
            case R.id.yq_main_msg_tab:
                setCurrentTab(3);
                break;
            case R.id.yq_main_me_ll:
            case R.id.yq_main_me_tab:
                setCurrentTab(4);
                break;
        }
    }

    /**
     * Only the default view state is saved. mLastPosition is not, so a recreated bar starts again
     * at -1.
     */
    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        return super.onSaveInstanceState();
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }

    public MainTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setMsgNum(int num) {
        // The dot is hidden whenever a count is set, and the number badge takes its place.
        mMsgPointIv.setVisibility(INVISIBLE);
        String content = String.valueOf(num);
        // Example: 150 shows "99+". Zero or a negative number hides the badge, though its text is
        // still set.
        if (num > 99) {
            content = "99+";
        }
        if (num > 0) {
            tvMsgUnreadCount.setVisibility(VISIBLE);
        } else {
            tvMsgUnreadCount.setVisibility(INVISIBLE);
        }
        tvMsgUnreadCount.setText(content);
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        mOnTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void onTabSelected(int position);
    }
}
