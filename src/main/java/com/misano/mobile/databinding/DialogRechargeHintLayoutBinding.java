/*
 * Holds the four required views of dialog_recharge_hint_layout: an image, two plain TextViews and
 * a ShapeTextView. Their root is a LinearLayout rather than the ConstraintLayout used by the other
 * bindings here. inflate builds the tree and passes it to bind, which resolves each id in turn and
 * throws a NullPointerException naming the first one not found.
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

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogRechargeHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final TextView yqTvContent;

  @NonNull
  public final ShapeTextView yqTvRecharge;

  @NonNull
  public final TextView yqTvTitle;

  private DialogRechargeHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqIvClose, @NonNull TextView yqTvContent,
      @NonNull ShapeTextView yqTvRecharge, @NonNull TextView yqTvTitle) {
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
  public static DialogRechargeHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_recharge_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeHintLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: with yq_iv_close and yq_tv_content present but yq_tv_recharge missing, id is left
      // at yq_tv_recharge's value and the message names it; yq_tv_title is never looked up.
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

      id = R.id.yq_tv_recharge;
      ShapeTextView yqTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (yqTvRecharge == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException even though all four children were found.
      return new DialogRechargeHintLayoutBinding((LinearLayout) rootView, yqIvClose, yqTvContent,
          yqTvRecharge, yqTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
