/*
 * Binds a vertical label layout made of one RecyclerView, which is both the root and the exposed
 * list. bind skips any id search: it rejects null, casts the root, and keeps that single view in
 * both fields.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.yuanqi.hati.R;

/**
 * 竖直方向放置
 */
public final class ViewCusLabelVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvLabels;

  private ViewCusLabelVerticalLayoutBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvLabels) {
    this.rootView = rootView;
    this.rvLabels = rvLabels;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCusLabelVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCusLabelVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here. Attaching happens in the next step, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_cus_label_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCusLabelVerticalLayoutBinding bind(@NonNull View rootView) {
    // Without a child lookup, this check is the only place a null root is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvLabels and getRoot return the same instance; a root of any other type fails this cast with
    // ClassCastException.
    RecyclerView rvLabels = (RecyclerView) rootView;

    return new ViewCusLabelVerticalLayoutBinding((RecyclerView) rootView, rvLabels);
  }
}
