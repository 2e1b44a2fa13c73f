/*
 * Holds direct references to the five child views of the selective mute list item layout, one of
 * them of the app's own SvipColorNickView type. Both inflate overloads end in bind, which finds
 * each view by id. It builds the instance only when all five are present and throws otherwise, so
 * every public field is non-null once an instance exists.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.view.SvipColorNickView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemTeamMemberSelectiveMuteListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvAvatar;

  @NonNull
  public final SvipColorNickView itemTvName;

  @NonNull
  public final ShapeTextView itemTvOpt;

  @NonNull
  public final AppCompatTextView itemTvTime;

  @NonNull
  public final AppCompatTextView itemTvTimeStr;

  private ItemTeamMemberSelectiveMuteListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvAvatar, @NonNull SvipColorNickView itemTvName,
      @NonNull ShapeTextView itemTvOpt, @NonNull AppCompatTextView itemTvTime,
      @NonNull AppCompatTextView itemTvTimeStr) {
    this.rootView = rootView;
    this.itemIvAvatar = itemIvAvatar;
    this.itemTvName = itemTvName;
    this.itemTvOpt = itemTvOpt;
    this.itemTvTime = itemTvTime;
    this.itemTvTimeStr = itemTvTimeStr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberSelectiveMuteListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberSelectiveMuteListLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; attaching happens below so it can be
    // skipped.
    View root = inflater.inflate(R.layout.item_team_member_selective_mute_list_layout, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberSelectiveMuteListLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it still holds the id that was not found.
    int id;
    // The first null lookup breaks out, so later ids are never searched. If item_tv_opt is
    // missing, the avatar and name found before it are dropped and the exception reports
    // item_tv_opt.
    missingId: {
      id = R.id.item_iv_avatar;
      ShapeableImageView itemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      SvipColorNickView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_opt;
      ShapeTextView itemTvOpt = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOpt == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      AppCompatTextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.item_tv_time_str;
      AppCompatTextView itemTvTimeStr = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTimeStr == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the inflated or supplied root is not a
      // ConstraintLayout.
      return new ItemTeamMemberSelectiveMuteListLayoutBinding((ConstraintLayout) rootView,
          itemIvAvatar, itemTvName, itemTvOpt, itemTvTime, itemTvTimeStr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
