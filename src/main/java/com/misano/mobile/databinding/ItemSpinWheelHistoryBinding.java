/*
 * Turns the item_spin_wheel_history layout into a typed holder of its root ConstraintLayout and
 * nine child views. Both inflate overloads end in bind. bind looks up every child by id and either
 * builds the holder or throws, naming the first id it could not find, so a caller gets a complete
 * object or none.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemSpinWheelHistoryBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the same ConstraintLayout that bind
   * cast the root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgResult;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvWin;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMind;

  @NonNull
  public final View viewResult;

  @NonNull
  public final View viewRight;

  private ItemSpinWheelHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgResult, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvWin, @NonNull View viewLeft,
      @NonNull View viewLine, @NonNull View viewMind, @NonNull View viewResult,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.imgResult = imgResult;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvWin = tvWin;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
    this.viewMind = viewMind;
    this.viewResult = viewResult;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinWheelHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached,
    // so the caller must add it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinWheelHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build the root's layout
    // params from it, and the call returns the item view itself. Attaching is done separately
    // below, so callers that pass true must also pass a non-null parent, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.item_spin_wheel_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinWheelHistoryBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup fails and control leaves
    // the block it names the view that was missing.
    int id;
    missingId: {
      id = R.id.img_result;
      // findChildViewById searches only below rootView, so the root itself is never a match. The
      // lookups run in field order and the first null stops the rest. For example, if tv_time and
      // tv_win are both absent, bind breaks at tv_time and the message names tv_time.
      AppCompatImageView imgResult = ViewBindings.findChildViewById(rootView, id);
      if (imgResult == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_win;
      AppCompatTextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      id = R.id.view_left;
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_mind;
      View viewMind = ViewBindings.findChildViewById(rootView, id);
      if (viewMind == null) {
        break missingId;
      }

      id = R.id.view_result;
      View viewResult = ViewBindings.findChildViewById(rootView, id);
      if (viewResult == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new ItemSpinWheelHistoryBinding((ConstraintLayout) rootView, imgResult, tvAmount,
          tvTime, tvWin, viewLeft, viewLine, viewMind, viewResult, viewRight);
    }
    // Reached only by a break, so id is the missing one. Its resource name makes the error
    // readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
