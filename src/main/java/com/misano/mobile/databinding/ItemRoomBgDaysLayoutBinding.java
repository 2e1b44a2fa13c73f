/*
 * Binds a layout whose root is itself the ShapeTextView exposed as tvDays, so bind needs no child
 * lookup and can only fail on a null or wrongly typed root.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemRoomBgDaysLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeTextView rootView;

  @NonNull
  public final ShapeTextView tvDays;

  private ItemRoomBgDaysLayoutBinding(@NonNull ShapeTextView rootView,
      @NonNull ShapeTextView tvDays) {
    this.rootView = rootView;
    this.tvDays = tvDays;
  }

  @Override
  @NonNull
  public ShapeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomBgDaysLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomBgDaysLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and inflate returns the layout root; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_room_bg_days_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomBgDaysLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvDays and rootView end up as the same object; a root that is not a ShapeTextView throws
    // ClassCastException.
    ShapeTextView tvDays = (ShapeTextView) rootView;

    return new ItemRoomBgDaysLayoutBinding((ShapeTextView) rootView, tvDays);
  }
}
