/*
 * Debouncing click listener: a click reaches onNoMultiClick only if more than 700 ms have passed
 * since the last accepted click on a view with the same id.
 */
package com.misano.mobile.ui.home.view;

import android.util.SparseArray;
import android.view.View;

public abstract class ClickDebounceListener implements View.OnClickListener {

    /**
     * 设置点击间隔时间
     */
    private static final int MIN_CLICK_DELAY_TIME = 700;

    private SparseArray<Long> lastClickViewArray = new SparseArray<>();

    public abstract void onNoMultiClick(View view);

    @Override
    public void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        long lastTime = lastClickViewArray.get(view.getId(), -1L);
        // With a click accepted at 1000 ms, a click at 1500 is dropped and one at 1701 passes.
        // Dropped clicks leave the stored time unchanged.
        if (currentTime - lastTime > MIN_CLICK_DELAY_TIME) {
            lastClickViewArray.put(view.getId(), currentTime);
            onNoMultiClick(view);
        }
    }
}
