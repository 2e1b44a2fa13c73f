/*
 * Binds a label item layout whose single view is a CusLabelItemView. bind rejects null, casts the
 * root to that type, and stores the same instance as both the root and the cusLabelView field.
 * This lets callers treat the item as one custom view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.mobile.view.CusLabelItemView;
import com.yuanqi.hati.R;

public final class ViewCustomLabelItemHLayoutBinding implements ViewBinding {
  @NonNull
  private final CusLabelItemView rootView;

  @NonNull
  public final CusLabelItemView cusLabelView;

  private ViewCustomLabelItemHLayoutBinding(@NonNull CusLabelItemView rootView,
      @NonNull CusLabelItemView cusLabelView) {
    this.rootView = rootView;
    this.cusLabelView = cusLabelView;
  }

  @Override
  @NonNull
  public CusLabelItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomLabelItemHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomLabelItemHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only shapes the layout params. When attachToParent is true,
    // the root is added afterward, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_label_item_h_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomLabelItemHLayoutBinding bind(@NonNull View rootView) {
    // There is no child lookup to catch a null root, so it is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException unless the layout's root is a CusLabelItemView. cusLabelView
    // and getRoot are the same object.
    CusLabelItemView cusLabelView = (CusLabelItemView) rootView;

    return new ViewCustomLabelItemHLayoutBinding((CusLabelItemView) rootView, cusLabelView);
  }
}
