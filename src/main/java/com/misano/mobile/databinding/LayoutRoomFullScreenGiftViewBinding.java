/*
 * Binds layout_room_full_screen_gift_view, a ConstraintLayout root with two SafeSVGAImageView
 * children and one LinearLayoutCompat child. inflate builds the hierarchy and passes its root to
 * bind. bind resolves img_svga, ll_root and svga_float in that order and builds the binding only
 * when all three exist. The first id not found stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.yuanqi.hati.R;

public final class LayoutRoomFullScreenGiftViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeSVGAImageView imgSvga;

  /**
   * Found as a child below rootView, so it is a different view from the ConstraintLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final SafeSVGAImageView svgaFloat;

  private LayoutRoomFullScreenGiftViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeSVGAImageView imgSvga, @NonNull LinearLayoutCompat llRoot,
      @NonNull SafeSVGAImageView svgaFloat) {
    this.rootView = rootView;
    this.imgSvga = imgSvga;
    this.llRoot = llRoot;
    this.svgaFloat = svgaFloat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomFullScreenGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomFullScreenGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_room_full_screen_gift_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomFullScreenGiftViewBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // If img_svga is present but ll_root is missing, id stays at ll_root and svga_float is never
    // looked up.
    missingId: {
      id = R.id.img_svga;
      SafeSVGAImageView imgSvga = ViewBindings.findChildViewById(rootView, id);
      if (imgSvga == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.svga_float;
      SafeSVGAImageView svgaFloat = ViewBindings.findChildViewById(rootView, id);
      if (svgaFloat == null) {
        break missingId;
      }

      return new LayoutRoomFullScreenGiftViewBinding((ConstraintLayout) rootView, imgSvga, llRoot,
          svgaFloat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
