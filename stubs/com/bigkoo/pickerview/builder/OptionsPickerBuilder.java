// Stands in for Android-PickerView's OptionsPickerBuilder (com.bigkoo.pickerview, github.com/Bigkoo/Android-PickerView),
// which no registry serves: collects the options of an OptionsPickerView.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    public final Context context;
    public final OnOptionsSelectListener optionsSelectListener;
    public int layoutRes;
    public CustomListener customListener;
    public String[] labels = {"", "", ""};
    public boolean[] cyclic = new boolean[3];
    public int[] selectOptions = new int[3];
    public boolean centerLabel = true;
    public boolean dialog;
    public boolean restoreItem;
    public boolean outSideCancelable = true;
    public ViewGroup decorView;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int res, CustomListener listener) {
        layoutRes = res;
        customListener = listener;
        return this;
    }

    public OptionsPickerBuilder setLabels(String label1, String label2, String label3) {
        labels = new String[]{label1, label2, label3};
        return this;
    }

    /** false: every row carries its wheel's label, not only the selected one. */
    public OptionsPickerBuilder isCenterLabel(boolean isCenterLabel) {
        // This stub's picker never reads the flag and always appends the label to every row, which
        // the library does only for false.
        centerLabel = isCenterLabel;
        return this;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) {
        dialog = isDialog;
        return this;
    }

    /** Linked wheels only: a change above resets the wheels below to their first row. */
    public OptionsPickerBuilder isRestoreItem(boolean isRestoreItem) {
        // This stub's picker never reads the flag, since its wheels are never linked to one
        // another.
        restoreItem = isRestoreItem;
        return this;
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int option1, int option2, int option3) {
        selectOptions = new int[]{option1, option2, option3};
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        outSideCancelable = cancelable;
        return this;
    }

    public OptionsPickerBuilder setDecorView(ViewGroup decorView) {
        this.decorView = decorView;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
