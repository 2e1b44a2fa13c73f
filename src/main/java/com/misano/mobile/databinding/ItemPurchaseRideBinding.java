/*
 * Binds the item_purchase_ride layout to typed fields. Either inflate builds the view tree and
 * hands its root to bind, or bind is called on a tree that already exists. bind finds four
 * required child views by ID in a fixed order and throws on the first one that is absent, so a
 * binding never holds a null view. The root must be a ConstraintLayout, and getRoot returns it for
 * placing on screen.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.VipColorTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

/**
 * Holds view references only; every field is set once in the private constructor and never
 * changes.
 */
public final class ItemPurchaseRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRide;

  @NonNull
  public final AppCompatImageView yqImgBg;

  @NonNull
  public final RoundedImageView yqRoundImg;

  @NonNull
  public final VipColorTextView yqTvNick;

  private ItemPurchaseRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRide, @NonNull AppCompatImageView yqImgBg,
      @NonNull RoundedImageView yqRoundImg, @NonNull VipColorTextView yqTvNick) {
    this.rootView = rootView;
    this.imgRide = imgRide;
    this.yqImgBg = yqImgBg;
    this.yqRoundImg = yqRoundImg;
    this.yqTvNick = yqTvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated view itself rather than
    // the parent; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_purchase_ride, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseRideBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so when a check breaks out of this block,
    // id still names the first missing view and the message reports only that one.
    missingId: {
      id = R.id.img_ride;
      AppCompatImageView imgRide = ViewBindings.findChildViewById(rootView, id);
      if (imgRide == null) {
        break missingId;
      }

      id = R.id.yq_img_bg;
      AppCompatImageView yqImgBg = ViewBindings.findChildViewById(rootView, id);
      if (yqImgBg == null) {
        break missingId;
      }

      id = R.id.yq_round_img;
      RoundedImageView yqRoundImg = ViewBindings.findChildViewById(rootView, id);
      if (yqRoundImg == null) {
        break missingId;
      }

      id = R.id.yq_tv_nick;
      VipColorTextView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemPurchaseRideBinding((ConstraintLayout) rootView, imgRide, yqImgBg, yqRoundImg,
          yqTvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
