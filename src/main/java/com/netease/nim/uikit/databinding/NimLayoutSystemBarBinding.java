/*
 * Wraps a LinearLayout root that has no child fields, so the binding gives typed access to the
 * root only. inflate builds it from nim_layout_system_bar, and bind just checks the view and casts
 * it.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.netease.nim.uikit.R;

public final class NimLayoutSystemBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NimLayoutSystemBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimLayoutSystemBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimLayoutSystemBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_layout_system_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimLayoutSystemBarBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is the only guard against a null
    // view, and its message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a LinearLayout throws ClassCastException here.
    return new NimLayoutSystemBarBinding((LinearLayout) rootView);
  }
}
