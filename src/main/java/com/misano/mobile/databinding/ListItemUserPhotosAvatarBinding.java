/*
 * Wraps a row built from the list_item_user_photos_avatar layout and exposes its five child views
 * as typed final fields. inflate creates the view tree and passes it to bind, which looks up each
 * child by id in the order the fields are declared. bind either returns a binding holding all five
 * or throws a NullPointerException with the resource name of the first id it could not find. After
 * construction the object only hands out these references and the root.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ListItemUserPhotosAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView yqIvAdd;

  @NonNull
  public final AppCompatImageView yqIvCurrentAvatarFlag;

  @NonNull
  public final ImageView yqIvPhotoMore;

  @NonNull
  public final ShapeableImageView yqIvUserAvatar;

  @NonNull
  public final ShapeTextView yqTvNewFlag;

  private ListItemUserPhotosAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView yqIvAdd, @NonNull AppCompatImageView yqIvCurrentAvatarFlag,
      @NonNull ImageView yqIvPhotoMore, @NonNull ShapeableImageView yqIvUserAvatar,
      @NonNull ShapeTextView yqTvNewFlag) {
    this.rootView = rootView;
    this.yqIvAdd = yqIvAdd;
    this.yqIvCurrentAvatarFlag = yqIvCurrentAvatarFlag;
    this.yqIvPhotoMore = yqIvPhotoMore;
    this.yqIvUserAvatar = yqIvUserAvatar;
    this.yqTvNewFlag = yqTvNewFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPhotosAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is detached and gets no container layout params; callers
    // must attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPhotosAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row's own root view; a non-null parent only
    // shapes its layout params, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.list_item_user_photos_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPhotosAvatarBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The first null breaks out to the throw. With both yq_iv_add and yq_tv_new_flag missing, only
    // yq_iv_add is reported, and the next missing id shows up once that one is fixed.
    missingId: {
      id = R.id.yq_iv_add;
      RoundedImageView yqIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (yqIvAdd == null) {
        break missingId;
      }

      id = R.id.yq_iv_current_avatar_flag;
      AppCompatImageView yqIvCurrentAvatarFlag = ViewBindings.findChildViewById(rootView, id);
      if (yqIvCurrentAvatarFlag == null) {
        break missingId;
      }

      id = R.id.yq_iv_photo_more;
      ImageView yqIvPhotoMore = ViewBindings.findChildViewById(rootView, id);
      if (yqIvPhotoMore == null) {
        break missingId;
      }

      id = R.id.yq_iv_user_avatar;
      ShapeableImageView yqIvUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqIvUserAvatar == null) {
        break missingId;
      }

      id = R.id.yq_tv_new_flag;
      ShapeTextView yqTvNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNewFlag == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field be
      // NonNull; the cast fails if the layout's root is not a ConstraintLayout.
      return new ListItemUserPhotosAvatarBinding((ConstraintLayout) rootView, yqIvAdd,
          yqIvCurrentAvatarFlag, yqIvPhotoMore, yqIvUserAvatar, yqTvNewFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
