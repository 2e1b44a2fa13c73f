/*
 * Wraps the inflated item_home_room_bottom layout, whose root is a LinearLayout, and keeps a
 * direct reference to each of its sixteen public views. Fifteen of those views are found by id,
 * and the sixteenth is the root itself. Both inflate overloads build the view tree and pass it to
 * bind, which is the only caller of the private constructor. A returned binding therefore never
 * holds a null view, and the root is reachable both through getRoot and through yqLayout.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

import org.libpag.PAGImageView;

public final class ItemHomeRoomBottomBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it, and yqLayout refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoMirroredImageView itemBgFrame;

  @NonNull
  public final AutoMirroredImageView itemBgFrameDefault;

  @NonNull
  public final AppCompatImageView itemIvGiftRocketIcon;

  @NonNull
  public final AppCompatImageView itemIvNationalFlag;

  @NonNull
  public final AppCompatImageView itemIvPkIcon;

  @NonNull
  public final AppCompatImageView itemIvRedPkgIcon;

  @NonNull
  public final AutoMirroredImageView itemIvRoomLevel;

  @NonNull
  public final AppCompatImageView itemIvTagFlag;

  @NonNull
  public final AppCompatImageView itemIvWeddingRoomIcon;

  @NonNull
  public final PAGImageView itemPagIvHotFlag;

  @NonNull
  public final RoundedImageView yqImgAvatar;

  @NonNull
  public final ImageView yqImgLiveProgress;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout yqLayout;

  @NonNull
  public final TextView yqTvPopularity;

  @NonNull
  public final MediumBoldTextView yqTvRoomName;

  @NonNull
  public final TextView yqTvTitle;

  /**
   * Private, so every instance comes from bind after all lookups succeeded; it stores the
   * arguments as given without checking them again.
   */
  private ItemHomeRoomBottomBinding(@NonNull LinearLayout rootView,
      @NonNull AutoMirroredImageView itemBgFrame, @NonNull AutoMirroredImageView itemBgFrameDefault,
      @NonNull AppCompatImageView itemIvGiftRocketIcon, @NonNull AppCompatImageView itemIvNationalFlag,
      @NonNull AppCompatImageView itemIvPkIcon, @NonNull AppCompatImageView itemIvRedPkgIcon,
      @NonNull AutoMirroredImageView itemIvRoomLevel, @NonNull AppCompatImageView itemIvTagFlag,
      @NonNull AppCompatImageView itemIvWeddingRoomIcon, @NonNull PAGImageView itemPagIvHotFlag,
      @NonNull RoundedImageView yqImgAvatar, @NonNull ImageView yqImgLiveProgress,
      @NonNull LinearLayout yqLayout, @NonNull TextView yqTvPopularity,
      @NonNull MediumBoldTextView yqTvRoomName, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.itemBgFrame = itemBgFrame;
    this.itemBgFrameDefault = itemBgFrameDefault;
    this.itemIvGiftRocketIcon = itemIvGiftRocketIcon;
    this.itemIvNationalFlag = itemIvNationalFlag;
    this.itemIvPkIcon = itemIvPkIcon;
    this.itemIvRedPkgIcon = itemIvRedPkgIcon;
    this.itemIvRoomLevel = itemIvRoomLevel;
    this.itemIvTagFlag = itemIvTagFlag;
    this.itemIvWeddingRoomIcon = itemIvWeddingRoomIcon;
    this.itemPagIvHotFlag = itemPagIvHotFlag;
    this.yqImgAvatar = yqImgAvatar;
    this.yqImgLiveProgress = yqImgLiveProgress;
    this.yqLayout = yqLayout;
    this.yqTvPopularity = yqTvPopularity;
    this.yqTvRoomName = yqTvRoomName;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so LayoutInflater can build layout params for the root, but always with
    // attachToRoot false, because with true inflate would return parent instead of the new root
    // and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.item_home_room_bottom, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // naming that view; for example, if item_bg_frame is found but item_bg_frame_default is not,
    // id holds item_bg_frame_default and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.item_bg_frame;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id; its generic result is assigned to the declared type, so a view of another class at
      // this id fails with ClassCastException rather than taking the missing-view path.
      AutoMirroredImageView itemBgFrame = ViewBindings.findChildViewById(rootView, id);
      if (itemBgFrame == null) {
        break missingId;
      }

      id = R.id.item_bg_frame_default;
      AutoMirroredImageView itemBgFrameDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemBgFrameDefault == null) {
        break missingId;
      }

      id = R.id.item_iv_gift_rocket_icon;
      AppCompatImageView itemIvGiftRocketIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGiftRocketIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_national_flag;
      AppCompatImageView itemIvNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvNationalFlag == null) {
        break missingId;
      }

      id = R.id.item_iv_pk_icon;
      AppCompatImageView itemIvPkIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPkIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_red_pkg_icon;
      AppCompatImageView itemIvRedPkgIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRedPkgIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_room_level;
      AutoMirroredImageView itemIvRoomLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRoomLevel == null) {
        break missingId;
      }

      id = R.id.item_iv_tag_flag;
      AppCompatImageView itemIvTagFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvTagFlag == null) {
        break missingId;
      }

      id = R.id.item_iv_wedding_room_icon;
      AppCompatImageView itemIvWeddingRoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvWeddingRoomIcon == null) {
        break missingId;
      }

      id = R.id.item_pag_iv_hot_flag;
      PAGImageView itemPagIvHotFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemPagIvHotFlag == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar;
      RoundedImageView yqImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatar == null) {
        break missingId;
      }

      id = R.id.yq_img_live_progress;
      ImageView yqImgLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqImgLiveProgress == null) {
        break missingId;
      }

      // The root is cast, not searched for, so its id is neither checked nor reported; a root of
      // any other class throws ClassCastException here, after the twelve earlier lookups have
      // succeeded.
      LinearLayout yqLayout = (LinearLayout) rootView;

      id = R.id.yq_tv_popularity;
      TextView yqTvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPopularity == null) {
        break missingId;
      }

      id = R.id.yq_tv_room_name;
      MediumBoldTextView yqTvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (yqTvRoomName == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root is cast again for the
      // rootView field.
      return new ItemHomeRoomBottomBinding((LinearLayout) rootView, itemBgFrame, itemBgFrameDefault,
          itemIvGiftRocketIcon, itemIvNationalFlag, itemIvPkIcon, itemIvRedPkgIcon, itemIvRoomLevel,
          itemIvTagFlag, itemIvWeddingRoomIcon, itemPagIvHotFlag, yqImgAvatar, yqImgLiveProgress,
          yqLayout, yqTvPopularity, yqTvRoomName, yqTvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view, since the search stops there, and any later
    // missing views go unreported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
