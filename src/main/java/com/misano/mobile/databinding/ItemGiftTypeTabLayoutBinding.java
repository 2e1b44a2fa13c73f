/*
 * Gives typed access to one gift-type tab item, a ConstraintLayout holding an indicator image and
 * a text label. Both inflate overloads end in bind, which resolves the two children by id and
 * either builds the holder or throws naming the first absent view.
 */
package com.misano.mobile.databinding;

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

import com.yuanqi.hati.R;

public final class ItemGiftTypeTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvIndicatorGiftTab;

  @NonNull
  public final AppCompatTextView itemTvGiftTab;

  private ItemGiftTypeTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvIndicatorGiftTab,
      @NonNull AppCompatTextView itemTvGiftTab) {
    this.rootView = rootView;
    this.itemIvIndicatorGiftTab = itemIvIndicatorGiftTab;
    this.itemTvGiftTab = itemTvGiftTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no container can generate LayoutParams, so the root's layout_ attributes
    // are dropped and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftTypeTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so the parent only supplies LayoutParams and the
    // returned root stays the item itself; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_type_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftTypeTabLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.item_iv_indicator_gift_tab;
      AppCompatImageView itemIvIndicatorGiftTab = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIndicatorGiftTab == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_tab;
      AppCompatTextView itemTvGiftTab = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftTab == null) {
        break missingId;
      }

      return new ItemGiftTypeTabLayoutBinding((ConstraintLayout) rootView, itemIvIndicatorGiftTab,
          itemTvGiftTab);
    }
    // Reached only by a break, with id naming the lookup that failed: if the indicator exists but
    // the label does not, the label's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
