/*
 * Binds the microphone container item layout, a FrameLayout that wraps a single CommonMicroView.
 * inflate creates the views and hands the root to bind, and bind fails fast if the micro view is
 * absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.room.avroom.widget.CommonMicroView;
import com.yuanqi.hati.R;

public final class ItemRoomMicContainerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemMicroView is found under this FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonMicroView itemMicroView;

  private ItemRoomMicContainerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonMicroView itemMicroView) {
    this.rootView = rootView;
    this.itemMicroView = itemMicroView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomMicContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomMicContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false, so inflate returns
    // the FrameLayout root; attaching goes through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.item_room_mic_container_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomMicContainerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // The only failure path is a missing item_micro_view, so id is always that ID when control
    // reaches the exception.
    missingId: {
      id = R.id.item_micro_view;
      CommonMicroView itemMicroView = ViewBindings.findChildViewById(rootView, id);
      if (itemMicroView == null) {
        break missingId;
      }

      // Needs a FrameLayout root; any other root type throws ClassCastException.
      return new ItemRoomMicContainerLayoutBinding((FrameLayout) rootView, itemMicroView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
