/*
 * Wraps a list item whose ConstraintLayout root holds an avatar image and a role label, and
 * exposes both as typed fields. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by ID and returns a binding, or throws naming the first
 * ID it could not find.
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
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemFamilyHomeMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvAvatar;

  @NonNull
  public final ShapeTextView itemTvRole;

  private ItemFamilyHomeMemberListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvAvatar, @NonNull ShapeTextView itemTvRole) {
    this.rootView = rootView;
    this.itemIvAvatar = itemIvAvatar;
    this.itemTvRole = itemTvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyHomeMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyHomeMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_family_home_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyHomeMemberListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed. If the avatar is
    // found but the role label is not, the message names item_tv_role.
    missingId: {
      id = R.id.item_iv_avatar;
      ShapeableImageView itemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_role;
      ShapeTextView itemTvRole = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRole == null) {
        break missingId;
      }

      return new ItemFamilyHomeMemberListLayoutBinding((ConstraintLayout) rootView, itemIvAvatar,
          itemTvRole);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
