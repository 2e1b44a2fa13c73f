/*
 * Binds the list_item_user_photos_modify_add2 layout, whose only required child is one image view
 * looked up by id. inflate builds the tree, and bind either returns the binding or throws a
 * NullPointerException naming the missing id.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ListItemUserPhotosModifyAdd2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView yqIvAddPhoto;

  private ListItemUserPhotosModifyAdd2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView yqIvAddPhoto) {
    this.rootView = rootView;
    this.yqIvAddPhoto = yqIvAddPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUserPhotosModifyAdd2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment; add getRoot() to a parent
    // yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUserPhotosModifyAdd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_user_photos_modify_add2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUserPhotosModifyAdd2Binding bind(@NonNull View rootView) {
    // With a single view there is no labeled block: the id is checked directly and the exception
    // is thrown inline.
    int id = R.id.yq_iv_add_photo;
    RoundedImageView yqIvAddPhoto = ViewBindings.findChildViewById(rootView, id);
    if (yqIvAddPhoto == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the layout's root to be a ConstraintLayout; any other root type makes bind
    // throw ClassCastException.
    return new ListItemUserPhotosModifyAdd2Binding((ConstraintLayout) rootView, yqIvAddPhoto);
  }
}
