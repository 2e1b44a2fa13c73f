/*
 * Turns the vertical offsets an AppBarLayout reports into three states and calls onStateChanged
 * only when the state changes. With a scroll range of 300, offset 0 is EXPANDED, -150 is IDLE, and
 * -300 or beyond is COLLAPSED.
 */
package com.misano.mobile.utils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout状态改变监听器
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        //展开
        EXPANDED,
        //折叠
        COLLAPSED,
        //中间状态
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset partway through the scroll fires nothing.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED, i);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED, i);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE, i);
            }
            mCurrentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state, int i);
}
