/*
 * Wraps an inflated list_item_room_normal view tree. It holds typed references to a rounded avatar
 * image and two text views under a ConstraintLayout root. Both inflate overloads hand the tree to
 * bind, the only path to the private constructor. bind checks the three ids in order and throws
 * NullPointerException naming the first one absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ListItemRoomNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView yqAvatar;

  @NonNull
  public final TextView yqNick;

  @NonNull
  public final TextView yqRemoveOpration;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ListItemRoomNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView yqAvatar, @NonNull TextView yqNick,
      @NonNull TextView yqRemoveOpration) {
    this.rootView = rootView;
    this.yqAvatar = yqAvatar;
    this.yqNick = yqNick;
    this.yqRemoveOpration = yqRemoveOpration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRoomNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRoomNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_room_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRoomNormalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break leaves id at the failed lookup. For example, if yq_nick is missing,
    // yq_remove_opration is never searched and the message names yq_nick.
    missingId: {
      id = R.id.yq_avatar;
      RoundedImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      id = R.id.yq_nick;
      TextView yqNick = ViewBindings.findChildViewById(rootView, id);
      if (yqNick == null) {
        break missingId;
      }

      id = R.id.yq_remove_opration;
      TextView yqRemoveOpration = ViewBindings.findChildViewById(rootView, id);
      if (yqRemoveOpration == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ListItemRoomNormalBinding((ConstraintLayout) rootView, yqAvatar, yqNick,
          yqRemoveOpration);
    }
    // Converts the failed numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
