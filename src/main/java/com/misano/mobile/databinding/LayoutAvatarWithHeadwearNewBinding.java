/*
 * Wraps an avatar layout whose ConstraintLayout root holds a FrameLayout container, a rounded
 * avatar image, and two headwear views, one AppCompatImageView and one SafeSVGAImageView.
 * Inflation always ends in bind. bind resolves the four views by id in a fixed order and returns a
 * holder only when every one is found. Otherwise it throws, naming the first id missing. Callers
 * then reach the container, the avatar and both headwear views through the holder's fields.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class LayoutAvatarWithHeadwearNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flHeadwearContainer;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHeadwearStatic;

  @NonNull
  public final SafeSVGAImageView ivHeadwearSvga;

  private LayoutAvatarWithHeadwearNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flHeadwearContainer, @NonNull RoundedImageView ivAvatar,
      @NonNull AppCompatImageView ivHeadwearStatic, @NonNull SafeSVGAImageView ivHeadwearSvga) {
    this.rootView = rootView;
    this.flHeadwearContainer = flHeadwearContainer;
    this.ivAvatar = ivAvatar;
    this.ivHeadwearStatic = ivHeadwearStatic;
    this.ivHeadwearSvga = ivHeadwearSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAvatarWithHeadwearNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root's XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAvatarWithHeadwearNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used only to build the root's layout params; the actual add happens below
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_avatar_with_headwear_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAvatarWithHeadwearNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is container, avatar, static headwear, SVGA headwear. If the first two exist
      // but iv_headwear_static does not, the SVGA lookup never runs and the error names
      // iv_headwear_static.
      id = R.id.fl_headwear_container;
      FrameLayout flHeadwearContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeadwearContainer == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_headwear_static;
      AppCompatImageView ivHeadwearStatic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadwearStatic == null) {
        break missingId;
      }

      // This is the last check; once it passes, all four required views are non-null.
      id = R.id.iv_headwear_svga;
      SafeSVGAImageView ivHeadwearSvga = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadwearSvga == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutAvatarWithHeadwearNewBinding((ConstraintLayout) rootView,
          flHeadwearContainer, ivAvatar, ivHeadwearStatic, ivHeadwearSvga);
    }
    // getResourceName gives the package:type/entry form of whichever id was last assigned before
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
