/*
 * Binds dialog_call_insufficient_hint_layout to two typed views, yq_tv_cancel and yq_tv_content,
 * under a LinearLayout root. inflate builds the tree, and bind resolves both ids, throwing with
 * the resource name of the first one missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

/**
 * 余额不足的提示弹窗
 */
public final class DialogCallInsufficientHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ShapeTextView in the layout, while yqTvContent must be an AppCompatTextView, because
   * bind's assignments cast to these types.
   */
  @NonNull
  public final ShapeTextView yqTvCancel;

  @NonNull
  public final AppCompatTextView yqTvContent;

  private DialogCallInsufficientHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView yqTvCancel, @NonNull AppCompatTextView yqTvContent) {
    this.rootView = rootView;
    this.yqTvCancel = yqTvCancel;
    this.yqTvContent = yqTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallInsufficientHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallInsufficientHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens below, and
    // only with a non-null parent.
    View root = inflater.inflate(R.layout.dialog_call_insufficient_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both views are absent, the check stops at yq_tv_cancel and only that name appears in the
   * message.
   */
  @NonNull
  public static DialogCallInsufficientHintLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.yq_tv_cancel;
      ShapeTextView yqTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCancel == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new DialogCallInsufficientHintLayoutBinding((LinearLayout) rootView, yqTvCancel,
          yqTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that no binding with an unset view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
