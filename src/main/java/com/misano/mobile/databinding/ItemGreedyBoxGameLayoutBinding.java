/*
 * Holds typed references to the item_greedy_box_game_layout views: a TypeNumberView, two
 * AppCompatImageViews, an AppCompatTextView and a plain View under a ConstraintLayout root.
 * inflate creates the tree from the layout and calls bind. bind finds the five children in a fixed
 * order and throws a NullPointerException naming the first one not found. The root is cast only
 * when the binding is constructed.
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

import com.misano.mobile.view.TypeNumberView;
import com.yuanqi.hati.R;

public final class ItemGreedyBoxGameLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires a TypeNumberView under item_bet_ratio. A view of another class gives
   * ClassCastException at lookup instead of the missing-view error.
   */
  @NonNull
  public final TypeNumberView itemBetRatio;

  @NonNull
  public final AppCompatImageView itemIvAnimationSelected;

  @NonNull
  public final AppCompatImageView itemIvGameIcon;

  @NonNull
  public final AppCompatTextView itemTvBetNumber;

  /**
   * Declared as a plain View, so any view class under v_mark passes bind.
   */
  @NonNull
  public final View vMark;

  private ItemGreedyBoxGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypeNumberView itemBetRatio, @NonNull AppCompatImageView itemIvAnimationSelected,
      @NonNull AppCompatImageView itemIvGameIcon, @NonNull AppCompatTextView itemTvBetNumber,
      @NonNull View vMark) {
    this.rootView = rootView;
    this.itemBetRatio = itemBetRatio;
    this.itemIvAnimationSelected = itemIvAnimationSelected;
    this.itemIvGameIcon = itemIvGameIcon;
    this.itemTvBetNumber = itemTvBetNumber;
    this.vMark = vMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreedyBoxGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreedyBoxGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, is used only for layout params during inflation. Attaching happens
    // below only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_greedy_box_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreedyBoxGameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The checks follow this order. If both item_iv_game_icon and v_mark are absent, the
      // exception names item_iv_game_icon, and v_mark is never searched.
      id = R.id.item_bet_ratio;
      TypeNumberView itemBetRatio = ViewBindings.findChildViewById(rootView, id);
      if (itemBetRatio == null) {
        break missingId;
      }

      id = R.id.item_iv_animation_selected;
      AppCompatImageView itemIvAnimationSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAnimationSelected == null) {
        break missingId;
      }

      id = R.id.item_iv_game_icon;
      AppCompatImageView itemIvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGameIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_bet_number;
      AppCompatTextView itemTvBetNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBetNumber == null) {
        break missingId;
      }

      id = R.id.v_mark;
      View vMark = ViewBindings.findChildViewById(rootView, id);
      if (vMark == null) {
        break missingId;
      }

      // The root is cast here, after all five lookups. A root that is not a ConstraintLayout fails
      // only once every child has been found.
      return new ItemGreedyBoxGameLayoutBinding((ConstraintLayout) rootView, itemBetRatio,
          itemIvAnimationSelected, itemIvGameIcon, itemTvBetNumber, vMark);
    }
    // The resource name of the id that failed is looked up for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
