/*
 * Binds the medal item layout to typed view references. inflate builds the tree from the layout
 * resource and passes its root to bind, which finds the SVGA image child and the anim child and
 * wraps them with the root in an immutable holder. A binding exists only when both children were
 * found; otherwise bind throws.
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

public final class ViewCustomMedalItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeSVGAImageView itemSvgaView;

  @NonNull
  public final SafeAnimView itemVapView;

  private ViewCustomMedalItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewCustomMedalItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomMedalItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets layout params from it. Attaching,
    // when asked for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_medal_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomMedalItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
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

      return new ViewCustomMedalItemLayoutBinding((ConstraintLayout) rootView, itemSvgaView,
          itemVapView);
    }
    // This is reached only through a break, so id holds the lookup that failed. If the anim child
    // is missing, the message ends with the full name of item_vap_view, in the form
    // package:id/item_vap_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
