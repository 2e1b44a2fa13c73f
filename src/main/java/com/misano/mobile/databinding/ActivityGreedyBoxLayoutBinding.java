/*
 * Gives typed, final references to the views of the activity_greedy_box_layout layout, so callers
 * need not look each one up by id. Either inflate overload creates the layout and hands its root
 * to bind. bind resolves all 42 required child views in one fixed order and passes them, with the
 * root, to the private constructor. It builds the object only when every lookup succeeds; the
 * first id that is not found ends the lookups and is reported in a NullPointerException. The root
 * view must be a ConstraintLayout, because bind casts it to that type.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.hjq.shape.layout.ShapeRecyclerView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances are immutable once built: every field is final and assigned exactly once by the
 * constructor. Only bind calls the constructor, and only after each view was found, so no public
 * field is ever null on an instance.
 */
public final class ActivityGreedyBoxLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a ConstraintLayout and exposed only through getRoot; the
   * other fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnType1 to btnType4 come from the ids btn_type_1 to btn_type_4 and are required like every
   * other view; a layout without any one of them cannot be bound.
   */
  @NonNull
  public final AppCompatImageView btnType1;

  @NonNull
  public final AppCompatImageView btnType2;

  @NonNull
  public final AppCompatImageView btnType3;

  @NonNull
  public final AppCompatImageView btnType4;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ConstraintLayout clLoadingLayout;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final ConstraintLayout clWinLayout;

  @NonNull
  public final RecyclerView gameRcv;

  /**
   * Guideline views are also required and resolved by id like the visible views, so removing
   * either guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottomV;

  @NonNull
  public final Guideline guidelineBottomV2;

  @NonNull
  public final AppCompatImageView ivAddIcon;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final AppCompatImageView ivCoinWinIcon;

  @NonNull
  public final AppCompatImageView ivNewContent;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivSoundSwitch;

  @NonNull
  public final ConstraintLayout llBetAmountLayout;

  @NonNull
  public final LinearLayoutCompat llBottomLayout;

  @NonNull
  public final ConstraintLayout llGameLayout;

  @NonNull
  public final ConstraintLayout llResultLayout;

  /**
   * Declared as the ShapeRecyclerView subclass rather than RecyclerView like gameRcv, so the view
   * with id rcv_result must be of that class.
   */
  @NonNull
  public final ShapeRecyclerView rcvResult;

  @NonNull
  public final AppCompatSeekBar seekBarView;

  @NonNull
  public final SafeSVGAImageView svgaWinningLotteryCenter;

  @NonNull
  public final AppCompatTextView tvBalanceCount;

  @NonNull
  public final AppCompatTextView tvCoinNumber1;

  @NonNull
  public final AppCompatTextView tvCoinNumber2;

  @NonNull
  public final AppCompatTextView tvCoinNumber3;

  @NonNull
  public final AppCompatTextView tvCoinNumber4;

  @NonNull
  public final AppCompatTextView tvRoundCount;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvSelectTimeStr;

  @NonNull
  public final AppCompatTextView tvWinCount;

  @NonNull
  public final ShapeTextView tvWinStr;

  /**
   * vBalanceBg, vBg, vBg0 and vWinMask are typed as plain View, so any view class with those ids
   * satisfies bind.
   */
  @NonNull
  public final View vBalanceBg;

  /**
   * Unlike every other field, this one is looked up with an id from com.misano.core.R rather than
   * the app's own R class, so the layout must give the view that core module id.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBg0;

  @NonNull
  public final ShapeView vWinBg;

  @NonNull
  public final View vWinMask;

  @NonNull
  public final RelativeLayout winSvgaContainer;

  /**
   * Private so that an instance can only come from bind; it copies each argument into the field of
   * the same name without checking it, relying on bind having rejected null lookups.
   */
  private ActivityGreedyBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnType1, @NonNull AppCompatImageView btnType2,
      @NonNull AppCompatImageView btnType3, @NonNull AppCompatImageView btnType4,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clLoadingLayout,
      @NonNull ConstraintLayout clTopLayout, @NonNull ConstraintLayout clWinLayout,
      @NonNull RecyclerView gameRcv, @NonNull Guideline guidelineBottomV,
      @NonNull Guideline guidelineBottomV2, @NonNull AppCompatImageView ivAddIcon,
      @NonNull AppCompatImageView ivCoinIcon, @NonNull AppCompatImageView ivCoinWinIcon,
      @NonNull AppCompatImageView ivNewContent, @NonNull AppCompatImageView ivRank,
      @NonNull AppCompatImageView ivRecord, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatImageView ivSoundSwitch, @NonNull ConstraintLayout llBetAmountLayout,
      @NonNull LinearLayoutCompat llBottomLayout, @NonNull ConstraintLayout llGameLayout,
      @NonNull ConstraintLayout llResultLayout, @NonNull ShapeRecyclerView rcvResult,
      @NonNull AppCompatSeekBar seekBarView, @NonNull SafeSVGAImageView svgaWinningLotteryCenter,
      @NonNull AppCompatTextView tvBalanceCount, @NonNull AppCompatTextView tvCoinNumber1,
      @NonNull AppCompatTextView tvCoinNumber2, @NonNull AppCompatTextView tvCoinNumber3,
      @NonNull AppCompatTextView tvCoinNumber4, @NonNull AppCompatTextView tvRoundCount,
      @NonNull AppCompatTextView tvSelectTime, @NonNull AppCompatTextView tvSelectTimeStr,
      @NonNull AppCompatTextView tvWinCount, @NonNull ShapeTextView tvWinStr,
      @NonNull View vBalanceBg, @NonNull View vBg, @NonNull View vBg0, @NonNull ShapeView vWinBg,
      @NonNull View vWinMask, @NonNull RelativeLayout winSvgaContainer) {
    this.rootView = rootView;
    this.btnType1 = btnType1;
    this.btnType2 = btnType2;
    this.btnType3 = btnType3;
    this.btnType4 = btnType4;
    this.civAvatar = civAvatar;
    this.clLoadingLayout = clLoadingLayout;
    this.clTopLayout = clTopLayout;
    this.clWinLayout = clWinLayout;
    this.gameRcv = gameRcv;
    this.guidelineBottomV = guidelineBottomV;
    this.guidelineBottomV2 = guidelineBottomV2;
    this.ivAddIcon = ivAddIcon;
    this.ivCoinIcon = ivCoinIcon;
    this.ivCoinWinIcon = ivCoinWinIcon;
    this.ivNewContent = ivNewContent;
    this.ivRank = ivRank;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivSoundSwitch = ivSoundSwitch;
    this.llBetAmountLayout = llBetAmountLayout;
    this.llBottomLayout = llBottomLayout;
    this.llGameLayout = llGameLayout;
    this.llResultLayout = llResultLayout;
    this.rcvResult = rcvResult;
    this.seekBarView = seekBarView;
    this.svgaWinningLotteryCenter = svgaWinningLotteryCenter;
    this.tvBalanceCount = tvBalanceCount;
    this.tvCoinNumber1 = tvCoinNumber1;
    this.tvCoinNumber2 = tvCoinNumber2;
    this.tvCoinNumber3 = tvCoinNumber3;
    this.tvCoinNumber4 = tvCoinNumber4;
    this.tvRoundCount = tvRoundCount;
    this.tvSelectTime = tvSelectTime;
    this.tvSelectTimeStr = tvSelectTimeStr;
    this.tvWinCount = tvWinCount;
    this.tvWinStr = tvWinStr;
    this.vBalanceBg = vBalanceBg;
    this.vBg = vBg;
    this.vBg0 = vBg0;
    this.vWinBg = vWinBg;
    this.vWinMask = vWinMask;
    this.winSvgaContainer = winSvgaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, the one that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityGreedyBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; with no parent, the inflater has no
    // container to build layout parameters from, so any layout_ attributes on the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreedyBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when attachToParent is true. Passing
    // parent still lets it build layout parameters for the root from the parent. The root is then
    // added by hand so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_greedy_box_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so inflation and a manual bind share the same checks and
    // exceptions.
    return bind(root);
  }

  /**
   * Takes a root already inflated from activity_greedy_box_layout and returns a binding over it.
   * It does no inflation itself, so passing a view from another layout fails at the first required
   * id that layout lacks.
   */
  @NonNull
  public static ActivityGreedyBoxLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the id that failed and skips the return, falling through to the throw below.
    missingId: {
      id = R.id.btn_type_1;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result is typed by the variable it is assigned to, so a view with the right
      // id but another class fails here with a ClassCastException rather than a null.
      AppCompatImageView btnType1 = ViewBindings.findChildViewById(rootView, id);
      if (btnType1 == null) {
        break missingId;
      }

      id = R.id.btn_type_2;
      AppCompatImageView btnType2 = ViewBindings.findChildViewById(rootView, id);
      if (btnType2 == null) {
        break missingId;
      }

      id = R.id.btn_type_3;
      AppCompatImageView btnType3 = ViewBindings.findChildViewById(rootView, id);
      if (btnType3 == null) {
        break missingId;
      }

      id = R.id.btn_type_4;
      AppCompatImageView btnType4 = ViewBindings.findChildViewById(rootView, id);
      if (btnType4 == null) {
        break missingId;
      }

      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_loading_layout;
      ConstraintLayout clLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLoadingLayout == null) {
        break missingId;
      }

      id = R.id.cl_top_layout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.cl_win_layout;
      ConstraintLayout clWinLayout = ViewBindings.findChildViewById(rootView, id);
      if (clWinLayout == null) {
        break missingId;
      }

      id = R.id.game_rcv;
      RecyclerView gameRcv = ViewBindings.findChildViewById(rootView, id);
      if (gameRcv == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_v;
      Guideline guidelineBottomV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomV == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_v_2;
      Guideline guidelineBottomV2 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomV2 == null) {
        break missingId;
      }

      id = R.id.iv_add_icon;
      AppCompatImageView ivAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_win_icon;
      AppCompatImageView ivCoinWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinWinIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_content;
      AppCompatImageView ivNewContent = ViewBindings.findChildViewById(rootView, id);
      if (ivNewContent == null) {
        break missingId;
      }

      // Order matters only for the error reported. If the layout lacked both iv_rank and
      // tv_win_count, the lookups from btn_type_1 through iv_new_content would succeed and iv_rank
      // would break out first. Only iv_rank would then be named in the exception.
      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_sound_switch;
      AppCompatImageView ivSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSwitch == null) {
        break missingId;
      }

      id = R.id.ll_bet_amount_layout;
      ConstraintLayout llBetAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBetAmountLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayoutCompat llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_game_layout;
      ConstraintLayout llGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGameLayout == null) {
        break missingId;
      }

      id = R.id.ll_result_layout;
      ConstraintLayout llResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (llResultLayout == null) {
        break missingId;
      }

      id = R.id.rcv_result;
      ShapeRecyclerView rcvResult = ViewBindings.findChildViewById(rootView, id);
      if (rcvResult == null) {
        break missingId;
      }

      id = R.id.seek_bar_view;
      AppCompatSeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
        break missingId;
      }

      id = R.id.svga_winning_lottery_center;
      SafeSVGAImageView svgaWinningLotteryCenter = ViewBindings.findChildViewById(rootView, id);
      if (svgaWinningLotteryCenter == null) {
        break missingId;
      }

      id = R.id.tv_balance_count;
      AppCompatTextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tv_coin_number_1;
      AppCompatTextView tvCoinNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_coin_number_2;
      AppCompatTextView tvCoinNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_coin_number_3;
      AppCompatTextView tvCoinNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_coin_number_4;
      AppCompatTextView tvCoinNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_round_count;
      AppCompatTextView tvRoundCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundCount == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time_str;
      AppCompatTextView tvSelectTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeStr == null) {
        break missingId;
      }

      id = R.id.tv_win_count;
      AppCompatTextView tvWinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWinCount == null) {
        break missingId;
      }

      id = R.id.tv_win_str;
      ShapeTextView tvWinStr = ViewBindings.findChildViewById(rootView, id);
      if (tvWinStr == null) {
        break missingId;
      }

      id = R.id.v_balance_bg;
      View vBalanceBg = ViewBindings.findChildViewById(rootView, id);
      if (vBalanceBg == null) {
        break missingId;
      }

      // Only this id is taken from com.misano.core.R; a missing v_bg is still reported by its
      // resource name in the exception below, like any other.
      id = com.misano.core.R.id.v_bg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_0;
      View vBg0 = ViewBindings.findChildViewById(rootView, id);
      if (vBg0 == null) {
        break missingId;
      }

      id = R.id.v_win_bg;
      ShapeView vWinBg = ViewBindings.findChildViewById(rootView, id);
      if (vWinBg == null) {
        break missingId;
      }

      id = R.id.v_win_mask;
      View vWinMask = ViewBindings.findChildViewById(rootView, id);
      if (vWinMask == null) {
        break missingId;
      }

      id = R.id.win_svga_container;
      RelativeLayout winSvgaContainer = ViewBindings.findChildViewById(rootView, id);
      if (winSvgaContainer == null) {
        break missingId;
      }

      // Reached only when all 42 lookups found a view; the cast of rootView throws a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityGreedyBoxLayoutBinding((ConstraintLayout) rootView, btnType1, btnType2,
          btnType3, btnType4, civAvatar, clLoadingLayout, clTopLayout, clWinLayout, gameRcv,
          guidelineBottomV, guidelineBottomV2, ivAddIcon, ivCoinIcon, ivCoinWinIcon, ivNewContent,
          ivRank, ivRecord, ivRule, ivSoundSwitch, llBetAmountLayout, llBottomLayout, llGameLayout,
          llResultLayout, rcvResult, seekBarView, svgaWinningLotteryCenter, tvBalanceCount,
          tvCoinNumber1, tvCoinNumber2, tvCoinNumber3, tvCoinNumber4, tvRoundCount, tvSelectTime,
          tvSelectTimeStr, tvWinCount, tvWinStr, vBalanceBg, vBg, vBg0, vWinBg, vWinMask,
          winSvgaContainer);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // one ending in id/iv_rank, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
