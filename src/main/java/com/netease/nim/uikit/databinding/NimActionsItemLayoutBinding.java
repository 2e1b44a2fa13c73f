/*
 * Wraps the nim_actions_item_layout layout: a ConstraintLayout root with a text view and an image
 * view, both of AppCompat types. inflate builds the layout and calls bind. bind checks both
 * children and returns an instance only when both are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimActionsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatImageView yqImageView;

  private NimActionsItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView, @NonNull AppCompatImageView yqImageView) {
    this.rootView = rootView;
    this.textView = textView;
    this.yqImageView = yqImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimActionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root that is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimActionsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, with attaching done by addView below, so that bind still
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.nim_actions_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimActionsItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. So when textView exists but yq_imageView does not, the break
    // leaves id at R.id.yq_imageView and that name appears in the exception.
    missingId: {
      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.yq_imageView;
      AppCompatImageView yqImageView = ViewBindings.findChildViewById(rootView, id);
      if (yqImageView == null) {
        break missingId;
      }

      return new NimActionsItemLayoutBinding((ConstraintLayout) rootView, textView, yqImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
