/*
 * Binds the speed-racing result dialog layout to typed, final fields so callers reach its views
 * without repeated lookups. Both inflate overloads inflate the layout resource and hand its root
 * to bind. bind looks up every required child by id, wraps the included rank header in its own
 * binding, and builds the instance through the private constructor. bind stops at the first id it
 * cannot find and throws, so an instance exists only when every view was found. The fields hold
 * the same view objects that live in the inflated hierarchy and are set once.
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

import com.misano.mobile.ui.room.speedracing.SpeedRacingSelectView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.yuanqi.hati.R;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the root through getRoot
 * without knowing this layout.
 */
public final class DialogSpeedRacingResultLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ConstraintLayout; it is
   * the view passed to bind, cast once all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clResultLayout;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to every view it references, so
   * groupEmpty and groupSelect can switch whole sets of views with one call.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupSelect;

  /**
   * Guidelines are invisible layout anchors, but bind still requires them, so removing either
   * guideline from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final Guideline guidelineV;

  /**
   * Holds a nested binding rather than a View, so the included layout's children are reached
   * through this object's fields.
   */
  @NonNull
  public final ItemSpeedRacingRankHeaderLayoutBinding includedRank;

  @NonNull
  public final AppCompatImageView ivEmptyIcon;

  @NonNull
  public final LinearLayout llSelectLayout;

  @NonNull
  public final LinearLayout llWonIconLayout;

  @NonNull
  public final SpeedRacingSelectView spsv;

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
   * Private so instances come only from bind after every lookup has succeeded; it only stores
   * references and does no checks of its own.
   */
  private DialogSpeedRacingResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentLayout, @NonNull ConstraintLayout clResultLayout,
      @NonNull Group groupEmpty, @NonNull Group groupSelect, @NonNull Guideline guidelineH,
      @NonNull Guideline guidelineV, @NonNull ItemSpeedRacingRankHeaderLayoutBinding includedRank,
      @NonNull AppCompatImageView ivEmptyIcon, @NonNull LinearLayout llSelectLayout,
      @NonNull LinearLayout llWonIconLayout, @NonNull SpeedRacingSelectView spsv,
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

  /**
   * Inflates with no parent, so the root is created without layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static DialogSpeedRacingResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpeedRacingResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for its type, but attachToRoot
    // is always false here. With true the inflater would return the parent instead of this
    // layout's root, and the cast in bind would target the wrong view. Attachment, when requested,
    // happens through addView below.
    View root = inflater.inflate(R.layout.dialog_speed_racing_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpeedRacingResultLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and reassigned before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Each missing view breaks out of this block to the throw below. The block itself always ends
    // in a return, so only a break reaches the code after it.
    missingId: {
      id = R.id.cl_content_layout;
      // findChildViewById returns null when no descendant has the id. Its result is cast to the
      // declared type at this assignment, so a view of another class under this id fails with
      // ClassCastException instead.
      ShapeConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_result_layout;
      ConstraintLayout clResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (clResultLayout == null) {
        break missingId;
      }

      id = R.id.group_empty;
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
      // The include is found as a plain View and then handed to the nested binding's bind, which
      // works from that view as its root.
      View includedRank = ViewBindings.findChildViewById(rootView, id);
      if (includedRank == null) {
        break missingId;
      }
      ItemSpeedRacingRankHeaderLayoutBinding binding_includedRank = ItemSpeedRacingRankHeaderLayoutBinding.bind(includedRank);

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
      SpeedRacingSelectView spsv = ViewBindings.findChildViewById(rootView, id);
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

      // The cast to ConstraintLayout runs only after every lookup has succeeded; a layout whose
      // root is another type fails here with ClassCastException.
      return new DialogSpeedRacingResultLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          clResultLayout, groupEmpty, groupSelect, guidelineH, guidelineV, binding_includedRank,
          ivEmptyIcon, llSelectLayout, llWonIconLayout, spsv, tvBiggestWinnersOfRound, tvCoinNumber,
          tvCountDown, tvEmptyContent, tvTitleSelect, tvTitleWinnings, tvWonNumber, tvWonStr);
    }
    // getResourceName turns the failing integer id into its full package:id/name form. For
    // example, if tv_won_str is absent, every earlier lookup passes, the break leaves id at
    // tv_won_str, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so when several views are missing only the first one in that
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
