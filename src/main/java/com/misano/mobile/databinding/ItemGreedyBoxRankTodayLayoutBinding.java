/*
 * Wraps the item_greedy_box_rank_today_layout view tree in typed references to seven child views:
 * one circular avatar, two images, one LinearLayoutCompat container and three texts. inflate
 * builds the tree and can add it to a parent. bind finds every required child by id and throws on
 * the first one that is absent. The private constructor only stores what bind found. Instances
 * never change, and every field is non-null because no other path reaches the constructor.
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

public final class ItemGreedyBoxRankTodayLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same View that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivSelfAvatar;

  @NonNull
  public final AppCompatImageView itemIvBg;

  /**
   * The only field this class has that ItemGreedyBoxRankYesterdayLayoutBinding lacks; otherwise
   * the two classes look up the same ids, so a layout without this id fails here but not there.
   */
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
   * Private so that bind, which rejects any missing view, is the only way to build an instance.
   */
  private ItemGreedyBoxRankTodayLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreedyBoxRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreedyBoxRankTodayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. When attachToParent is true, the root is added by addView
    // below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_greedy_box_rank_today_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreedyBoxRankTodayLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id is set before each one, so after a break id holds the
    // first missing view. For example, if item_iv_flag_icon is absent, the third check breaks and
    // the remaining four ids are never looked up.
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

      // Reached only when all seven views were found. The cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemGreedyBoxRankTodayLayoutBinding((ConstraintLayout) rootView, itemCivSelfAvatar,
          itemIvBg, itemIvFlagIcon, itemLlRankLayout, itemTvRank, itemTvSelfCoin, itemTvSelfName);
    }
    // Resolves the missing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
