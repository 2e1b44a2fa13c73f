/*
 * Wraps an inflated list_item_gift_avatar view tree. It holds typed references to an avatar image,
 * a selection CheckBox and a background image. avatarContainer is the root itself rather than a
 * looked-up child, so it and getRoot return the same object. Both inflate overloads end in bind,
 * which finds the three children in order and throws NullPointerException naming the first absent
 * id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.yuanqi.hati.R;

public final class ListItemGiftAvatarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout avatarContainer;

  @NonNull
  public final ShapeableImageView yqAvatar;

  @NonNull
  public final CheckBox yqCbMemberSelect;

  @NonNull
  public final ImageView yqIvBg;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ListItemGiftAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarContainer, @NonNull ShapeableImageView yqAvatar,
      @NonNull CheckBox yqCbMemberSelect, @NonNull ImageView yqIvBg) {
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.yqAvatar = yqAvatar;
    this.yqCbMemberSelect = yqCbMemberSelect;
    this.yqIvBg = yqIvBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGiftAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGiftAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_gift_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGiftAvatarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    ConstraintLayout avatarContainer = (ConstraintLayout) rootView;

    // The root cast just above runs before any lookup. A root that is not a ConstraintLayout
    // therefore fails with ClassCastException even when every id is present.
    int id;
    // On a break, id names the lookup that failed. For example, if yq_cb_member_select is absent,
    // yq_iv_bg is never searched.
    missingId: {
      id = R.id.yq_avatar;
      ShapeableImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      id = R.id.yq_cb_member_select;
      CheckBox yqCbMemberSelect = ViewBindings.findChildViewById(rootView, id);
      if (yqCbMemberSelect == null) {
        break missingId;
      }

      id = R.id.yq_iv_bg;
      ImageView yqIvBg = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBg == null) {
        break missingId;
      }

      return new ListItemGiftAvatarBinding((ConstraintLayout) rootView, avatarContainer, yqAvatar,
          yqCbMemberSelect, yqIvBg);
    }
    // Turns the failed numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
