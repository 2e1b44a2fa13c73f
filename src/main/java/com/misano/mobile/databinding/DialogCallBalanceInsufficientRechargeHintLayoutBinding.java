/*
 * Binds four child views of dialog_call_balance_insufficient_recharge_hint_layout to fields under
 * a LinearLayout root: a close image, a content TextView, a ShapeTextView and a title. Callers get
 * a binding either from inflate, which inflates and optionally attaches the layout before calling
 * bind, or from bind on a root they already have. bind checks the four ids in order and throws an
 * exception naming the first one missing.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogCallBalanceInsufficientRechargeHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqIvClose;

  /**
   * Declared as a plain TextView, so any TextView subclass under this id is accepted; the other
   * text fields require AppCompatTextView or ShapeTextView.
   */
  @NonNull
  public final TextView yqTvContent;

  @NonNull
  public final ShapeTextView yqTvRecharge;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private DialogCallBalanceInsufficientRechargeHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqIvClose, @NonNull TextView yqTvContent,
      @NonNull ShapeTextView yqTvRecharge, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.yqIvClose = yqIvClose;
    this.yqTvContent = yqTvContent;
    this.yqTvRecharge = yqTvRecharge;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBalanceInsufficientRechargeHintLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the explicit addView happens only
   * when attachToParent is true, and it needs a non-null parent.
   */
  @NonNull
  public static DialogCallBalanceInsufficientRechargeHintLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_balance_insufficient_recharge_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBalanceInsufficientRechargeHintLayoutBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, for use in the message after the block.
    int id;
    missingId: {
      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      // A view with this id that is not a ShapeTextView throws ClassCastException on this
      // assignment instead of the missing-view exception.
      id = R.id.yq_tv_recharge;
      ShapeTextView yqTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (yqTvRecharge == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here, even after all
      // four lookups have succeeded.
      return new DialogCallBalanceInsufficientRechargeHintLayoutBinding((LinearLayout) rootView,
          yqIvClose, yqTvContent, yqTvRecharge, yqTvTitle);
    }
    // For example, an absent yq_tv_title gives a message ending in id/yq_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
