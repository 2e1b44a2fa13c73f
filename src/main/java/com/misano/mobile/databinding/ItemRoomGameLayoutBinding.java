/*
 * Binds a room game item layout, a ConstraintLayout around one icon image, found by the ID
 * item_game_icon. inflate hands the inflated root to bind, which builds the instance or throws if
 * the icon is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemRoomGameLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; itemGameIcon is a descendant found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemGameIcon;

  private ItemRoomGameLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemGameIcon) {
    this.rootView = rootView;
    this.itemGameIcon = itemGameIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attachment happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomGameLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // With one required view, the only way out through the error path is a missing item_game_icon.
    missingId: {
      id = R.id.item_game_icon;
      AppCompatImageView itemGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemGameIcon == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new ItemRoomGameLayoutBinding((ConstraintLayout) rootView, itemGameIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
