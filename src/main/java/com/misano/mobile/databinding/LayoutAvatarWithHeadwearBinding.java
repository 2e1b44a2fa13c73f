/*
 * Wraps an avatar layout whose ConstraintLayout root holds a head image, a second
 * ShapeableImageView for headwear, and an SVGA headwear view. inflate loads the layout, attaches
 * it if asked, and passes the root to bind. bind looks up the three views by id in the order head,
 * headwear, SVGA headwear. It stops at the first one not found and throws with that view's
 * resource name, so a holder is only returned when all three exist.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.yuanqi.hati.R;

public final class LayoutAvatarWithHeadwearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final ShapeableImageView ivHeadwear;

  @NonNull
  public final SafeSVGAImageView yqSvgaHeadWear;

  private LayoutAvatarWithHeadwearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivHead, @NonNull ShapeableImageView ivHeadwear,
      @NonNull SafeSVGAImageView yqSvgaHeadWear) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadwear = ivHeadwear;
    this.yqSvgaHeadWear = yqSvgaHeadWear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarWithHeadwearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarWithHeadwearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params for the root even though attaching is deferred to the
    // next step.
    View root = inflater.inflate(R.layout.layout_avatar_with_headwear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarWithHeadwearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if iv_head and iv_headwear are found but yq_svga_head_wear is not, id holds
    // R.id.yq_svga_head_wear when the block breaks, and the message names it.
    missingId: {
      id = R.id.iv_head;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_headwear;
      ShapeableImageView ivHeadwear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadwear == null) {
        break missingId;
      }

      // This view is a SafeSVGAImageView; if the view at this id has a different type, the
      // assignment from the generic lookup fails with ClassCastException.
      id = R.id.yq_svga_head_wear;
      SafeSVGAImageView yqSvgaHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (yqSvgaHeadWear == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutAvatarWithHeadwearBinding((ConstraintLayout) rootView, ivHead, ivHeadwear,
          yqSvgaHeadWear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
