/*
 * Holds typed references to the five views of the PK team progress record layout: a flag image, a
 * blue and a red progress bar, and a blue and a red total text. A caller either inflates the
 * layout through one of the two inflate methods, which pass the new root to bind, or calls bind on
 * a view tree it already has. bind looks up each child by id in a fixed order and throws on the
 * first one it cannot find, so a constructed binding never holds a null view. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

/**
 * Instances come only from bind, because the constructor is private, and each field is final and
 * set once.
 */
public final class ViewRoomPkTeamProgressRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pkTeamIvProgressFlagRecord;

  @NonNull
  public final ProgressBar pkTeamProgressBlueRecord;

  @NonNull
  public final ProgressBar pkTeamProgressRedRecord;

  @NonNull
  public final AppCompatTextView pkTeamTvBlueTotalValueRecord;

  @NonNull
  public final AppCompatTextView pkTeamTvRedTotalValueRecord;

  /**
   * Takes views that bind has already found and checked; the constructor does no checks of its
   * own.
   */
  private ViewRoomPkTeamProgressRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pkTeamIvProgressFlagRecord,
      @NonNull ProgressBar pkTeamProgressBlueRecord, @NonNull ProgressBar pkTeamProgressRedRecord,
      @NonNull AppCompatTextView pkTeamTvBlueTotalValueRecord,
      @NonNull AppCompatTextView pkTeamTvRedTotalValueRecord) {
    this.rootView = rootView;
    this.pkTeamIvProgressFlagRecord = pkTeamIvProgressFlagRecord;
    this.pkTeamProgressBlueRecord = pkTeamProgressBlueRecord;
    this.pkTeamProgressRedRecord = pkTeamProgressRedRecord;
    this.pkTeamTvBlueTotalValueRecord = pkTeamTvBlueTotalValueRecord;
    this.pkTeamTvRedTotalValueRecord = pkTeamTvRedTotalValueRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomPkTeamProgressRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomPkTeamProgressRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params from the
    // parent, while the attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_room_pk_team_progress_record_layout, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing the exception is thrown after
      // the root is already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomPkTeamProgressRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, and id always holds
    // the id of the lookup that failed. For example, if the red bar is absent, the block ends with
    // id set to the red bar's id and the blue text is never searched for.
    missingId: {
      id = R.id.pk_team_iv_progress_flag_record;
      AppCompatImageView pkTeamIvProgressFlagRecord = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamIvProgressFlagRecord == null) {
        break missingId;
      }

      id = R.id.pk_team_progress_blue_record;
      ProgressBar pkTeamProgressBlueRecord = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamProgressBlueRecord == null) {
        break missingId;
      }

      id = R.id.pk_team_progress_red_record;
      ProgressBar pkTeamProgressRedRecord = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamProgressRedRecord == null) {
        break missingId;
      }

      id = R.id.pk_team_tv_blue_total_value_record;
      AppCompatTextView pkTeamTvBlueTotalValueRecord = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamTvBlueTotalValueRecord == null) {
        break missingId;
      }

      id = R.id.pk_team_tv_red_total_value_record;
      AppCompatTextView pkTeamTvRedTotalValueRecord = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamTvRedTotalValueRecord == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is some other view type.
      return new ViewRoomPkTeamProgressRecordLayoutBinding((ConstraintLayout) rootView,
          pkTeamIvProgressFlagRecord, pkTeamProgressBlueRecord, pkTeamProgressRedRecord,
          pkTeamTvBlueTotalValueRecord, pkTeamTvRedTotalValueRecord);
    }
    // getResourceName turns the integer id into a readable name such as
    // package:id/pk_team_progress_red_record, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
