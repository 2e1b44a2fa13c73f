/*
 * Wraps a row layout with four required children (a DividerView, two LinearLayouts and a text
 * view) under a ConstraintLayout root. Both inflate overloads end in bind. bind checks the four
 * ids in a set order and builds the immutable holder only when all of them resolve; otherwise it
 * throws a NullPointerException naming the first missing id.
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

/**
 * Every public field is final and non-null once constructed, because the only constructor is
 * private and called solely from bind.
 */
public final class ItemSpeedRacingRecordAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerView itemBottomLine;

  @NonNull
  public final LinearLayout itemContentLayout;

  @NonNull
  public final AppCompatTextView itemContentTime;

  @NonNull
  public final LinearLayout itemIconLayout;

  private ItemSpeedRacingRecordAllLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerView itemBottomLine, @NonNull LinearLayout itemContentLayout,
      @NonNull AppCompatTextView itemContentTime, @NonNull LinearLayout itemIconLayout) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemContentLayout = itemContentLayout;
    this.itemContentTime = itemContentTime;
    this.itemIconLayout = itemIconLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root element's layout_ size attributes are dropped, since there is no
   * container to derive LayoutParams from.
   */
  @NonNull
  public static ItemSpeedRacingRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemSpeedRacingRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view, not the parent, is what gets bound. The parent still
    // supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.item_speed_racing_record_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedRacingRecordAllLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the statements after this block with id still set to that failing
    // id.
    missingId: {
      // Checked first, so a layout missing both the divider and later views reports
      // item_bottom_line.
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

      id = R.id.item_content_time;
      AppCompatTextView itemContentTime = ViewBindings.findChildViewById(rootView, id);
      if (itemContentTime == null) {
        break missingId;
      }

      id = R.id.item_icon_layout;
      LinearLayout itemIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemIconLayout == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or this cast throws ClassCastException
      // after all four lookups succeed.
      return new ItemSpeedRacingRecordAllLayoutBinding((ConstraintLayout) rootView, itemBottomLine,
          itemContentLayout, itemContentTime, itemIconLayout);
    }
    // Produces the package:type/entry name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
