/*
 * Binds dialog_call_coin_insufficient_layout to three typed child views under a LinearLayout root.
 * Inflation hands the new root to bind, which finds yq_iv_close, yq_tv_confirm and yq_tv_content
 * in turn and creates an instance only if all three exist.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

/**
 * 金币余额不足的弹窗
 */
public final class DialogCallCoinInsufficientLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final ShapeTextView yqTvConfirm;

  @NonNull
  public final AppCompatTextView yqTvContent;

  /**
   * Private, so only bind creates instances, after each view was found; the three public fields
   * are therefore never null.
   */
  private DialogCallCoinInsufficientLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqIvClose, @NonNull ShapeTextView yqTvConfirm,
      @NonNull AppCompatTextView yqTvContent) {
    this.rootView = rootView;
    this.yqIvClose = yqIvClose;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvContent = yqTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallCoinInsufficientLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallCoinInsufficientLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root; parent, if given, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.dialog_call_coin_insufficient_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With yq_tv_confirm as the only missing child, the close lookup passes and the break leaves id
   * at R.id.yq_tv_confirm, so the exception names that resource.
   */
  @NonNull
  public static DialogCallCoinInsufficientLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      ShapeTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogCallCoinInsufficientLayoutBinding((LinearLayout) rootView, yqIvClose,
          yqTvConfirm, yqTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
