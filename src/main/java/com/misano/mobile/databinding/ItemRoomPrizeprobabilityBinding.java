/*
 * Binds the item_room_prizeprobability layout, whose ConstraintLayout root holds a background
 * view, two text views and two images, each exposed as a typed public field. inflate loads the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind looks up each
 * required child by id in a fixed order, then either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemRoomPrizeprobabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under yq_bg_iv is accepted.
   */
  @NonNull
  public final View yqBgIv;

  @NonNull
  public final TextView yqCoinTv;

  @NonNull
  public final ImageView yqGiftIv;

  @NonNull
  public final AppCompatImageView yqImgGold;

  @NonNull
  public final TextView yqNameTv;

  private ItemRoomPrizeprobabilityBinding(@NonNull ConstraintLayout rootView, @NonNull View yqBgIv,
      @NonNull TextView yqCoinTv, @NonNull ImageView yqGiftIv, @NonNull AppCompatImageView yqImgGold,
      @NonNull TextView yqNameTv) {
    this.rootView = rootView;
    this.yqBgIv = yqBgIv;
    this.yqCoinTv = yqCoinTv;
    this.yqGiftIv = yqGiftIv;
    this.yqImgGold = yqImgGold;
    this.yqNameTv = yqNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPrizeprobabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPrizeprobabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only supplies layout params. Attaching
    // is done by the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_prizeprobability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPrizeprobabilityBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id, and
    // only a complete set of views reaches the return inside it. For example, if yq_coin_tv is
    // absent, id holds R.id.yq_coin_tv and yq_gift_iv onward are never searched.
    missingId: {
      id = R.id.yq_bg_iv;
      View yqBgIv = ViewBindings.findChildViewById(rootView, id);
      if (yqBgIv == null) {
        break missingId;
      }

      id = R.id.yq_coin_tv;
      TextView yqCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (yqCoinTv == null) {
        break missingId;
      }

      id = R.id.yq_gift_iv;
      ImageView yqGiftIv = ViewBindings.findChildViewById(rootView, id);
      if (yqGiftIv == null) {
        break missingId;
      }

      id = R.id.yq_img_gold;
      AppCompatImageView yqImgGold = ViewBindings.findChildViewById(rootView, id);
      if (yqImgGold == null) {
        break missingId;
      }

      id = R.id.yq_name_tv;
      TextView yqNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yqNameTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child is found; a root of another type
      // then throws ClassCastException.
      return new ItemRoomPrizeprobabilityBinding((ConstraintLayout) rootView, yqBgIv, yqCoinTv,
          yqGiftIv, yqImgGold, yqNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
