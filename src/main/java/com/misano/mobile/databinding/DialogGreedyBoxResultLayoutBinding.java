/*
 * Binds the dialog_greedy_box_result_layout layout to an object with typed references to nineteen
 * children: two content containers, two Groups, two Guidelines, an included rank header, an image,
 * two LinearLayouts, a GreedyBoxSelectView and eight text views. inflate creates the tree and
 * hands its root to bind. bind checks the children in a fixed order, wraps the included header in
 * its own binding, and builds the object only when every lookup succeeded. Callers reach the
 * header's views through includedRank rather than through fields here.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.room.greedybox.GreedyBoxSelectView;
import com.yuanqi.hati.R;

public final class DialogGreedyBoxResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clResultLayout;

  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupSelect;

  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineV;

  /**
   * Holds a nested binding, not a view: the included header's own children are resolved by
   * ItemGreedyBoxRankHeaderLayoutBinding.bind, so they appear as fields of that object.
   */
  @NonNull
  public final ItemGreedyBoxRankHeaderLayoutBinding includedRank;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final LinearLayout llWonIconLayout;

  @NonNull
  public final GreedyBoxSelectView spsv;

  @NonNull
  public final AppCompatTextView tvBiggestWinnersOfRound;

  @NonNull
  public final AppCompatTextView tvCoinNumber;

  @NonNull
  public final AppCompatTextView tvCountDown;

  @NonNull
  public final AppCompatTextView tvEmptyContent;

  @NonNull
  public final AppCompatTextView tvTitleSelect;

  @NonNull
  public final AppCompatTextView tvTitleWinnings;

  @NonNull
  public final AppCompatTextView tvWonNumber;

  @NonNull
  public final AppCompatTextView tvWonStr;

  /**
   * Private, so instances come only from bind, which has already checked every argument. The
   * parameter order must match the call in bind, since several parameters share a type and a swap
   * would still compile.
   */
  private DialogGreedyBoxResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clResultLayout,
      @NonNull Group groupEmpty, @NonNull Group groupSelect, @NonNull Guideline guidelineH,
      @NonNull Guideline guidelineV, @NonNull ItemGreedyBoxRankHeaderLayoutBinding includedRank,
      @NonNull AppCompatImageView ivEmptyIcon, @NonNull LinearLayout llSelectLayout,
      @NonNull LinearLayout llWonIconLayout, @NonNull GreedyBoxSelectView spsv,
      @NonNull AppCompatTextView tvBiggestWinnersOfRound, @NonNull AppCompatTextView tvCoinNumber,
      @NonNull AppCompatTextView tvCountDown, @NonNull AppCompatTextView tvEmptyContent,
      @NonNull AppCompatTextView tvTitleSelect, @NonNull AppCompatTextView tvTitleWinnings,
      @NonNull AppCompatTextView tvWonNumber, @NonNull AppCompatTextView tvWonStr) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clResultLayout = clResultLayout;
    this.groupEmpty = groupEmpty;
    this.groupSelect = groupSelect;
    this.guidelineH = guidelineH;
    this.guidelineV = guidelineV;
    this.includedRank = includedRank;
    this.ivEmptyIcon = ivEmptyIcon;
    this.llSelectLayout = llSelectLayout;
    this.llWonIconLayout = llWonIconLayout;
    this.spsv = spsv;
    this.tvBiggestWinnersOfRound = tvBiggestWinnersOfRound;
    this.tvCoinNumber = tvCoinNumber;
    this.tvCountDown = tvCountDown;
    this.tvEmptyContent = tvEmptyContent;
    this.tvTitleSelect = tvTitleSelect;
    this.tvTitleWinnings = tvTitleWinnings;
    this.tvWonNumber = tvWonNumber;
    this.tvWonStr = tvWonStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGreedyBoxResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from a container are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreedyBoxResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back rather than the parent because attachToRoot is false. The parent
    // only supplies layout params, and addView attaches the root when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_greedy_box_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreedyBoxResultLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the block so its last value survives a break and reaches the error
    // message below.
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_result_layout;
      ConstraintLayout clResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResultLayout == null) {
        break missingId;
      }

      id = R.id.group_empty;
      // These ConstraintLayout helpers are required in the same way as visible views, so removing
      // one from the layout makes bind throw.
      Group groupEmpty = ViewBindings.findChildViewById(rootView, id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_select;
      Group groupSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.guideline_h;
      Guideline guidelineH = ViewBindings.findChildViewById(rootView, id);
      if (guidelineH == null) {
        break missingId;
      }

      id = R.id.guideline_v;
      Guideline guidelineV = ViewBindings.findChildViewById(rootView, id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.included_rank;
      // Fetched as a plain View because only its id is checked here; the typed lookups of its
      // contents happen in the nested bind on the next line.
      View includedRank = ViewBindings.findChildViewById(rootView, id);
      if (includedRank == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups, so any exception from the nested bind
      // surfaces before iv_empty_icon and later ids are checked.
      ItemGreedyBoxRankHeaderLayoutBinding binding_includedRank = ItemGreedyBoxRankHeaderLayoutBinding.bind(includedRank);

      id = R.id.iv_empty_icon;
      AppCompatImageView ivEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyIcon == null) {
        break missingId;
      }

      id = R.id.ll_select_layout;
      LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectLayout == null) {
        break missingId;
      }

      id = R.id.ll_won_icon_layout;
      LinearLayout llWonIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (llWonIconLayout == null) {
        break missingId;
      }

      id = R.id.spsv;
      // The found view must be a GreedyBoxSelectView; the inferred cast of the generic lookup
      // throws ClassCastException for a view of another class with this id.
      GreedyBoxSelectView spsv = ViewBindings.findChildViewById(rootView, id);
      if (spsv == null) {
        break missingId;
      }

      id = R.id.tv_biggest_winners_of_round;
      AppCompatTextView tvBiggestWinnersOfRound = ViewBindings.findChildViewById(rootView, id);
      if (tvBiggestWinnersOfRound == null) {
        break missingId;
      }

      id = R.id.tv_coin_number;
      AppCompatTextView tvCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      AppCompatTextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      AppCompatTextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_title_select;
      AppCompatTextView tvTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSelect == null) {
        break missingId;
      }

      id = R.id.tv_title_winnings;
      AppCompatTextView tvTitleWinnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleWinnings == null) {
        break missingId;
      }

      id = R.id.tv_won_number;
      AppCompatTextView tvWonNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWonNumber == null) {
        break missingId;
      }

      id = R.id.tv_won_str;
      AppCompatTextView tvWonStr = ViewBindings.findChildViewById(rootView, id);
      if (tvWonStr == null) {
        break missingId;
      }

      // Argument order follows the constructor, and the cast requires the bound root to be a
      // ConstraintLayout.
      return new DialogGreedyBoxResultLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          clResultLayout, groupEmpty, groupSelect, guidelineH, guidelineV, binding_includedRank,
          ivEmptyIcon, llSelectLayout, llWonIconLayout, spsv, tvBiggestWinnersOfRound, tvCoinNumber,
          tvCountDown, tvEmptyContent, tvTitleSelect, tvTitleWinnings, tvWonNumber, tvWonStr);
    }
    // Worked case: if tv_count_down is missing, id stays R.id.tv_count_down, the views already
    // found are dropped, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
