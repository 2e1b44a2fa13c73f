/*
 * Gives typed, final references to the views of the include_global_travel_result layout, so
 * callers don't repeat id lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind can also be called directly on a tree inflated elsewhere. It looks up each
 * required descendant by id and passes them all to the private constructor. The binding keeps
 * nothing but these references, and getRoot returns the same ConstraintLayout that every lookup
 * searched. If any required view is absent, bind throws rather than returning a partly filled
 * binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.DrawableCenterTextView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

/**
 * Instances come only from bind through the private constructor, so every public field is non-null
 * once a binding is returned.
 */
public final class IncludeGlobalTravelResultBinding implements ViewBinding {
  /**
   * The inflated layout's root; bind casts it to ConstraintLayout, so the layout's top element
   * must be one or a ClassCastException is raised.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectTv;

  @NonNull
  public final TextView winningsTv;

  @NonNull
  public final ImageView yqBgIv;

  @NonNull
  public final TextView yqCountdownTv;

  @NonNull
  public final TextView yqEarningOneTv;

  @NonNull
  public final TextView yqEarningThreeTv;

  @NonNull
  public final TextView yqEarningTwoTv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field shows or hides that whole set together; yqResultGroup works the same way.
   */
  @NonNull
  public final Group yqEmptyGroup;

  @NonNull
  public final ImageView yqEmptyIv;

  @NonNull
  public final TextView yqEmptyTv;

  @NonNull
  public final MediumBoldTextView yqOneNameTv;

  @NonNull
  public final RoundedImageView yqRankAvatarOneIv;

  @NonNull
  public final RoundedImageView yqRankAvatarThreeIv;

  @NonNull
  public final RoundedImageView yqRankAvatarTwoIv;

  @NonNull
  public final ImageView yqRankOneBg;

  @NonNull
  public final ImageView yqRankThreeBg;

  @NonNull
  public final ImageView yqRankTwoBg;

