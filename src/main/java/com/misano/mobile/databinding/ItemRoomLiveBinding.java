/*
 * Binds the live room list item layout, a ConstraintLayout with ten required children: tag, flag,
 * red packet and progress images, two frame images, a rounded avatar, and texts for description,
 * popularity and room name. Both inflate overloads pass the inflated root to bind. bind resolves
 * the ten children in a fixed order, and either returns a binding that holds all of them or throws
 * naming the first one absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemRoomLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; all ten public view fields are descendants found under this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRoomTag;

  /**
   * This frame and itemBgFrameDefault are two separate views with different IDs, although they
   * share a type.
   */
  @NonNull
  public final AutoMirroredImageView itemBgFrame;

  @NonNull
  public final AutoMirroredImageView itemBgFrameDefault;

  @NonNull
  public final AppCompatImageView itemIvNationalFlag;

  @NonNull
  public final AppCompatImageView itemIvRedPkgIcon;

  @NonNull
  public final AppCompatTextView tvRoomDesc;

  @NonNull
  public final RoundedImageView yqImgAvatar;

  @NonNull
  public final AppCompatImageView yqImgLiveProgress;

  @NonNull
  public final TextView yqTvPopularity;

  @NonNull
  public final MediumBoldTextView yqTvRoomName;

  /**
   * Private, so bind is the only caller; bind passes only non-null views that it has already
   * found, and they are stored by reference.
   */
  private ItemRoomLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRoomTag, @NonNull AutoMirroredImageView itemBgFrame,
      @NonNull AutoMirroredImageView itemBgFrameDefault,
      @NonNull AppCompatImageView itemIvNationalFlag,
      @NonNull AppCompatImageView itemIvRedPkgIcon, @NonNull AppCompatTextView tvRoomDesc,
      @NonNull RoundedImageView yqImgAvatar, @NonNull AppCompatImageView yqImgLiveProgress,
      @NonNull TextView yqTvPopularity, @NonNull MediumBoldTextView yqTvRoomName) {
    this.rootView = rootView;
    this.imgRoomTag = imgRoomTag;
    this.itemBgFrame = itemBgFrame;
    this.itemBgFrameDefault = itemBgFrameDefault;
    this.itemIvNationalFlag = itemIvNationalFlag;
    this.itemIvRedPkgIcon = itemIvRedPkgIcon;
    this.tvRoomDesc = tvRoomDesc;
    this.yqImgAvatar = yqImgAvatar;
    this.yqImgLiveProgress = yqImgLiveProgress;
    this.yqTvPopularity = yqTvPopularity;
    this.yqTvRoomName = yqTvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind; attachToParent
    // true then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // Ten lookups run in declaration order, and the first null one breaks out. For example, a
    // layout lacking item_iv_red_pkg_icon and yq_tv_popularity breaks at the fifth lookup, so the
    // message names item_iv_red_pkg_icon and the later lookups never run.
    missingId: {
      id = R.id.img_room_tag;
      AppCompatImageView imgRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomTag == null) {
        break missingId;
      }

      id = R.id.item_bg_frame;
      AutoMirroredImageView itemBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemBgFrame == null) {
        break missingId;
      }

      id = R.id.item_bg_frame_default;
      AutoMirroredImageView itemBgFrameDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemBgFrameDefault == null) {
        break missingId;
      }

      id = R.id.item_iv_national_flag;
      AppCompatImageView itemIvNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvNationalFlag == null) {
        break missingId;
      }

      id = R.id.item_iv_red_pkg_icon;
      AppCompatImageView itemIvRedPkgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRedPkgIcon == null) {
        break missingId;
      }

      id = R.id.tv_room_desc;
      AppCompatTextView tvRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomDesc == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar;
      // The avatar is looked up as a RoundedImageView, so the layout must declare that type under
      // yq_img_avatar.
      RoundedImageView yqImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatar == null) {
        break missingId;
      }

      id = R.id.yq_img_live_progress;
      AppCompatImageView yqImgLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqImgLiveProgress == null) {
        break missingId;
      }

      id = R.id.yq_tv_popularity;
      TextView yqTvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPopularity == null) {
        break missingId;
      }

      id = R.id.yq_tv_room_name;
      // The room name is looked up as a MediumBoldTextView, not a plain TextView like the
      // popularity view above.
      MediumBoldTextView yqTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (yqTvRoomName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemRoomLiveBinding((ConstraintLayout) rootView, imgRoomTag, itemBgFrame,
          itemBgFrameDefault, itemIvNationalFlag, itemIvRedPkgIcon, tvRoomDesc, yqImgAvatar,
          yqImgLiveProgress, yqTvPopularity, yqTvRoomName);
    }
    // Resolves the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
