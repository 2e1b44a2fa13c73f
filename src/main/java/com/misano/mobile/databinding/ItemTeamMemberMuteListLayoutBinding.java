/*
 * Holds direct references to the views of the team-member mute list item layout. Both inflate
 * overloads end in bind, which looks up nine child views by id and passes them with the root to
 * the private constructor. Because only bind reaches that constructor, an instance exists only
 * when every view was found. Callers then read the public final fields instead of searching the
 * view tree again.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemTeamMemberMuteListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvAvatar;

  @NonNull
  public final AppCompatImageView itemIvCountryFlag;

  @NonNull
  public final AppCompatImageView itemIvIsMute;

  @NonNull
  public final AppCompatImageView itemIvSex;

  @NonNull
  public final ShapeLinearLayout itemSllAgeLayout;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final AppCompatTextView itemTvId;

  @NonNull
  public final AppCompatTextView itemTvName;

  @NonNull
  public final ShapeTextView itemTvRole;

  /**
   * Private so that bind, which checks every lookup for null first, is the only way to build an
   * instance.
   */
  private ItemTeamMemberMuteListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvAvatar, @NonNull AppCompatImageView itemIvCountryFlag,
      @NonNull AppCompatImageView itemIvIsMute, @NonNull AppCompatImageView itemIvSex,
      @NonNull ShapeLinearLayout itemSllAgeLayout, @NonNull AppCompatTextView itemTvAge,
      @NonNull AppCompatTextView itemTvId, @NonNull AppCompatTextView itemTvName,
      @NonNull ShapeTextView itemTvRole) {
    this.rootView = rootView;
    this.itemIvAvatar = itemIvAvatar;
    this.itemIvCountryFlag = itemIvCountryFlag;
    this.itemIvIsMute = itemIvIsMute;
    this.itemIvSex = itemIvSex;
    this.itemSllAgeLayout = itemSllAgeLayout;
    this.itemTvAge = itemTvAge;
    this.itemTvId = itemTvId;
    this.itemTvName = itemTvName;
    this.itemTvRole = itemTvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberMuteListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberMuteListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params suited to
    // that parent, while the next step decides whether to attach.
    View root = inflater.inflate(R.layout.item_team_member_mute_list_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberMuteListLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return. For example, if
    // item_iv_sex is absent, id is left at R.id.item_iv_sex and the avatar, flag and mute views
    // found before it are discarded.
    missingId: {
      id = R.id.item_iv_avatar;
      ShapeableImageView itemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_country_flag;
      AppCompatImageView itemIvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCountryFlag == null) {
        break missingId;
      }

      id = R.id.item_iv_is_mute;
      AppCompatImageView itemIvIsMute = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIsMute == null) {
        break missingId;
      }

      id = R.id.item_iv_sex;
      AppCompatImageView itemIvSex = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSex == null) {
        break missingId;
      }

      id = R.id.item_sll_age_layout;
      ShapeLinearLayout itemSllAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSllAgeLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_age;
      AppCompatTextView itemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_id;
      AppCompatTextView itemTvId = ViewBindings.findChildViewById(rootView, id);
      if (itemTvId == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      AppCompatTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_role;
      ShapeTextView itemTvRole = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRole == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is any other view type.
      return new ItemTeamMemberMuteListLayoutBinding((ConstraintLayout) rootView, itemIvAvatar,
          itemIvCountryFlag, itemIvIsMute, itemIvSex, itemSllAgeLayout, itemTvAge, itemTvId,
          itemTvName, itemTvRole);
    }
    // Turns the numeric id into its resource name, so the message says which view is absent rather
    // than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
