/*
 * Binds the float window layout: a rounded avatar image and a close image found as children, plus
 * an avatar layout field that is the root view itself. inflate creates the tree and calls bind,
 * which fails with an exception naming the first missing child.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ViewFloatWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView yqAvatarIv;

  @NonNull
  public final AppCompatImageView yqCloseIv;

  @NonNull
  public final ConstraintLayout yqVatarLayout;

  private ViewFloatWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView yqAvatarIv, @NonNull AppCompatImageView yqCloseIv,
      @NonNull ConstraintLayout yqVatarLayout) {
    this.rootView = rootView;
    this.yqAvatarIv = yqAvatarIv;
    this.yqCloseIv = yqCloseIv;
    this.yqVatarLayout = yqVatarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView makes the root the last child of parent. A null parent
    // in that case makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.view_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFloatWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.yq_avatar_iv;
      RoundedImageView yqAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatarIv == null) {
        break missingId;
      }

      id = R.id.yq_close_iv;
      AppCompatImageView yqCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (yqCloseIv == null) {
        break missingId;
      }

      // The avatar layout is not looked up. The root itself fills this field, so yqVatarLayout and
      // getRoot return the same object and no id can ever be reported for it.
      ConstraintLayout yqVatarLayout = (ConstraintLayout) rootView;

      return new ViewFloatWindowBinding((ConstraintLayout) rootView, yqAvatarIv, yqCloseIv,
          yqVatarLayout);
    }
    // Only the avatar or the close image can be missing here, since the third field cannot fail.
    // The id left set is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