  /**
   * Same object as rootView: bind takes it from a cast of the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout yqResultCl;

  @NonNull
  public final Group yqResultGroup;

  @NonNull
  public final RoundedImageView yqResultIv;

  @NonNull
  public final DrawableCenterTextView yqThisHarvest2Tv;

  @NonNull
  public final DrawableCenterTextView yqThisHarvestTv;

  @NonNull
  public final MediumBoldTextView yqThreeNameTv;

  @NonNull
  public final TextView yqTvResultTips;

  @NonNull
  public final TextView yqTvWinningsTitle;

  @NonNull
  public final MediumBoldTextView yqTwoNameTv;

  @NonNull
  public final View yqViewLight;

  /**
   * The binding sets neither an adapter nor a layout manager, and a RecyclerView shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView yqWinningIconRv;

  /**
   * Only stores references; all null checks happen in bind before this runs. Many parameters share
   * a type, so a swapped pair of TextViews would still compile, and the argument order in bind
   * must match this list exactly.
   */
  private IncludeGlobalTravelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView selectTv, @NonNull TextView winningsTv, @NonNull ImageView yqBgIv,
      @NonNull TextView yqCountdownTv, @NonNull TextView yqEarningOneTv,
      @NonNull TextView yqEarningThreeTv, @NonNull TextView yqEarningTwoTv,
      @NonNull Group yqEmptyGroup, @NonNull ImageView yqEmptyIv, @NonNull TextView yqEmptyTv,
      @NonNull MediumBoldTextView yqOneNameTv, @NonNull RoundedImageView yqRankAvatarOneIv,
      @NonNull RoundedImageView yqRankAvatarThreeIv, @NonNull RoundedImageView yqRankAvatarTwoIv,
      @NonNull ImageView yqRankOneBg, @NonNull ImageView yqRankThreeBg,
      @NonNull ImageView yqRankTwoBg, @NonNull ConstraintLayout yqResultCl,
      @NonNull Group yqResultGroup, @NonNull RoundedImageView yqResultIv,
      @NonNull DrawableCenterTextView yqThisHarvest2Tv,
      @NonNull DrawableCenterTextView yqThisHarvestTv, @NonNull MediumBoldTextView yqThreeNameTv,
      @NonNull TextView yqTvResultTips, @NonNull TextView yqTvWinningsTitle,
      @NonNull MediumBoldTextView yqTwoNameTv, @NonNull View yqViewLight,
      @NonNull RecyclerView yqWinningIconRv) {
    this.rootView = rootView;
    this.selectTv = selectTv;
    this.winningsTv = winningsTv;
    this.yqBgIv = yqBgIv;
    this.yqCountdownTv = yqCountdownTv;
    this.yqEarningOneTv = yqEarningOneTv;
    this.yqEarningThreeTv = yqEarningThreeTv;
    this.yqEarningTwoTv = yqEarningTwoTv;
    this.yqEmptyGroup = yqEmptyGroup;
    this.yqEmptyIv = yqEmptyIv;
    this.yqEmptyTv = yqEmptyTv;
    this.yqOneNameTv = yqOneNameTv;
    this.yqRankAvatarOneIv = yqRankAvatarOneIv;
    this.yqRankAvatarThreeIv = yqRankAvatarThreeIv;
    this.yqRankAvatarTwoIv = yqRankAvatarTwoIv;
    this.yqRankOneBg = yqRankOneBg;
    this.yqRankThreeBg = yqRankThreeBg;
    this.yqRankTwoBg = yqRankTwoBg;
    this.yqResultCl = yqResultCl;
    this.yqResultGroup = yqResultGroup;
    this.yqResultIv = yqResultIv;
    this.yqThisHarvest2Tv = yqThisHarvest2Tv;
    this.yqThisHarvestTv = yqThisHarvestTv;
    this.yqThreeNameTv = yqThreeNameTv;
    this.yqTvResultTips = yqTvResultTips;
    this.yqTvWinningsTitle = yqTvWinningsTitle;
    this.yqTwoNameTv = yqTwoNameTv;
    this.yqViewLight = yqViewLight;
    this.yqWinningIconRv = yqWinningIconRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGlobalTravelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have nothing to build
    // LayoutParams from and take no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGlobalTravelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent is used only to
    // build the root's LayoutParams, and inflate returns the new root rather than the parent;
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.include_global_travel_result, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so it searches the same tree whether or not the view was
    // added to a parent.
    return bind(root);
  }

  @NonNull
  public static IncludeGlobalTravelResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // Lookups run in field order, and only the first missing id is reported: if both winnings_tv
    // and yq_empty_iv are absent, the exception names winnings_tv.
    missingId: {
      id = R.id.select_tv;
      // findChildViewById returns null when no descendant has the id. A view with the id but
      // another class fails on this generic assignment with ClassCastException instead of taking
      // the missing-view path.
      TextView selectTv = ViewBindings.findChildViewById(rootView, id);
      if (selectTv == null) {
        break missingId;
      }

      id = R.id.winnings_tv;
      TextView winningsTv = ViewBindings.findChildViewById(rootView, id);
      if (winningsTv == null) {
        break missingId;
      }

      id = R.id.yq_bg_iv;
      ImageView yqBgIv = ViewBindings.findChildViewById(rootView, id);
      if (yqBgIv == null) {
        break missingId;
      }

      id = R.id.yq_countdown_tv;
      TextView yqCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (yqCountdownTv == null) {
        break missingId;
      }

      id = R.id.yq_earning_one_tv;
      TextView yqEarningOneTv = ViewBindings.findChildViewById(rootView, id);
      if (yqEarningOneTv == null) {
        break missingId;
      }

      id = R.id.yq_earning_three_tv;
      TextView yqEarningThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (yqEarningThreeTv == null) {
        break missingId;
      }

      id = R.id.yq_earning_two_tv;
      TextView yqEarningTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (yqEarningTwoTv == null) {
        break missingId;
      }

      id = R.id.yq_empty_group;
      Group yqEmptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (yqEmptyGroup == null) {
        break missingId;
      }

      id = R.id.yq_empty_iv;
      ImageView yqEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (yqEmptyIv == null) {
        break missingId;
      }

      id = R.id.yq_empty_tv;
      TextView yqEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (yqEmptyTv == null) {
        break missingId;
      }

      id = R.id.yq_one_name_tv;
      MediumBoldTextView yqOneNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yqOneNameTv == null) {
        break missingId;
      }

      id = R.id.yq_rank_avatar_one_iv;
      RoundedImageView yqRankAvatarOneIv = ViewBindings.findChildViewById(rootView, id);
      if (yqRankAvatarOneIv == null) {
        break missingId;
      }

      id = R.id.yq_rank_avatar_three_iv;
      RoundedImageView yqRankAvatarThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (yqRankAvatarThreeIv == null) {
        break missingId;
      }

      id = R.id.yq_rank_avatar_two_iv;
      RoundedImageView yqRankAvatarTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (yqRankAvatarTwoIv == null) {
        break missingId;
      }

      id = R.id.yq_rank_one_bg;
      ImageView yqRankOneBg = ViewBindings.findChildViewById(rootView, id);
      if (yqRankOneBg == null) {
        break missingId;
      }

      id = R.id.yq_rank_three_bg;
      ImageView yqRankThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (yqRankThreeBg == null) {
        break missingId;
      }

      id = R.id.yq_rank_two_bg;
      ImageView yqRankTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (yqRankTwoBg == null) {
        break missingId;
      }

      // Not looked up, because ViewBindings.findChildViewById searches only descendants and never
      // rootView itself. This cast throws ClassCastException when the root is not a
      // ConstraintLayout, after the lookups above have already run.
      ConstraintLayout yqResultCl = (ConstraintLayout) rootView;

      id = R.id.yq_result_group;
      Group yqResultGroup = ViewBindings.findChildViewById(rootView, id);
      if (yqResultGroup == null) {
        break missingId;
      }

      id = R.id.yq_result_iv;
      RoundedImageView yqResultIv = ViewBindings.findChildViewById(rootView, id);
      if (yqResultIv == null) {
        break missingId;
      }

      id = R.id.yq_this_harvest_2_tv;
      DrawableCenterTextView yqThisHarvest2Tv = ViewBindings.findChildViewById(rootView, id);
      if (yqThisHarvest2Tv == null) {
        break missingId;
      }

      id = R.id.yq_this_harvest_tv;
      DrawableCenterTextView yqThisHarvestTv = ViewBindings.findChildViewById(rootView, id);
      if (yqThisHarvestTv == null) {
        break missingId;
      }

      id = R.id.yq_three_name_tv;
      MediumBoldTextView yqThreeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yqThreeNameTv == null) {
        break missingId;
      }

      id = R.id.yq_tv_result_tips;
      TextView yqTvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (yqTvResultTips == null) {
        break missingId;
      }

      id = R.id.yq_tv_winnings_title;
      TextView yqTvWinningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvWinningsTitle == null) {
        break missingId;
      }

      id = R.id.yq_two_name_tv;
      MediumBoldTextView yqTwoNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yqTwoNameTv == null) {
        break missingId;
      }

      id = R.id.yq_view_light;
      View yqViewLight = ViewBindings.findChildViewById(rootView, id);
      if (yqViewLight == null) {
        break missingId;
      }

      id = R.id.yq_winning_icon_rv;
      RecyclerView yqWinningIconRv = ViewBindings.findChildViewById(rootView, id);
      if (yqWinningIconRv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, so
      // rootView and yqResultCl are one object.
      return new IncludeGlobalTravelResultBinding((ConstraintLayout) rootView, selectTv, winningsTv,
          yqBgIv, yqCountdownTv, yqEarningOneTv, yqEarningThreeTv, yqEarningTwoTv, yqEmptyGroup,
          yqEmptyIv, yqEmptyTv, yqOneNameTv, yqRankAvatarOneIv, yqRankAvatarThreeIv,
          yqRankAvatarTwoIv, yqRankOneBg, yqRankThreeBg, yqRankTwoBg, yqResultCl, yqResultGroup,
          yqResultIv, yqThisHarvest2Tv, yqThisHarvestTv, yqThreeNameTv, yqTvResultTips,
          yqTvWinningsTitle, yqTwoNameTv, yqViewLight, yqWinningIconRv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources don't know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle a layout
    // that lacks one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
