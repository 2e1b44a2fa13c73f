/*
 * Binds the item_info_badge_layout layout, a ConstraintLayout root with two child views: a
 * SafeSVGAImageView and a SafeAnimView. The inflate overloads create the tree and call bind. bind
 * finds both children by id in that order and reports the first one that is absent. If both are
 * found, it builds the binding through the private constructor.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.manager.SafeAnimView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.yuanqi.hati.R;

public final class ItemInfoBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeSVGAImageView itemSvgaView;

  @NonNull
  public final SafeAnimView itemVapView;

  private ItemInfoBadgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeSVGAImageView itemSvgaView, @NonNull SafeAnimView itemVapView) {
    this.rootView = rootView;
    this.itemSvgaView = itemSvgaView;
    this.itemVapView = itemVapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the new root; adding it to parent is a
    // separate step.
    View root = inflater.inflate(R.layout.item_info_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBadgeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // When item_svga_view is missing, id still holds its value at the break and item_vap_view is
    // never searched, so the message names only item_svga_view.
    missingId: {
      id = R.id.item_svga_view;
      SafeSVGAImageView itemSvgaView = ViewBindings.findChildViewById(rootView, id);
      if (itemSvgaView == null) {
        break missingId;
      }

      id = R.id.item_vap_view;
      SafeAnimView itemVapView = ViewBindings.findChildViewById(rootView, id);
      if (itemVapView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws.
      return new ItemInfoBadgeLayoutBinding((ConstraintLayout) rootView, itemSvgaView, itemVapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
