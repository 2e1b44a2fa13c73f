/*
 * Binds one inflated item_red_pkg_details_layout tree and exposes its eight named child views and
 * the root as final fields. Both inflate overloads inflate the layout without attaching through
 * the inflater and then call bind. bind looks up each child by ID in field order and builds the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException naming the
 * first missing ID. The root itself is not looked up but cast from the view passed in.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRedPkgDetailsLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to ConstraintLayout, so any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All child fields are final, set once by the constructor, and never null, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final AppCompatImageView itemIvCoinIcon;

  @NonNull
  public final AppCompatImageView itemIvLuckyIcon;

  @NonNull
  public final AppCompatTextView itemTvCoinNumber;

  @NonNull
  public final AppCompatTextView itemTvLuckyTxt;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvTime;

  /**
   * Typed as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View itemVPoint;

  private ItemRedPkgDetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull AppCompatImageView itemIvCoinIcon,
      @NonNull AppCompatImageView itemIvLuckyIcon, @NonNull AppCompatTextView itemTvCoinNumber,
      @NonNull AppCompatTextView itemTvLuckyTxt, @NonNull AppCompatTextView itemTvName,
      @NonNull AppCompatTextView itemTvTime, @NonNull View itemVPoint) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvCoinIcon = itemIvCoinIcon;
    this.itemIvLuckyIcon = itemIvLuckyIcon;
    this.itemTvCoinNumber = itemTvCoinNumber;
    this.itemTvLuckyTxt = itemTvLuckyTxt;
    this.itemTvName = itemTvName;
    this.itemTvTime = itemTvTime;
    this.itemVPoint = itemVPoint;
  }

  /**
   * Returns the exact view passed to bind, the same instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, so the root gets no parent-derived
   * layout params.
   */
  @NonNull
  public static ItemRedPkgDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPkgDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_red_pkg_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight children in field order, so the first absent one decides the error: with
   * item_tv_name and item_tv_time both missing, item_tv_name is reported.
   */
  @NonNull
  public static ItemRedPkgDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and reaches the throw with id set to the
    // lookup that failed.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_coin_icon;
      AppCompatImageView itemIvCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCoinIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_lucky_icon;
      AppCompatImageView itemIvLuckyIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLuckyIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_coin_number;
      AppCompatTextView itemTvCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCoinNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_lucky_txt;
      AppCompatTextView itemTvLuckyTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLuckyTxt == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      AppCompatTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      AppCompatTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_v_point;
      View itemVPoint = ViewBindings.findChildViewById(rootView, id);
      if (itemVPoint == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ItemRedPkgDetailsLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvCoinIcon, itemIvLuckyIcon, itemTvCoinNumber, itemTvLuckyTxt, itemTvName, itemTvTime,
          itemVPoint);
    }
    // Turns the numeric ID into its resource name, only on this failure path, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
