/*
 * Binds the room list area selection item, a ConstraintLayout holding an area icon, a hot marker
 * image and an area name text. The inflate overloads hand the inflated root to bind. bind looks up
 * each child by ID in a fixed order and only builds the instance when all three are present.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class ItemRoomListAreaSelectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below is a descendant located under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvAreaIcon;

  @NonNull
  public final AutoMirroredImageView itemIvHot;

  @NonNull
  public final AppCompatTextView itemTvAreaName;

  private ItemRoomListAreaSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvAreaIcon, @NonNull AutoMirroredImageView itemIvHot,
      @NonNull AppCompatTextView itemTvAreaName) {
    this.rootView = rootView;
    this.itemIvAreaIcon = itemIvAreaIcon;
    this.itemIvHot = itemIvHot;
    this.itemTvAreaName = itemTvAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomListAreaSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomListAreaSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root and not the parent, because attachToRoot is false; addView then
    // attaches it, and this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_list_area_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomListAreaSelectLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // Lookups run as area icon, then hot marker, then name, so a layout missing only item_iv_hot
    // and item_tv_area_name reports item_iv_hot.
    missingId: {
      id = R.id.item_iv_area_icon;
      AppCompatImageView itemIvAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAreaIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_hot;
      AutoMirroredImageView itemIvHot = ViewBindings.findChildViewById(rootView, id);
      if (itemIvHot == null) {
        break missingId;
      }

      id = R.id.item_tv_area_name;
      AppCompatTextView itemTvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAreaName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemRoomListAreaSelectLayoutBinding((ConstraintLayout) rootView, itemIvAreaIcon,
          itemIvHot, itemTvAreaName);
    }
    // id holds the lookup that failed, and its resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
