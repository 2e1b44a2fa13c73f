/*
 * Wraps an inflated list_item_1v1_gift view tree in one object that holds a typed reference to
 * each of its seven required children. Both inflate overloads end in bind, and bind is the only
 * caller of the private constructor. That means every instance has passed a non-null check on
 * every child. bind resolves the children in a fixed order and stops at the first one it cannot
 * find. The root must be a ConstraintLayout, or the final cast throws.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ListItem1v1GiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView yqGiftImageSelected;

  @NonNull
  public final AppCompatImageView yqIvGiftImage;

  @NonNull
  public final AppCompatImageView yqIvIcgold;

  @NonNull
  public final LinearLayout yqLlGiftTags;

  @NonNull
  public final AppCompatTextView yqTvFreeGiftCount;

  @NonNull
  public final AppCompatTextView yqTvGiftGold;

  @NonNull
  public final AppCompatTextView yqTvGiftName;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private ListItem1v1GiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView yqGiftImageSelected, @NonNull AppCompatImageView yqIvGiftImage,
      @NonNull AppCompatImageView yqIvIcgold, @NonNull LinearLayout yqLlGiftTags,
      @NonNull AppCompatTextView yqTvFreeGiftCount, @NonNull AppCompatTextView yqTvGiftGold,
      @NonNull AppCompatTextView yqTvGiftName) {
    this.rootView = rootView;
    this.yqGiftImageSelected = yqGiftImageSelected;
    this.yqIvGiftImage = yqIvGiftImage;
    this.yqIvIcgold = yqIvIcgold;
    this.yqLlGiftTags = yqLlGiftTags;
    this.yqTvFreeGiftCount = yqTvFreeGiftCount;
    this.yqTvGiftGold = yqTvGiftGold;
    this.yqTvGiftName = yqTvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItem1v1GiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItem1v1GiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params for the
    // root from parent, with the add done afterwards. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.list_item_1v1_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout that lacks a child throws here even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ListItem1v1GiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // Any break lands after this block, with id still holding the failed lookup. For example, if
    // yq_iv_icgold and yq_tvGiftName are both absent, the third lookup breaks first and only
    // yq_iv_icgold is reported.
    missingId: {
      id = R.id.yq_gift_image_selected;
      AppCompatImageView yqGiftImageSelected = ViewBindings.findChildViewById(rootView, id);
      if (yqGiftImageSelected == null) {
        break missingId;
      }

      id = R.id.yq_ivGiftImage;
      AppCompatImageView yqIvGiftImage = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGiftImage == null) {
        break missingId;
      }

      id = R.id.yq_iv_icgold;
      AppCompatImageView yqIvIcgold = ViewBindings.findChildViewById(rootView, id);
      if (yqIvIcgold == null) {
        break missingId;
      }

      id = R.id.yq_ll_gift_tags;
      LinearLayout yqLlGiftTags = ViewBindings.findChildViewById(rootView, id);
      if (yqLlGiftTags == null) {
        break missingId;
      }

      id = R.id.yq_tvFreeGiftCount;
      AppCompatTextView yqTvFreeGiftCount = ViewBindings.findChildViewById(rootView, id);
      if (yqTvFreeGiftCount == null) {
        break missingId;
      }

      id = R.id.yq_tvGiftGold;
      AppCompatTextView yqTvGiftGold = ViewBindings.findChildViewById(rootView, id);
      if (yqTvGiftGold == null) {
        break missingId;
      }

      id = R.id.yq_tvGiftName;
      AppCompatTextView yqTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (yqTvGiftName == null) {
        break missingId;
      }

      return new ListItem1v1GiftBinding((ConstraintLayout) rootView, yqGiftImageSelected,
          yqIvGiftImage, yqIvIcgold, yqLlGiftTags, yqTvFreeGiftCount, yqTvGiftGold, yqTvGiftName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout's id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
