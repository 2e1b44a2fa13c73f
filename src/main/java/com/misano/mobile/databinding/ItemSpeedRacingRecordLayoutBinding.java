/*
 * Holds seven typed children of a row layout, including a SpeedRacingSelectView, together with its
 * ConstraintLayout root. Callers obtain an instance through inflate, which inflates the layout and
 * hands the result to bind, or by calling bind on a view they already have. bind resolves each id
 * in sequence and calls the private constructor only after all seven are found. The first absent
 * id stops the sequence and is reported by name in a NullPointerException, so no field is ever
 * left null.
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

import com.misano.mobile.ui.room.speedracing.SpeedRacingSelectView;
import com.misano.mobile.view.DividerView;
import com.yuanqi.hati.R;

/**
 * After construction the object only stores references. Any later updates to the views happen on
 * the views themselves.
 */
public final class ItemSpeedRacingRecordLayoutBinding implements ViewBinding {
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
  public final SpeedRacingSelectView spsv;

  /**
   * Reached only from bind once every argument is confirmed non-null. Because the constructor is
   * private, that check cannot be bypassed.
   */
  private ItemSpeedRacingRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView itemBottomLine, @NonNull LinearLayout itemContentLayout,
      @NonNull LinearLayoutCompat itemContentSelect, @NonNull AppCompatTextView itemContentTime,
      @NonNull LinearLayoutCompat itemContentWinnings, @NonNull AppCompatTextView itemTvContentCoin,
      @NonNull SpeedRacingSelectView spsv) {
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

  /**
   * Passing no parent means the root's layout_width and layout_height cannot be turned into
   * LayoutParams and are discarded.
   */
  @NonNull
  public static ItemSpeedRacingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ItemSpeedRacingRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while keeping attachToRoot false yields a root with parent-compatible
    // LayoutParams. The separate addView below means the root is returned in both cases.
    View root = inflater.inflate(R.layout.item_speed_racing_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedRacingRecordLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, so id keeps the value
    // that failed and the code after the block runs only on error.
    missingId: {
      // Lookups follow this sequence. If item_content_select and spsv are both absent, only
      // item_content_select is reported, because checking stops at the first null.
      id = R.id.item_bottom_line;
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

      // Found with the same id-based search as the other children, so the view must carry the spsv
      // id and be a SpeedRacingSelectView.
      id = R.id.spsv;
      SpeedRacingSelectView spsv = ViewBindings.findChildViewById(rootView, id);
      if (spsv == null) {
        break missingId;
      }

      // Casting requires the bound root to be a ConstraintLayout; a different type throws
      // ClassCastException despite all lookups succeeding.
      return new ItemSpeedRacingRecordLayoutBinding((ConstraintLayout) rootView, itemBottomLine,
          itemContentLayout, itemContentSelect, itemContentTime, itemContentWinnings,
          itemTvContentCoin, spsv);
    }
    // Resolves the numeric id to its package:type/entry name for the error. An id unknown to these
    // resources would raise Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
