/*
 * Wraps the layout_common_popup_dialog_divider layout, which has no bound child views, so the
 * binding holds only its root, and bind accepts a root of any View type.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuanqi.hati.R;

public final class LayoutCommonPopupDialogDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutCommonPopupDialogDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent, which addView below then uses.
    View root = inflater.inflate(R.layout.layout_common_popup_dialog_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonPopupDialogDividerBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else would touch rootView, so a null root is rejected here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCommonPopupDialogDividerBinding(rootView);
  }
}
