/*
 * Gives typed access to the views of one row layout, created either by inflating that layout or by
 * binding a view that is already inflated. Both inflate overloads finish in bind, which looks up
 * seven required children by id in a fixed order and passes them, with the root, to the private
 * constructor. The resulting object only holds final references. If any child is absent, bind
 * throws a NullPointerException naming the first id it could not find, so a half-filled binding is
 * not returned.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 今日排行
 */
public final class ItemSpeedRacingRankTodayLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the ConstraintLayout that bind cast
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivSelfAvatar;

  @NonNull
  public final AppCompatImageView itemIvBg;

  @NonNull
  public final AppCompatImageView itemIvFlagIcon;

  @NonNull
  public final LinearLayoutCompat itemLlRankLayout;

  @NonNull
  public final AppCompatTextView itemTvRank;

  @NonNull
  public final AppCompatTextView itemTvSelfCoin;

  @NonNull
  public final AppCompatTextView itemTvSelfName;

  /**
   * Private, so every instance comes from bind, and bind reaches this call only after all seven
   * lookups returned non-null views.
   */
  private ItemSpeedRacingRankTodayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivSelfAvatar, @NonNull AppCompatImageView itemIvBg,
      @NonNull AppCompatImageView itemIvFlagIcon, @NonNull LinearLayoutCompat itemLlRankLayout,
      @NonNull AppCompatTextView itemTvRank, @NonNull AppCompatTextView itemTvSelfCoin,
      @NonNull AppCompatTextView itemTvSelfName) {
    this.rootView = rootView;
    this.itemCivSelfAvatar = itemCivSelfAvatar;
    this.itemIvBg = itemIvBg;
    this.itemIvFlagIcon = itemIvFlagIcon;
    this.itemLlRankLayout = itemLlRankLayout;
    this.itemTvRank = itemTvRank;
    this.itemTvSelfCoin = itemTvSelfCoin;
    this.itemTvSelfName = itemTvSelfName;
  }

  /**
   * Returns the narrowed ConstraintLayout type, so callers can use layout-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build LayoutParams from, so the layout_width and
   * layout_height attributes on the root element are dropped.
   */
  @NonNull
  public static ItemSpeedRacingRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
   */
  @NonNull
  public static ItemSpeedRacingRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create LayoutParams for the
    // root that match the parent's type without adding the root. The add is done separately below,
    // so the inflated root is returned whether or not it was attached.
    View root = inflater.inflate(R.layout.item_speed_racing_rank_today_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, for example one handed in by a list adapter, and fails fast
   * instead of returning null fields.
   */
  @NonNull
  public static ItemSpeedRacingRankTodayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A labeled block: each failed lookup breaks out past the return, leaving id set to the id
    // that failed. The code after the block therefore runs only on failure.
    missingId: {
      // The checks run in this order. If the avatar is found but item_iv_bg is absent, id ends as
      // R.id.item_iv_bg and later views are never searched.
      id = R.id.item_civ_self_avatar;
      CircleImageView itemCivSelfAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivSelfAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_bg;
      AppCompatImageView itemIvBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvBg == null) {
        break missingId;
      }

      id = R.id.item_iv_flag_icon;
      AppCompatImageView itemIvFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvFlagIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_rank_layout;
      LinearLayoutCompat itemLlRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlRankLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_rank;
      AppCompatTextView itemTvRank = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRank == null) {
        break missingId;
      }

      id = R.id.item_tv_self_coin;
      AppCompatTextView itemTvSelfCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfCoin == null) {
        break missingId;
      }

      id = R.id.item_tv_self_name;
      AppCompatTextView itemTvSelfName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvSelfName == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new ItemSpeedRacingRankTodayLayoutBinding((ConstraintLayout) rootView,
          itemCivSelfAvatar, itemIvBg, itemIvFlagIcon, itemLlRankLayout, itemTvRank, itemTvSelfCoin,
          itemTvSelfName);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
