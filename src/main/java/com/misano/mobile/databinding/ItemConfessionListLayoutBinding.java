/*
 * Gives typed access to the ConstraintLayout root and eleven child views of
 * item_confession_list_layout. Those children include a CircleImageView, two ShapeTextView
 * instances, several text and image views, and one plain View. Inflation delegates to bind, which
 * resolves all eleven ids in sequence. bind returns a binding only if none is missing. Callers
 * then read the public fields directly, and getRoot gives the root for attaching or reuse.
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

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConfessionListLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind has already cast it to ConstraintLayout, so getRoot can
   * return that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final AppCompatImageView itemIvLoveGiftIcon;

  @NonNull
  public final AppCompatTextView itemTvDes;

  @NonNull
  public final AppCompatTextView itemTvGiftCoin;

  @NonNull
  public final AppCompatTextView itemTvGiftCoinStr;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTitle;

  @NonNull
  public final ShapeTextView tvLoveAcceptBtn;

  @NonNull
  public final ShapeTextView tvLoveRefusesBtn;

  @NonNull
  public final View vCenterPoint;

  /**
   * Private constructor: bind is the only caller, and it supplies eleven views it has checked
   * against null.
   */
  private ItemConfessionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull AppCompatImageView itemIvLoveGiftIcon,
      @NonNull AppCompatTextView itemTvDes, @NonNull AppCompatTextView itemTvGiftCoin,
      @NonNull AppCompatTextView itemTvGiftCoinStr, @NonNull AppCompatTextView itemTvName,
      @NonNull AppCompatTextView itemTvTime, @NonNull AppCompatTextView itemTvTitle,
      @NonNull ShapeTextView tvLoveAcceptBtn, @NonNull ShapeTextView tvLoveRefusesBtn,
      @NonNull View vCenterPoint) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvLoveGiftIcon = itemIvLoveGiftIcon;
    this.itemTvDes = itemTvDes;
    this.itemTvGiftCoin = itemTvGiftCoin;
    this.itemTvGiftCoinStr = itemTvGiftCoinStr;
    this.itemTvName = itemTvName;
    this.itemTvTime = itemTvTime;
    this.itemTvTitle = itemTvTitle;
    this.tvLoveAcceptBtn = tvLoveAcceptBtn;
    this.tvLoveRefusesBtn = tvLoveRefusesBtn;
    this.vCenterPoint = vCenterPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfessionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-based layout params. The caller must add it to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfessionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns this layout's root, not parent. That
    // root is the view bind expects to cast.
    View root = inflater.inflate(R.layout.item_confession_list_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfessionListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block stops at the first null lookup, with id still holding that view's id. For
    // example, if tv_love_accept_btn is missing, eight lookups succeed, the ninth fails, and the
    // reported id is R.id.tv_love_accept_btn. v_center_point and tv_love_refuses_btn are then
    // never searched.
    missingId: {
      id = R.id.item_civ_avatar;
      // findChildViewById is generic, so a view with this id that is not a CircleImageView fails
      // with ClassCastException at this assignment rather than counting as missing.
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_love_gift_icon;
      AppCompatImageView itemIvLoveGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLoveGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_des;
      AppCompatTextView itemTvDes = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDes == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_coin;
      AppCompatTextView itemTvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftCoin == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_coin_str;
      AppCompatTextView itemTvGiftCoinStr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftCoinStr == null) {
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

      id = R.id.item_tv_title;
      AppCompatTextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      id = R.id.tv_love_accept_btn;
      // The same generic lookup applies: a view with this id that is not a ShapeTextView throws
      // ClassCastException instead of reaching the null check.
      ShapeTextView tvLoveAcceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveAcceptBtn == null) {
        break missingId;
      }

      id = R.id.tv_love_refuses_btn;
      ShapeTextView tvLoveRefusesBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveRefusesBtn == null) {
        break missingId;
      }

      id = R.id.v_center_point;
      View vCenterPoint = ViewBindings.findChildViewById(rootView, id);
      if (vCenterPoint == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemConfessionListLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvLoveGiftIcon, itemTvDes, itemTvGiftCoin, itemTvGiftCoinStr, itemTvName, itemTvTime,
          itemTvTitle, tvLoveAcceptBtn, tvLoveRefusesBtn, vCenterPoint);
    }
    // Only reached after a break. The message uses the resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
