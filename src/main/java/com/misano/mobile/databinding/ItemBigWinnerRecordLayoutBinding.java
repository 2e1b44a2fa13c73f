/*
 * Binds the item_big_winner_record_layout layout, a ConstraintLayout root holding a DividerView, a
 * LinearLayout and seven AppCompatTextView fields. inflate creates the tree detached, adds it to
 * the parent only when asked, and passes it to bind. bind looks up all nine children by id one
 * after another and constructs the binding only when every lookup succeeds, so callers can use
 * each public field without null checks. Any absent child turns into a NullPointerException
 * carrying its resource name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.DividerView;
import com.yuanqi.hati.R;

public final class ItemBigWinnerRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView itemBottomLine;

  @NonNull
  public final LinearLayout itemContentLayout;

  /**
   * Bound from R.id.item_tv_actual_number_nof_player, so a change to that id must be matched in
   * bind.
   */
  @NonNull
  public final AppCompatTextView itemTvActualNumberNofPlayer;

  @NonNull
  public final AppCompatTextView itemTvCreator;

  @NonNull
  public final AppCompatTextView itemTvDate;

  @NonNull
  public final AppCompatTextView itemTvEntryFee;

  @NonNull
  public final AppCompatTextView itemTvRoomReward;

  @NonNull
  public final AppCompatTextView itemTvWinner;

  @NonNull
  public final AppCompatTextView itemTvWinnerReward;

  private ItemBigWinnerRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView itemBottomLine, @NonNull LinearLayout itemContentLayout,
      @NonNull AppCompatTextView itemTvActualNumberNofPlayer,
      @NonNull AppCompatTextView itemTvCreator, @NonNull AppCompatTextView itemTvDate,
      @NonNull AppCompatTextView itemTvEntryFee, @NonNull AppCompatTextView itemTvRoomReward,
      @NonNull AppCompatTextView itemTvWinner, @NonNull AppCompatTextView itemTvWinnerReward) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemContentLayout = itemContentLayout;
    this.itemTvActualNumberNofPlayer = itemTvActualNumberNofPlayer;
    this.itemTvCreator = itemTvCreator;
    this.itemTvDate = itemTvDate;
    this.itemTvEntryFee = itemTvEntryFee;
    this.itemTvRoomReward = itemTvRoomReward;
    this.itemTvWinner = itemTvWinner;
    this.itemTvWinnerReward = itemTvWinnerReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigWinnerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigWinnerRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. attachToParent true adds the view
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_big_winner_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigWinnerRecordLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The nine lookups run in declaration order. If item_tv_date and item_tv_winner are both
      // missing, only item_tv_date is named in the exception.
      id = R.id.item_bottom_line;
      DividerView itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_content_layout;
      // findChildViewById is generic, so the result is assigned to LinearLayout without a visible
      // cast. A view of another type under this id fails with ClassCastException at this
      // assignment.
      LinearLayout itemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_actual_number_nof_player;
      AppCompatTextView itemTvActualNumberNofPlayer = ViewBindings.findChildViewById(rootView, id);
      if (itemTvActualNumberNofPlayer == null) {
        break missingId;
      }

      id = R.id.item_tv_creator;
      AppCompatTextView itemTvCreator = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCreator == null) {
        break missingId;
      }

      id = R.id.item_tv_date;
      AppCompatTextView itemTvDate = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDate == null) {
        break missingId;
      }

      id = R.id.item_tv_entry_fee;
      AppCompatTextView itemTvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (itemTvEntryFee == null) {
        break missingId;
      }

      id = R.id.item_tv_room_reward;
      AppCompatTextView itemTvRoomReward = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRoomReward == null) {
        break missingId;
      }

      id = R.id.item_tv_winner;
      AppCompatTextView itemTvWinner = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWinner == null) {
        break missingId;
      }

      id = R.id.item_tv_winner_reward;
      AppCompatTextView itemTvWinnerReward = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWinnerReward == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found, so a wrong root type surfaces as
      // ClassCastException and never as the missing-view message.
      return new ItemBigWinnerRecordLayoutBinding((ConstraintLayout) rootView, itemBottomLine,
          itemContentLayout, itemTvActualNumberNofPlayer, itemTvCreator, itemTvDate, itemTvEntryFee,
          itemTvRoomReward, itemTvWinner, itemTvWinnerReward);
    }
    // Runs only after a break, with id holding the lookup that failed. getResourceName gives the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
