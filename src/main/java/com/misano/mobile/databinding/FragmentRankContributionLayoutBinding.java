/*
 * Wraps the inflated rank contribution layout in an object whose final fields point straight at
 * its child views. inflate turns the layout resource into a view tree, optionally adds it to a
 * parent, then hands the root to bind. bind finds each required child by id and passes them all to
 * the private constructor. Views are looked up once, so callers read fields instead of repeating
 * findViewById. If any required child is absent, bind throws before a binding exists, so a
 * returned instance never holds a null view.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.ui.rank.RankPageCountdownView;
import com.misano.mobile.view.SvipColorNickView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

/**
 * Instances come only from bind, reached through inflate or called directly, because the
 * constructor is private; every field is assigned once and points at a view inside getRoot()'s
 * tree.
 */
public final class FragmentRankContributionLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ShapeableImageView imgAvatarOne;

  @NonNull
  public final ShapeableImageView imgAvatarThree;

  @NonNull
  public final ShapeableImageView imgAvatarTwo;

  @NonNull
  public final RankPageCountdownView rankTvTime;

  @NonNull
  public final AppCompatTextView rankTvTimeStr;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvGoldOne;

  @NonNull
  public final AppCompatTextView tvGoldThree;

  @NonNull
  public final AppCompatTextView tvGoldTwo;

  @NonNull
  public final SvipColorNickView tvNickOne;

  @NonNull
  public final SvipColorNickView tvNickThree;

  @NonNull
  public final SvipColorNickView tvNickTwo;

  @NonNull
  public final AppCompatTextView tvTimeDes;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * Stores the views without checks; bind guarantees each argument is non-null before calling it.
   */
  private FragmentRankContributionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopLayout,
      @NonNull ShapeableImageView imgAvatarOne, @NonNull ShapeableImageView imgAvatarThree,
      @NonNull ShapeableImageView imgAvatarTwo, @NonNull RankPageCountdownView rankTvTime,
      @NonNull AppCompatTextView rankTvTimeStr, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull AppToolBar toolbar,
      @NonNull AppCompatTextView tvGoldOne, @NonNull AppCompatTextView tvGoldThree,
      @NonNull AppCompatTextView tvGoldTwo, @NonNull SvipColorNickView tvNickOne,
      @NonNull SvipColorNickView tvNickThree, @NonNull SvipColorNickView tvNickTwo,
      @NonNull AppCompatTextView tvTimeDes, @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.imgAvatarOne = imgAvatarOne;
    this.imgAvatarThree = imgAvatarThree;
    this.imgAvatarTwo = imgAvatarTwo;
    this.rankTvTime = rankTvTime;
    this.rankTvTimeStr = rankTvTimeStr;
    this.rcv = rcv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvGoldOne = tvGoldOne;
    this.tvGoldThree = tvGoldThree;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNickOne = tvNickOne;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvTimeDes = tvTimeDes;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankContributionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root element's layout_ attributes from
    // the XML, so the caller must supply layout params when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankContributionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; attaching is
    // done by hand below, which keeps the returned value the inflated root rather than the parent
    // that attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_rank_contribution_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws while the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Looks up the 17 children in a fixed order and stops at the first one not found, so only that
   * id is reported even if several are missing.
   */
  @NonNull
  public static FragmentRankContributionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception below.
    int id;
    // break missingId leaves this block with id still set to the lookup that failed; the block
    // cannot simply run off its end because it finishes with a return.
    missingId: {
      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.img_avatar_one;
      ShapeableImageView imgAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarOne == null) {
        break missingId;
      }

      id = R.id.img_avatar_three;
      ShapeableImageView imgAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarThree == null) {
        break missingId;
      }

      id = R.id.img_avatar_two;
      ShapeableImageView imgAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarTwo == null) {
        break missingId;
      }

      id = R.id.rank_tv_time;
      RankPageCountdownView rankTvTime = ViewBindings.findChildViewById(rootView, id);
      if (rankTvTime == null) {
        break missingId;
      }

      id = R.id.rank_tv_time_str;
      AppCompatTextView rankTvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (rankTvTimeStr == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not the app's R. Renaming the toolbar id in that
      // module breaks this lookup at runtime, not at compile time.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_gold_one;
      AppCompatTextView tvGoldOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldOne == null) {
        break missingId;
      }

      id = R.id.tv_gold_three;
      AppCompatTextView tvGoldThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldThree == null) {
        break missingId;
      }

      id = R.id.tv_gold_two;
      AppCompatTextView tvGoldTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTwo == null) {
        break missingId;
      }

      id = R.id.tv_nick_one;
      SvipColorNickView tvNickOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNickOne == null) {
        break missingId;
      }

      id = R.id.tv_nick_three;
      SvipColorNickView tvNickThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNickThree == null) {
        break missingId;
      }

      id = R.id.tv_nick_two;
      SvipColorNickView tvNickTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTwo == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      AppCompatTextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      // Like the toolbar id, this one is taken from the core module's R class, so it must still
      // exist under that name there.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The root cast happens only after every child is found; a layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentRankContributionLayoutBinding((ConstraintLayout) rootView, clTopLayout,
          imgAvatarOne, imgAvatarThree, imgAvatarTwo, rankTvTime, rankTvTimeStr, rcv, srl, toolbar,
          tvGoldOne, tvGoldThree, tvGoldTwo, tvNickOne, tvNickThree, tvNickTwo, tvTimeDes, yqFsbv);
    }
    // getResourceName turns the numeric id into its package:type/name form; for example, a missing
    // tv_gold_two yields a name ending in id/tv_gold_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
