/*
 * Holds references to the views of the item_hottopic_layout layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and hand it to bind. bind looks up five
 * children by id in order, stops at the first one that is absent, and throws an exception naming
 * it. Otherwise it passes every view to the private constructor, and yqLayout is the root itself.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemHottopicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView itemRoundedAvatar;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvTopic;

  /**
   * Typed as plain View, so bind accepts a view of any class at this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout yqLayout;

  @NonNull
  public final TextView yqTvHot;

  private ItemHottopicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView itemRoundedAvatar, @NonNull TextView tvItemContent,
      @NonNull TextView tvTopic, @NonNull View view1, @NonNull ConstraintLayout yqLayout,
      @NonNull TextView yqTvHot) {
    this.rootView = rootView;
    this.itemRoundedAvatar = itemRoundedAvatar;
    this.tvItemContent = tvItemContent;
    this.tvTopic = tvTopic;
    this.view1 = view1;
    this.yqLayout = yqLayout;
    this.yqTvHot = yqTvHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHottopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHottopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only so the root gets layout params; attaching is done separately so that
    // root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.item_hottopic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHottopicLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found; if
    // tv_topic is missing, the message names tv_topic, and view1 and yq_tv_hot are never searched.
    missingId: {
      id = R.id.item_rounded_avatar;
      RoundedImageView itemRoundedAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemRoundedAvatar == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so this field always equals rootView; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout yqLayout = (ConstraintLayout) rootView;

      id = R.id.yq_tv_hot;
      TextView yqTvHot = ViewBindings.findChildViewById(rootView, id);
      if (yqTvHot == null) {
        break missingId;
      }

      return new ItemHottopicLayoutBinding((ConstraintLayout) rootView, itemRoundedAvatar,
          tvItemContent, tvTopic, view1, yqLayout, yqTvHot);
    }
    // Reached only via break; converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
