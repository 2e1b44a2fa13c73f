/*
 * Wraps the item_greedy_box_record_all_layout view tree in typed references to four child views: a
 * DividerView from the app's own view package, two LinearLayout containers and one text. inflate
 * creates the tree and can add it to a parent. bind finds each child by id and fails on the first
 * missing one, and the private constructor stores the results, so every field of a built instance
 * is non-null.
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

public final class ItemGreedyBoxRecordAllLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the cast to DividerView happens at this assignment in bind. A
   * view of another class under this id throws ClassCastException rather than returning null.
   */
  @NonNull
  public final DividerView itemBottomLine;

  @NonNull
  public final LinearLayout itemContentLayout;

  @NonNull
  public final AppCompatTextView itemContentTime;

  @NonNull
  public final LinearLayout itemIconLayout;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ItemGreedyBoxRecordAllLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemGreedyBoxRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreedyBoxRecordAllLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; attaching is done by addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_greedy_box_record_all_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreedyBoxRecordAllLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves id naming the first absent view. For
    // example, if item_content_time is missing, the third check breaks and item_icon_layout is
    // never searched.
    missingId: {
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

      // Reached only when all four views were found. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new ItemGreedyBoxRecordAllLayoutBinding((ConstraintLayout) rootView, itemBottomLine,
          itemContentLayout, itemContentTime, itemIconLayout);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
