/*
 * Binds the list_item_user_photos_modify layout and exposes its root and three child views as
 * final typed fields. inflate builds the view tree and passes it through bind, which resolves the
 * three children by id in order. bind either constructs the binding or throws with the name of the
 * first missing id. Nothing in the binding changes after construction.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ListItemUserPhotosModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView yqIvPhotoDelete;

  @NonNull
  public final ImageView yqIvPhotoMore;

  @NonNull
  public final RoundedImageView yqIvUserPhoto;

  private ListItemUserPhotosModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView yqIvPhotoDelete, @NonNull ImageView yqIvPhotoMore,
      @NonNull RoundedImageView yqIvUserPhoto) {
    this.rootView = rootView;
    this.yqIvPhotoDelete = yqIvPhotoDelete;
    this.yqIvPhotoMore = yqIvPhotoMore;
    this.yqIvUserPhoto = yqIvUserPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a container and no attachment, so the caller attaches
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the row itself; when attaching is requested,
    // addView does it after inflation.
    View root = inflater.inflate(R.layout.list_item_user_photos_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPhotosModifyBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // The first lookup that returns null breaks to the throw, and the return runs only if all
    // three lookups succeed. With yq_iv_photo_more and yq_iv_user_photo both absent, the message
    // names yq_iv_photo_more.
    missingId: {
      id = R.id.yq_iv_photo_delete;
      ImageView yqIvPhotoDelete = ViewBindings.findChildViewById(rootView, id);
      if (yqIvPhotoDelete == null) {
        break missingId;
      }

      id = R.id.yq_iv_photo_more;
      ImageView yqIvPhotoMore = ViewBindings.findChildViewById(rootView, id);
      if (yqIvPhotoMore == null) {
        break missingId;
      }

      id = R.id.yq_iv_user_photo;
      RoundedImageView yqIvUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (yqIvUserPhoto == null) {
        break missingId;
      }

      return new ListItemUserPhotosModifyBinding((ConstraintLayout) rootView, yqIvPhotoDelete,
          yqIvPhotoMore, yqIvUserPhoto);
    }
    // id still holds the failed lookup here and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
