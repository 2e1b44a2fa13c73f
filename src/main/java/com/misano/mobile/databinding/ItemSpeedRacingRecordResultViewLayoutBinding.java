/*
 * Binds a small layout whose root is a LinearLayout holding an image view and a text view. inflate
 * creates the layout and passes it to bind. bind confirms both children exist before building the
 * holder; otherwise it reports the first missing id in a NullPointerException.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemSpeedRacingRecordResultViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvIcon;

  @NonNull
  public final AppCompatTextView itemTvWinIcon;

  /**
   * Private, so instances come only from bind with both child views verified non-null.
   */
  private ItemSpeedRacingRecordResultViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemIvIcon, @NonNull AppCompatTextView itemTvWinIcon) {
    this.rootView = rootView;
    this.itemIvIcon = itemIvIcon;
    this.itemTvWinIcon = itemTvWinIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpeedRacingRecordResultViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. With a null parent, the root's layout_
   * size attributes are dropped.
   */
  @NonNull
  public static ItemSpeedRacingRecordResultViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root itself is returned and bound; the parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_speed_racing_record_result_view_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpeedRacingRecordResultViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If item_iv_icon is missing, id stays R.id.item_iv_icon and item_tv_win_icon is never looked
    // up.
    missingId: {
      id = R.id.item_iv_icon;
      AppCompatImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_win_icon;
      AppCompatTextView itemTvWinIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWinIcon == null) {
        break missingId;
      }

      // Unlike the other rows, the root here must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ItemSpeedRacingRecordResultViewLayoutBinding((LinearLayout) rootView, itemIvIcon,
          itemTvWinIcon);
    }
    // Reports the failing id by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
