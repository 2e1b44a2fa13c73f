/*
 * Binds the item_dynamic_hot_topic layout: a ConstraintLayout root holding one ImageView and two
 * TextViews. inflate builds the tree and calls bind. bind checks the three ids in order and throws
 * on the first one that is missing; otherwise it wraps the views in a binding whose fields never
 * change.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemDynamicHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvRedu;

  @NonNull
  public final TextView yqTvTitle;

  private ItemDynamicHotTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull TextView tvRedu, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.tvRedu = tvRedu;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it; addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_dynamic_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicHotTopicBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, which after a break is the missing one. For example,
    // if tv_redu is absent, the message names tv_redu and yq_tv_title is never searched.
    int id;
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.tv_redu;
      TextView tvRedu = ViewBindings.findChildViewById(rootView, id);
      if (tvRedu == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so the layout's root must itself be a
      // ConstraintLayout.
      return new ItemDynamicHotTopicBinding((ConstraintLayout) rootView, iv1, tvRedu, yqTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
