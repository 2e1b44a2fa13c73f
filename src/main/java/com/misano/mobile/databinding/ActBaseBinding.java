/*
 * Wraps the act_base layout, whose top element is itself the only exposed view. bind casts the
 * given view to FrameLayout and stores it as both the root and frameLayout, with no child lookups.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuanqi.hati.R;

/**
 *基准布局
 */
public final class ActBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseBinding bind(@NonNull View rootView) {
    // Catches callers that ignore the @NonNull annotation; a null root fails here with the message
    // rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameLayout and rootView are the same object, so a root that is not a FrameLayout throws
    // ClassCastException here.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActBaseBinding((FrameLayout) rootView, frameLayout);
  }
}
