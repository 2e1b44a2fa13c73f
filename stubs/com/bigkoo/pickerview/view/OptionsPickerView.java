// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, github.com/Bigkoo/Android-PickerView),
// which no registry serves: up to three independent wheels (ids options1..options3 in the caller's layout), shown at the
// bottom of the decor view over a dimmed backdrop, or in a dialog; returnData reports the rows chosen.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder mOptions;
    private final FrameLayout mRootView;
    private final View mContentView;
    private final WheelView[] mWheels = new WheelView[3];
    private Dialog mDialog;

    public OptionsPickerView(OptionsPickerBuilder options) {
        mOptions = options;
        mRootView = new FrameLayout(options.context);
        mRootView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        if (!options.dialog) {
            mRootView.setBackgroundColor(Color.parseColor("#60000000"));
            mRootView.setOnClickListener(v -> {
                if (mOptions.outSideCancelable) {
                    dismiss();
                }
            });
        }
        mContentView = LayoutInflater.from(options.context).inflate(options.layoutRes, mRootView, false);
        mContentView.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM);
        mRootView.addView(mContentView, params);
        if (options.customListener != null) {
            options.customListener.customLayout(mContentView);
        }
        for (int i = 0; i < 3; i++) {
            int id = options.context.getResources().getIdentifier("options" + (i + 1), "id", options.context.getPackageName());
            mWheels[i] = id == 0 ? null : mContentView.findViewById(id);
            if (mWheels[i] != null) {
                mWheels[i].setCyclic(options.cyclic[i]);
            }
        }
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<?>[] lists = {options1Items, options2Items, options3Items};
        for (int i = 0; i < 3; i++) {
            if (mWheels[i] == null) {
                continue;
            }
            List<?> items = lists[i];
            mWheels[i].setVisibility(items == null ? View.GONE : View.VISIBLE);
            String[] labels = new String[items == null ? 0 : items.size()];
            for (int row = 0; row < labels.length; row++) {
                labels[row] = items.get(row) + (mOptions.labels[i] == null ? "" : mOptions.labels[i]);
            }
            mWheels[i].setItems(labels, mOptions.selectOptions[i]);
        }
    }

    private ViewGroup decorView() {
        if (mOptions.decorView != null) {
            return mOptions.decorView;
        }
        return ((Activity) mOptions.context).getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * The picker appears and, in dismiss, disappears at once in this stub, where the library
     * slides it in and out with an animation.
     */
    public void show() {
        if (isShowing()) {
            return;
        }
        if (mOptions.dialog) {
            mDialog = new Dialog(mOptions.context);
            mDialog.setCancelable(mOptions.outSideCancelable);
            mDialog.setContentView(mRootView);
            mDialog.show();
        } else {
            decorView().addView(mRootView);
        }
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : mRootView.getParent() != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        } else if (mRootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRootView.getParent()).removeView(mRootView);
        }
    }

    /** Reports the selected row of each wheel (0 for a missing wheel). */
    public void returnData() {
        if (mOptions.optionsSelectListener != null) {
            int[] rows = new int[3];
            for (int i = 0; i < 3; i++) {
                rows[i] = mWheels[i] == null ? 0 : mWheels[i].getCurrentItem();
            }
            mOptions.optionsSelectListener.onOptionsSelect(rows[0], rows[1], rows[2], mContentView);
        }
    }
}
