/*
 * Binds dialog_more_layout, two text views under a ShapeConstraintLayout root, to typed
 * references. Both inflate overloads create the view tree and end in bind. bind checks yq_tv_block
 * before yq_tv_report, so when both are absent the exception names yq_tv_block. Only a fully
 * resolved binding is ever returned.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yuanqi.hati.R;

public final class DialogMoreLayoutBinding implements ViewBinding {
  /**
   * Held as ShapeConstraintLayout, so getRoot returns that subclass and callers need no cast to
   * use its shape features.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView yqTvBlock;

  @NonNull
  public final AppCompatTextView yqTvReport;

  private DialogMoreLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatTextView yqTvBlock, @NonNull AppCompatTextView yqTvReport) {
    this.rootView = rootView;
    this.yqTvBlock = yqTvBlock;
    this.yqTvReport = yqTvReport;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's LayoutParams unless attachToParent is true; then it must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static DialogMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.yq_tv_block;
      AppCompatTextView yqTvBlock = ViewBindings.findChildViewById(rootView, id);
      if (yqTvBlock == null) {
        break missingId;
      }

      id = R.id.yq_tv_report;
      AppCompatTextView yqTvReport = ViewBindings.findChildViewById(rootView, id);
      if (yqTvReport == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ShapeConstraintLayout.
      return new DialogMoreLayoutBinding((ShapeConstraintLayout) rootView, yqTvBlock, yqTvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
