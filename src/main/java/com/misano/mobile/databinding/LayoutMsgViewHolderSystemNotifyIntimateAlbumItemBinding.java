/*
 * Binds the row layout for a single album image: a ConstraintLayout root holding one
 * AppCompatImageView. The inflate overloads inflate the layout resource and then call bind. bind
 * either finds the image by ID or throws a NullPointerException that names the missing ID. Unlike
 * the sibling bindings, this one exposes no container alias; getRoot is the only way to reach the
 * root.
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

import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyIntimateAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView yqItemRivAlbum;

  private LayoutMsgViewHolderSystemNotifyIntimateAlbumItemBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView yqItemRivAlbum) {
    this.rootView = rootView;
    this.yqItemRivAlbum = yqItemRivAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIntimateAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIntimateAlbumItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked; parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_intimate_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIntimateAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup, so a failure here always reports yq_item_riv_album.
      id = R.id.yq_item_riv_album;
      AppCompatImageView yqItemRivAlbum = ViewBindings.findChildViewById(rootView, id);
      if (yqItemRivAlbum == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout whose root is another type throws
      // ClassCastException.
      return new LayoutMsgViewHolderSystemNotifyIntimateAlbumItemBinding((ConstraintLayout) rootView,
          yqItemRivAlbum);
    }
    // getResourceName converts the int ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
