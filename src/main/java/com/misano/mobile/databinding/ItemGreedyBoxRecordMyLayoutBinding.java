/*
 * Wraps one inflated record-row layout and keeps typed references to seven of its child views plus
 * its ConstraintLayout root. Callers get an instance either from inflate, which inflates the
 * layout and then hands the result to bind, or from bind directly on a view that is already
 * inflated. bind looks up each child by id in a fixed order and builds the object only when all
 * seven resolve; otherwise it throws, so a returned instance never holds a null reference.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.room.greedybox.GreedyBoxSelectView;
import com.misano.mobile.view.DividerView;
import com.yuanqi.hati.R;

public final class ItemGreedyBoxRecordMyLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the passed view to ConstraintLayout, so a root of
   * another type fails with a ClassCastException, but only after all seven children have been
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView itemBottomLine;

  @NonNull
  public final LinearLayout itemContentLayout;

  @NonNull
  public final LinearLayoutCompat itemContentSelect;

  @NonNull
  public final AppCompatTextView itemContentTime;

  @NonNull
  public final LinearLayoutCompat itemContentWinnings;

  @NonNull
  public final AppCompatTextView itemTvContentCoin;

  @NonNull
  public final GreedyBoxSelectView spsv;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private ItemGreedyBoxRecordMyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView itemBottomLine, @NonNull LinearLayout itemContentLayout,
      @NonNull LinearLayoutCompat itemContentSelect, @NonNull AppCompatTextView itemContentTime,
      @NonNull LinearLayoutCompat itemContentWinnings,
      @NonNull AppCompatTextView itemTvContentCoin, @NonNull GreedyBoxSelectView spsv) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemContentLayout = itemContentLayout;
    this.itemContentSelect = itemContentSelect;
    this.itemContentTime = itemContentTime;
    this.itemContentWinnings = itemContentWinnings;
    this.itemTvContentCoin = itemTvContentCoin;
    this.spsv = spsv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreedyBoxRecordMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreedyBoxRecordMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so that the call returns the layout
    // root rather than the parent; a non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_greedy_box_record_my_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly; with
      // no index given, the root is appended after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreedyBoxRecordMyLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this block leaves id holding
    // the first missing view's id for the error message below.
    missingId: {
      id = R.id.item_bottom_line;
      // findChildViewById searches the root's descendants but not the root view itself.
      DividerView itemBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_content_layout;
      LinearLayout itemContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemContentLayout == null) {
        break missingId;
      }

      id = R.id.item_content_select;
      LinearLayoutCompat itemContentSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemContentSelect == null) {
        break missingId;
      }

      id = R.id.item_content_time;
      AppCompatTextView itemContentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTime == null) {
        break missingId;
      }

      id = R.id.item_content_winnings;
      LinearLayoutCompat itemContentWinnings = ViewBindings.findChildViewById(rootView, id);
      if (itemContentWinnings == null) {
        break missingId;
      }

      id = R.id.item_tv_content_coin;
      AppCompatTextView itemTvContentCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContentCoin == null) {
        break missingId;
      }

      id = R.id.spsv;
      GreedyBoxSelectView spsv = ViewBindings.findChildViewById(rootView, id);
      if (spsv == null) {
        break missingId;
      }

      return new ItemGreedyBoxRecordMyLayoutBinding((ConstraintLayout) rootView, itemBottomLine,
          itemContentLayout, itemContentSelect, itemContentTime, itemContentWinnings,
          itemTvContentCoin, spsv);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
