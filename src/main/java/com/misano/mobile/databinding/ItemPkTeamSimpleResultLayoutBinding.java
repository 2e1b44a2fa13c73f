/*
 * Gives typed access to the item_pk_team_simple_result_layout tree: a Group, a
 * PKTeamProgressRecordView, five AppCompatImageView children, four text views, the view under
 * included_empty wrapped in a LayoutEmptyViewBinding, and the root layout. inflate builds the tree
 * and passes its root to bind. bind finds every child by id in a fixed order and throws on the
 * first one absent, so a binding exists only when the whole tree resolved.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.room.pk.PKTeamProgressRecordView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemPkTeamSimpleResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to every view it references in the
   * layout.
   */
  @NonNull
  public final Group groupData;

  @NonNull
  public final LayoutEmptyViewBinding includedEmpty;

  @NonNull
  public final ShapeTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTimeUtc7;

  @NonNull
  public final AppCompatTextView itemTvTimeUtc8;

  @NonNull
  public final AppCompatImageView ivPersonBlue;

  @NonNull
  public final AppCompatImageView ivPersonRed;

  @NonNull
  public final AppCompatImageView ivRecordTied;

  @NonNull
  public final AppCompatImageView ivRecordWinBlue;

  @NonNull
  public final AppCompatImageView ivRecordWinRed;

  @NonNull
  public final PKTeamProgressRecordView pkTeamProgressRecord;

  /**
   * Same object as rootView; bind takes it from the root rather than looking it up by id.
   */
  @NonNull
  public final ShapeConstraintLayout svTopBg;

  @NonNull
  public final ShapeTextView tvDetails;

  /**
   * Five parameters share the type AppCompatImageView, so swapping two of them in a call still
   * compiles. bind passes them in field order.
   */
  private ItemPkTeamSimpleResultLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull Group groupData, @NonNull LayoutEmptyViewBinding includedEmpty,
      @NonNull ShapeTextView itemTvTime, @NonNull AppCompatTextView itemTvTimeUtc7,
      @NonNull AppCompatTextView itemTvTimeUtc8, @NonNull AppCompatImageView ivPersonBlue,
      @NonNull AppCompatImageView ivPersonRed, @NonNull AppCompatImageView ivRecordTied,
      @NonNull AppCompatImageView ivRecordWinBlue, @NonNull AppCompatImageView ivRecordWinRed,
      @NonNull PKTeamProgressRecordView pkTeamProgressRecord,
      @NonNull ShapeConstraintLayout svTopBg, @NonNull ShapeTextView tvDetails) {
    this.rootView = rootView;
    this.groupData = groupData;
    this.includedEmpty = includedEmpty;
    this.itemTvTime = itemTvTime;
    this.itemTvTimeUtc7 = itemTvTimeUtc7;
    this.itemTvTimeUtc8 = itemTvTimeUtc8;
    this.ivPersonBlue = ivPersonBlue;
    this.ivPersonRed = ivPersonRed;
    this.ivRecordTied = ivRecordTied;
    this.ivRecordWinBlue = ivRecordWinBlue;
    this.ivRecordWinRed = ivRecordWinRed;
    this.pkTeamProgressRecord = pkTeamProgressRecord;
    this.svTopBg = svTopBg;
    this.tvDetails = tvDetails;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkTeamSimpleResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkTeamSimpleResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pk_team_simple_result_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkTeamSimpleResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order here fixes which id is reported: if iv_record_tied and tv_details are both absent,
    // the message names iv_record_tied.
    missingId: {
      id = R.id.group_data;
      Group groupData = ViewBindings.findChildViewById(rootView, id);
      if (groupData == null) {
        break missingId;
      }

      id = R.id.included_empty;
      View includedEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedEmpty == null) {
        break missingId;
      }
      // The included view's children are bound right after it is found and before item_tv_time is
      // searched.
      LayoutEmptyViewBinding binding_includedEmpty = LayoutEmptyViewBinding.bind(includedEmpty);

      id = R.id.item_tv_time;
      ShapeTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_time_utc_7;
      AppCompatTextView itemTvTimeUtc7 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimeUtc7 == null) {
        break missingId;
      }

      id = R.id.item_tv_time_utc_8;
      AppCompatTextView itemTvTimeUtc8 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimeUtc8 == null) {
        break missingId;
      }

      id = R.id.iv_person_blue;
      AppCompatImageView ivPersonBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBlue == null) {
        break missingId;
      }

      id = R.id.iv_person_red;
      AppCompatImageView ivPersonRed = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonRed == null) {
        break missingId;
      }

      id = R.id.iv_record_tied;
      AppCompatImageView ivRecordTied = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordTied == null) {
        break missingId;
      }

      id = R.id.iv_record_win_blue;
      AppCompatImageView ivRecordWinBlue = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordWinBlue == null) {
        break missingId;
      }

      id = R.id.iv_record_win_red;
      AppCompatImageView ivRecordWinRed = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordWinRed == null) {
        break missingId;
      }

      id = R.id.pk_team_progress_record;
      PKTeamProgressRecordView pkTeamProgressRecord = ViewBindings.findChildViewById(rootView, id);
      if (pkTeamProgressRecord == null) {
        break missingId;
      }

      // Taken from the root with no lookup and no change to id, so tv_details, checked next, is
      // still reported correctly if missing.
      ShapeConstraintLayout svTopBg = (ShapeConstraintLayout) rootView;

      id = R.id.tv_details;
      ShapeTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      // Reached only after all twelve id lookups succeed. The root cast throws ClassCastException
      // if the root is not a ShapeConstraintLayout.
      return new ItemPkTeamSimpleResultLayoutBinding((ShapeConstraintLayout) rootView, groupData,
          binding_includedEmpty, itemTvTime, itemTvTimeUtc7, itemTvTimeUtc8, ivPersonBlue,
          ivPersonRed, ivRecordTied, ivRecordWinBlue, ivRecordWinRed, pkTeamProgressRecord, svTopBg,
          tvDetails);
    }
    // id holds the last value set before the break, such as R.id.pk_team_progress_record when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
