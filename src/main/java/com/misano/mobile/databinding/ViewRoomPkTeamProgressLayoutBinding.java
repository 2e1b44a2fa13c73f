/*
 * Binds the view_room_pk_team_progress_layout resource to fourteen typed child views: six circular
 * avatars in blue and red sets of three, two ProgressBars, a flag image, a LinearLayout and four
 * text views for totals and times. inflate builds the tree and passes the root to bind, which must
 * find all fourteen ids before the binding exists; the first missing id aborts with an exception.
 * The binding stores references only and sets no values on the views.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewRoomPkTeamProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The blue and red avatar fields are declared in One, Three, Two order, alphabetical by name.
   * Match them by suffix, not by position.
   */
  @NonNull
  public final CircleImageView pkTeamCivBlueAvatarOne;

  @NonNull
  public final CircleImageView pkTeamCivBlueAvatarThree;

  @NonNull
  public final CircleImageView pkTeamCivBlueAvatarTwo;

  @NonNull
  public final CircleImageView pkTeamCivRedAvatarOne;

  @NonNull
  public final CircleImageView pkTeamCivRedAvatarThree;

  @NonNull
  public final CircleImageView pkTeamCivRedAvatarTwo;

  /**
   * Typed as LinearLayout, so the element with this id must be a LinearLayout or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout pkTeamCountdownView;

  @NonNull
  public final AppCompatImageView pkTeamIvProgressFlag;

  /**
   * pkTeamProgressBlue and pkTeamProgressRed are two separate ProgressBars. Nothing here links
   * their values, so any relation between them is up to the caller.
   */
  @NonNull
  public final ProgressBar pkTeamProgressBlue;

  @NonNull
  public final ProgressBar pkTeamProgressRed;

  @NonNull
  public final AppCompatTextView pkTeamTvBlueTotalValue;

  @NonNull
  public final AppCompatTextView pkTeamTvRedTotalValue;

  /**
   * tvEndedDisplayPhaseTime and tvPkCountdownTime are both required, so bind fails even if only
   * one of them is absent from the layout.
   */
  @NonNull
  public final AppCompatTextView tvEndedDisplayPhaseTime;

  @NonNull
  public final AppCompatTextView tvPkCountdownTime;

  /**
   * Private; only bind builds instances, passing the root and fourteen checked views in field
   * order.
   */
  private ViewRoomPkTeamProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView pkTeamCivBlueAvatarOne,
      @NonNull CircleImageView pkTeamCivBlueAvatarThree,
      @NonNull CircleImageView pkTeamCivBlueAvatarTwo,
      @NonNull CircleImageView pkTeamCivRedAvatarOne,
      @NonNull CircleImageView pkTeamCivRedAvatarThree,
      @NonNull CircleImageView pkTeamCivRedAvatarTwo, @NonNull LinearLayout pkTeamCountdownView,
      @NonNull AppCompatImageView pkTeamIvProgressFlag, @NonNull ProgressBar pkTeamProgressBlue,
      @NonNull ProgressBar pkTeamProgressRed, @NonNull AppCompatTextView pkTeamTvBlueTotalValue,
      @NonNull AppCompatTextView pkTeamTvRedTotalValue,
      @NonNull AppCompatTextView tvEndedDisplayPhaseTime,
      @NonNull AppCompatTextView tvPkCountdownTime) {
    this.rootView = rootView;
    this.pkTeamCivBlueAvatarOne = pkTeamCivBlueAvatarOne;
    this.pkTeamCivBlueAvatarThree = pkTeamCivBlueAvatarThree;
    this.pkTeamCivBlueAvatarTwo = pkTeamCivBlueAvatarTwo;
    this.pkTeamCivRedAvatarOne = pkTeamCivRedAvatarOne;
    this.pkTeamCivRedAvatarThree = pkTeamCivRedAvatarThree;
    this.pkTeamCivRedAvatarTwo = pkTeamCivRedAvatarTwo;
    this.pkTeamCountdownView = pkTeamCountdownView;
    this.pkTeamIvProgressFlag = pkTeamIvProgressFlag;
    this.pkTeamProgressBlue = pkTeamProgressBlue;
    this.pkTeamProgressRed = pkTeamProgressRed;
    this.pkTeamTvBlueTotalValue = pkTeamTvBlueTotalValue;
    this.pkTeamTvRedTotalValue = pkTeamTvRedTotalValue;
    this.tvEndedDisplayPhaseTime = tvEndedDisplayPhaseTime;
    this.tvPkCountdownTime = tvPkCountdownTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPkTeamProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPkTeamProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but attaches manually, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_room_pk_team_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPkTeamProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the blue avatars, then the red avatars, then the countdown view, flag,
    // progress bars and texts. If all six avatars are found but pk_team_countdown_view is missing,
    // the break leaves id at R.id.pk_team_countdown_view, and none of the later views are
    // searched.
    missingId: {
      id = R.id.pk_team_civ_blue_avatar_one;
      CircleImageView pkTeamCivBlueAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamCivBlueAvatarOne == null) {
        break missingId;
      }

      id = R.id.pk_team_civ_blue_avatar_three;
      CircleImageView pkTeamCivBlueAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamCivBlueAvatarThree == null) {
        break missingId;
      }

      id = R.id.pk_team_civ_blue_avatar_two;
      CircleImageView pkTeamCivBlueAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamCivBlueAvatarTwo == null) {
        break missingId;
      }

      id = R.id.pk_team_civ_red_avatar_one;
      CircleImageView pkTeamCivRedAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamCivRedAvatarOne == null) {
        break missingId;
      }

      id = R.id.pk_team_civ_red_avatar_three;
      CircleImageView pkTeamCivRedAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamCivRedAvatarThree == null) {
        break missingId;
      }

      id = R.id.pk_team_civ_red_avatar_two;
      CircleImageView pkTeamCivRedAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamCivRedAvatarTwo == null) {
        break missingId;
      }

      id = R.id.pk_team_countdown_view;
      LinearLayout pkTeamCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamCountdownView == null) {
        break missingId;
      }

      id = R.id.pk_team_iv_progress_flag;
      AppCompatImageView pkTeamIvProgressFlag = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamIvProgressFlag == null) {
        break missingId;
      }

      id = R.id.pk_team_progress_blue;
      ProgressBar pkTeamProgressBlue = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamProgressBlue == null) {
        break missingId;
      }

      id = R.id.pk_team_progress_red;
      ProgressBar pkTeamProgressRed = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamProgressRed == null) {
        break missingId;
      }

      id = R.id.pk_team_tv_blue_total_value;
      AppCompatTextView pkTeamTvBlueTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamTvBlueTotalValue == null) {
        break missingId;
      }

      id = R.id.pk_team_tv_red_total_value;
      AppCompatTextView pkTeamTvRedTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamTvRedTotalValue == null) {
        break missingId;
      }

      id = R.id.tv_ended_display_phase_time;
      AppCompatTextView tvEndedDisplayPhaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndedDisplayPhaseTime == null) {
        break missingId;
      }

      id = R.id.tv_pk_countdown_time;
      AppCompatTextView tvPkCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPkCountdownTime == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ViewRoomPkTeamProgressLayoutBinding((ConstraintLayout) rootView,
          pkTeamCivBlueAvatarOne, pkTeamCivBlueAvatarThree, pkTeamCivBlueAvatarTwo,
          pkTeamCivRedAvatarOne, pkTeamCivRedAvatarThree, pkTeamCivRedAvatarTwo,
          pkTeamCountdownView, pkTeamIvProgressFlag, pkTeamProgressBlue, pkTeamProgressRed,
          pkTeamTvBlueTotalValue, pkTeamTvRedTotalValue, tvEndedDisplayPhaseTime,
          tvPkCountdownTime);
    }
    // Reachable only through a break; getResourceName formats id as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
