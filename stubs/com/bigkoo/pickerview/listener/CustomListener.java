// Stands in for Android-PickerView's CustomListener (com.bigkoo.pickerview): wires the caller's own picker layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
