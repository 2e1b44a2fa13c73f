/*
 * Binds the item_gift_rocket_rank_header_layout resource to fifteen typed child views: five
 * circular avatars, eight text views and two RecyclerViews under a ConstraintLayout root. inflate
 * creates the tree and passes its root to bind, which checks all fifteen ids in field order and
 * stops at the first one that is absent. Fields are set once in the private constructor and are
 * final, so a binding keeps the views of the tree it was bound to.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftRocketRankHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its prefix with tvRocketDetonatorRewardName, tvRocketDetonatorRewardGold and
   * rcvRocketDetonatorRewardGift. bind requires all four.
   */
  @NonNull
  public final CircleImageView civRocketDetonatorRewardAvatar;

  /**
   * Shares its prefix with tvTopContributorName, tvTopContributorGold and rcvTopContributorGift,
   * each of which bind also requires.
   */
  @NonNull
  public final CircleImageView civTopContributorAvatar;

  /**
   * The three header avatars are declared and looked up in One, Three, Two order because fields
   * are sorted alphabetically. Code that indexes them should match by suffix, not by position.
   */
  @NonNull
  public final CircleImageView headerCivOne;

  @NonNull
  public final CircleImageView headerCivThree;

  @NonNull
  public final CircleImageView headerCivTwo;

  /**
   * Each headerTvName field shares its suffix with the headerCiv field of the same rank name.
   */
  @NonNull
  public final AppCompatTextView headerTvNameOne;

  @NonNull
  public final AppCompatTextView headerTvNameThree;

  @NonNull
  public final AppCompatTextView headerTvNameTwo;

  /**
   * Only the view is bound here; no adapter or layout manager is set on either RecyclerView in
   * this class.
   */
  @NonNull
  public final RecyclerView rcvRocketDetonatorRewardGift;

  @NonNull
  public final RecyclerView rcvTopContributorGift;

  @NonNull
  public final AppCompatTextView tvRegularPrizePoolTitle;

  @NonNull
  public final AppCompatTextView tvRocketDetonatorRewardGold;

  @NonNull
  public final AppCompatTextView tvRocketDetonatorRewardName;

  @NonNull
  public final AppCompatTextView tvTopContributorGold;

  @NonNull
  public final AppCompatTextView tvTopContributorName;

  /**
   * Takes the root plus all fifteen views in field order. bind passes them in the same order, so
   * adding a view means changing the field list, this signature, these assignments and bind
   * together.
   */
  private ItemGiftRocketRankHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civRocketDetonatorRewardAvatar,
      @NonNull CircleImageView civTopContributorAvatar, @NonNull CircleImageView headerCivOne,
      @NonNull CircleImageView headerCivThree, @NonNull CircleImageView headerCivTwo,
      @NonNull AppCompatTextView headerTvNameOne, @NonNull AppCompatTextView headerTvNameThree,
      @NonNull AppCompatTextView headerTvNameTwo,
      @NonNull RecyclerView rcvRocketDetonatorRewardGift,
      @NonNull RecyclerView rcvTopContributorGift,
      @NonNull AppCompatTextView tvRegularPrizePoolTitle,
      @NonNull AppCompatTextView tvRocketDetonatorRewardGold,
      @NonNull AppCompatTextView tvRocketDetonatorRewardName,
      @NonNull AppCompatTextView tvTopContributorGold,
      @NonNull AppCompatTextView tvTopContributorName) {
    this.rootView = rootView;
    this.civRocketDetonatorRewardAvatar = civRocketDetonatorRewardAvatar;
    this.civTopContributorAvatar = civTopContributorAvatar;
    this.headerCivOne = headerCivOne;
    this.headerCivThree = headerCivThree;
    this.headerCivTwo = headerCivTwo;
    this.headerTvNameOne = headerTvNameOne;
    this.headerTvNameThree = headerTvNameThree;
    this.headerTvNameTwo = headerTvNameTwo;
    this.rcvRocketDetonatorRewardGift = rcvRocketDetonatorRewardGift;
    this.rcvTopContributorGift = rcvTopContributorGift;
    this.tvRegularPrizePoolTitle = tvRegularPrizePoolTitle;
    this.tvRocketDetonatorRewardGold = tvRocketDetonatorRewardGold;
    this.tvRocketDetonatorRewardName = tvRocketDetonatorRewardName;
    this.tvTopContributorGold = tvTopContributorGold;
    this.tvTopContributorName = tvTopContributorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRocketRankHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRocketRankHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and the root is attached by hand afterwards. Setting
    // attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_gift_rocket_rank_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRocketRankHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the thrown message names exactly the view that was missing.
    // For example, if the two civ avatars and header_civ_one are found but header_civ_three is
    // not, the break leaves id at R.id.header_civ_three, and header_civ_two is never searched.
    missingId: {
      id = R.id.civ_rocket_detonator_reward_avatar;
      CircleImageView civRocketDetonatorRewardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civRocketDetonatorRewardAvatar == null) {
        break missingId;
      }

      id = R.id.civ_top_contributor_avatar;
      CircleImageView civTopContributorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civTopContributorAvatar == null) {
        break missingId;
      }

      id = R.id.header_civ_one;
      CircleImageView headerCivOne = ViewBindings.findChildViewById(rootView, id);
      if (headerCivOne == null) {
        break missingId;
      }

      id = R.id.header_civ_three;
      CircleImageView headerCivThree = ViewBindings.findChildViewById(rootView, id);
      if (headerCivThree == null) {
        break missingId;
      }

      id = R.id.header_civ_two;
      CircleImageView headerCivTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerCivTwo == null) {
        break missingId;
      }

      id = R.id.header_tv_name_one;
      AppCompatTextView headerTvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (headerTvNameOne == null) {
        break missingId;
      }

      id = R.id.header_tv_name_three;
      AppCompatTextView headerTvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (headerTvNameThree == null) {
        break missingId;
      }

      id = R.id.header_tv_name_two;
      AppCompatTextView headerTvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (headerTvNameTwo == null) {
        break missingId;
      }

      id = R.id.rcv_rocket_detonator_reward_gift;
      RecyclerView rcvRocketDetonatorRewardGift = ViewBindings.findChildViewById(rootView, id);
      if (rcvRocketDetonatorRewardGift == null) {
        break missingId;
      }

      id = R.id.rcv_top_contributor_gift;
      RecyclerView rcvTopContributorGift = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopContributorGift == null) {
        break missingId;
      }

      id = R.id.tv_regular_prize_pool_title;
      AppCompatTextView tvRegularPrizePoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrizePoolTitle == null) {
        break missingId;
      }

      id = R.id.tv_rocket_detonator_reward_gold;
      AppCompatTextView tvRocketDetonatorRewardGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketDetonatorRewardGold == null) {
        break missingId;
      }

      id = R.id.tv_rocket_detonator_reward_name;
      AppCompatTextView tvRocketDetonatorRewardName = ViewBindings.findChildViewById(rootView, id);
      if (tvRocketDetonatorRewardName == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor_gold;
      AppCompatTextView tvTopContributorGold = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributorGold == null) {
        break missingId;
      }

      id = R.id.tv_top_contributor_name;
      AppCompatTextView tvTopContributorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopContributorName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all fifteen children are found.
      return new ItemGiftRocketRankHeaderLayoutBinding((ConstraintLayout) rootView,
          civRocketDetonatorRewardAvatar, civTopContributorAvatar, headerCivOne, headerCivThree,
          headerCivTwo, headerTvNameOne, headerTvNameThree, headerTvNameTwo,
          rcvRocketDetonatorRewardGift, rcvTopContributorGift, tvRegularPrizePoolTitle,
          tvRocketDetonatorRewardGold, tvRocketDetonatorRewardName, tvTopContributorGold,
          tvTopContributorName);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
