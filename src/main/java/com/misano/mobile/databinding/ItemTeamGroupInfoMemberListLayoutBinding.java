/*
 * Binds the item_team_group_info_member_list_layout layout, holding its root ConstraintLayout, a
 * ShapeableImageView and a ShapeTextView. inflate creates the tree and calls bind, which fetches
 * both children by id and throws if either is absent.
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

public final class ItemTeamGroupInfoMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvAvatar;

  @NonNull
  public final ShapeTextView itemTvName;

  /**
   * Only bind calls this, and only once both children have been found.
   */
  private ItemTeamGroupInfoMemberListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvAvatar, @NonNull ShapeTextView itemTvName) {
    this.rootView = rootView;
    this.itemIvAvatar = itemIvAvatar;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamGroupInfoMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamGroupInfoMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_team_group_info_member_list_layout, parent, false);
    // Needs a non-null parent when true. The inflater is always told not to attach, so the view
    // handed to bind is the item root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamGroupInfoMemberListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The avatar is checked before the name, so a layout missing both reports item_iv_avatar.
      id = R.id.item_iv_avatar;
      ShapeableImageView itemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      ShapeTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      return new ItemTeamGroupInfoMemberListLayoutBinding((ConstraintLayout) rootView, itemIvAvatar,
          itemTvName);
    }
    // Reached only after a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
