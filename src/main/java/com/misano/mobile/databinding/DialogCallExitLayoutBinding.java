/*
 * Binds dialog_call_exit_layout to five typed child views under a LinearLayout root. The inflate
 * overloads create the root and delegate to bind. bind resolves cl_content_layout, tv_level,
 * tv_wait, yq_iv_close and yq_tv_title in that order, stops at the first one missing, and reports
 * it by resource name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

/**
 * 退出弹窗
 */
public final class DialogCallExitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ShapeLinearLayout in the layout, or a subclass, for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final ShapeLinearLayout clContentLayout;

  /**
   * tvLevel and tvWait share the ShapeTextView type, so both ids must point at views of that
   * class.
   */
  @NonNull
  public final ShapeTextView tvLevel;

  @NonNull
  public final ShapeTextView tvWait;

  @NonNull
  public final AppCompatImageView yqIvClose;

  /**
   * A plain TextView here, so any TextView subclass with this id binds.
   */
  @NonNull
  public final TextView yqTvTitle;

  private DialogCallExitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeLinearLayout clContentLayout, @NonNull ShapeTextView tvLevel,
      @NonNull ShapeTextView tvWait, @NonNull AppCompatImageView yqIvClose,
      @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.tvLevel = tvLevel;
    this.tvWait = tvWait;
    this.yqIvClose = yqIvClose;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallExitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallExitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_exit_layout, parent, false);
    // A true value requires a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_wait is missing, cl_content_layout and tv_level bind first and id is R.id.tv_wait at the
   * break, so the message names tv_wait.
   */
  @NonNull
  public static DialogCallExitLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cl_content_layout;
      ShapeLinearLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_level;
      ShapeTextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      ShapeTextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new DialogCallExitLayoutBinding((LinearLayout) rootView, clContentLayout, tvLevel,
          tvWait, yqIvClose, yqTvTitle);
    }
    // getResourceName gives the package, type and entry of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
