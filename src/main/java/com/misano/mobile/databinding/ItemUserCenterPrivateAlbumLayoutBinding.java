/*
 * Wraps a layout whose ConstraintLayout root holds a single rounded cover image. The inflate
 * overloads load the layout, optionally add it to a parent, and hand the root to bind. bind finds
 * the cover by id and stores it with the root. When the cover is absent, bind throws rather than
 * return a holder with a null field.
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

public final class ItemUserCenterPrivateAlbumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView rivCover;

  private ItemUserCenterPrivateAlbumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView rivCover) {
    this.rootView = rootView;
    this.rivCover = rivCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterPrivateAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller is responsible for the root's layout
    // params when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterPrivateAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_center_private_album_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterPrivateAlbumLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // With only one required view, the block breaks only when riv_cover is not found below the
    // root, and id then holds R.id.riv_cover.
    missingId: {
      id = R.id.riv_cover;
      RoundedImageView rivCover = ViewBindings.findChildViewById(rootView, id);
      if (rivCover == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ItemUserCenterPrivateAlbumLayoutBinding((ConstraintLayout) rootView, rivCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
