/*
 * Wraps a layout whose root is itself a RecyclerView, so the holder exposes that one view twice,
 * as getRoot and as rvAvatar. bind performs no child lookup: it rejects null, casts the root, and
 * builds the holder.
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

public final class LayoutAvatarStackBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAvatar;

  private LayoutAvatarStackBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvAvatar) {
    this.rootView = rootView;
    this.rvAvatar = rvAvatar;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_avatar_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarStackBinding bind(@NonNull View rootView) {
    // The parameter is annotated @NonNull, yet this check still rejects null at run time, with the
    // bare message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvAvatar is the root itself, not a child. A root of any other type throws ClassCastException
    // here.
    RecyclerView rvAvatar = (RecyclerView) rootView;

    return new LayoutAvatarStackBinding((RecyclerView) rootView, rvAvatar);
  }
}
