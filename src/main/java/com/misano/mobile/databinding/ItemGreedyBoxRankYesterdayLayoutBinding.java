/*
 * Wraps the item_greedy_box_rank_yesterday_layout view tree in typed references to six child
 * views: one circular avatar, one background image, one LinearLayoutCompat container and three
 * texts. The path is inflate, then bind, then the private constructor. bind looks up each required
 * child by id and throws at the first absent one, so a built instance always holds all six. The
 * ids are the same as in ItemGreedyBoxRankTodayLayoutBinding, minus item_iv_flag_icon.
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

public final class ItemGreedyBoxRankYesterdayLayoutBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null, because the constructor is reached only after
   * bind has checked each lookup.
   */
  @NonNull
  public final CircleImageView itemCivSelfAvatar;

  @NonNull
  public final AppCompatImageView itemIvBg;

  @NonNull
  public final LinearLayoutCompat itemLlRankLayout;

  @NonNull
  public final AppCompatTextView itemTvRank;

  @NonNull
  public final AppCompatTextView itemTvSelfCoin;

  @NonNull
  public final AppCompatTextView itemTvSelfName;

  private ItemGreedyBoxRankYesterdayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivSelfAvatar, @NonNull AppCompatImageView itemIvBg,
      @NonNull LinearLayoutCompat itemLlRankLayout, @NonNull AppCompatTextView itemTvRank,
      @NonNull AppCompatTextView itemTvSelfCoin, @NonNull AppCompatTextView itemTvSelfName) {
    this.rootView = rootView;
    this.itemCivSelfAvatar = itemCivSelfAvatar;
    this.itemIvBg = itemIvBg;
    this.itemLlRankLayout = itemLlRankLayout;
    this.itemTvRank = itemTvRank;
    this.itemTvSelfCoin = itemTvSelfCoin;
    this.itemTvSelfName = itemTvSelfName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreedyBoxRankYesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreedyBoxRankYesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, and addView below does the attach. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_greedy_box_rank_yesterday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind is thrown after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGreedyBoxRankYesterdayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves id set to the missing view's id. If
    // item_tv_rank is absent, the fourth check breaks, and item_tv_self_coin and item_tv_self_name
    // are not searched.
    missingId: {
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

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemGreedyBoxRankYesterdayLayoutBinding((ConstraintLayout) rootView,
          itemCivSelfAvatar, itemIvBg, itemLlRankLayout, itemTvRank, itemTvSelfCoin, itemTvSelfName);
    }
    // The resource name of the first missing id goes into the message, so a layout change that
    // drops a view shows which one was dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
