/*
 * Binds the item_call_audio_gift_layout layout, a ShapeConstraintLayout root with two
 * AppCompatImageView and two AppCompatTextView children. inflate creates the tree without
 * attaching it, adds it to the parent only when asked, and gives it to bind. bind fetches the four
 * children by id in order and also exposes the root as itemRootLayout. It either returns a fully
 * set binding or throws a NullPointerException naming the first missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yuanqi.hati.R;

public final class ItemCallAudioGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvGiftIcon;

  @NonNull
  public final AppCompatImageView itemIvGiftPriceIcon;

  /**
   * Same object as rootView and getRoot(), filled from the root cast in bind.
   */
  @NonNull
  public final ShapeConstraintLayout itemRootLayout;

  @NonNull
  public final AppCompatTextView itemTvGiftName;

  @NonNull
  public final AppCompatTextView itemTvGiftPrice;

  private ItemCallAudioGiftLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvGiftIcon, @NonNull AppCompatImageView itemIvGiftPriceIcon,
      @NonNull ShapeConstraintLayout itemRootLayout, @NonNull AppCompatTextView itemTvGiftName,
      @NonNull AppCompatTextView itemTvGiftPrice) {
    this.rootView = rootView;
    this.itemIvGiftIcon = itemIvGiftIcon;
    this.itemIvGiftPriceIcon = itemIvGiftPriceIcon;
    this.itemRootLayout = itemRootLayout;
    this.itemTvGiftName = itemTvGiftName;
    this.itemTvGiftPrice = itemTvGiftPrice;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAudioGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAudioGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. With attachToParent true the view is added by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_audio_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAudioGiftLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Both image views are checked before the root cast, so a missing icon is reported even when
      // the root is the wrong type.
      id = R.id.item_iv_gift_icon;
      AppCompatImageView itemIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_gift_price_icon;
      AppCompatImageView itemIvGiftPriceIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGiftPriceIcon == null) {
        break missingId;
      }

      // Reached only when both image lookups succeeded. A root that is not a ShapeConstraintLayout
      // throws ClassCastException here, before the text views are checked.
      ShapeConstraintLayout itemRootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.item_tv_gift_name;
      AppCompatTextView itemTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftName == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_price;
      AppCompatTextView itemTvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftPrice == null) {
        break missingId;
      }

      return new ItemCallAudioGiftLayoutBinding((ShapeConstraintLayout) rootView, itemIvGiftIcon,
          itemIvGiftPriceIcon, itemRootLayout, itemTvGiftName, itemTvGiftPrice);
    }
    // If only item_tv_gift_price is missing, id still holds it after the break, and the message
    // ends with id/item_tv_gift_price.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
