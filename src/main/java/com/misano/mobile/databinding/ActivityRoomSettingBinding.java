/*
 * Inflates or adopts a settings-style screen layout and resolves twenty-five required child views
 * by ID. Among them are several RelativeLayout rows, image views, a pair of EditText fields with
 * their TextView labels, and a rounded cover image. They are held in public final fields beside
 * the ConstraintLayout root. Both inflate overloads hand the tree to bind. bind looks the views up
 * one at a time in a single labelled block and either builds the instance through the private
 * constructor or throws NullPointerException naming the first view it could not find. The binding
 * keeps no state beyond these references.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ActivityRoomSettingBinding implements ViewBinding {
  /**
   * The View passed to bind, cast to ConstraintLayout. All twenty-five child fields are looked up
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bgLayout;

  @NonNull
  public final RelativeLayout blackLayout;

  @NonNull
  public final AutoMirroredImageView imgBack;

  @NonNull
  public final AutoMirroredImageView imgMicMode;

  @NonNull
  public final AutoMirroredImageView imgMore;

  @NonNull
  public final AutoMirroredImageView iv1;

  @NonNull
  public final AutoMirroredImageView ivAutoUpMicInvite;

  /**
   * A plain ImageView, unlike the AutoMirroredImageView icons. A layout element of another type
   * makes the assignment in bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView ivRoomBg;

  @NonNull
  public final AutoMirroredImageView ivSmallGiftEffect;

  @NonNull
  public final RelativeLayout managerLayout;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final EditText pwdEdit;

  @NonNull
  public final TextView pwdText;

  /**
   * Declared as the third-party RoundedImageView type, so the layout must use that class for this
   * ID.
   */
  @NonNull
  public final RoundedImageView rivRoomCover;

  @NonNull
  public final RelativeLayout rlAutoUpMicInvite;

  @NonNull
  public final RelativeLayout rlMicMode;

  @NonNull
  public final RelativeLayout rlRoomRag;

  @NonNull
  public final RelativeLayout rlRoomTip;

  @NonNull
  public final RelativeLayout rlSmallGiftEffect;

  @NonNull
  public final TextView tvRoomMicSize;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final AppCompatTextView tvSave;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Arguments are positional, and many share a type: nine RelativeLayouts, seven
   * AutoMirroredImageViews, four TextViews. Reordering them here or in the bind call still
   * compiles but silently stores the wrong view in a field.
   */
  private ActivityRoomSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bgLayout, @NonNull RelativeLayout blackLayout,
      @NonNull AutoMirroredImageView imgBack, @NonNull AutoMirroredImageView imgMicMode,
      @NonNull AutoMirroredImageView imgMore, @NonNull AutoMirroredImageView iv1,
      @NonNull AutoMirroredImageView ivAutoUpMicInvite, @NonNull ImageView ivRoomBg,
      @NonNull AutoMirroredImageView ivSmallGiftEffect, @NonNull RelativeLayout managerLayout,
      @NonNull EditText nameEdit, @NonNull TextView nameText, @NonNull EditText pwdEdit,
      @NonNull TextView pwdText, @NonNull RoundedImageView rivRoomCover,
      @NonNull RelativeLayout rlAutoUpMicInvite, @NonNull RelativeLayout rlMicMode,
      @NonNull RelativeLayout rlRoomRag, @NonNull RelativeLayout rlRoomTip,
      @NonNull RelativeLayout rlSmallGiftEffect, @NonNull TextView tvRoomMicSize,
      @NonNull TextView tvRoomTag, @NonNull AppCompatTextView tvSave,
      @NonNull FitStatusBarView yqFsbv, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.blackLayout = blackLayout;
    this.imgBack = imgBack;
    this.imgMicMode = imgMicMode;
    this.imgMore = imgMore;
    this.iv1 = iv1;
    this.ivAutoUpMicInvite = ivAutoUpMicInvite;
    this.ivRoomBg = ivRoomBg;
    this.ivSmallGiftEffect = ivSmallGiftEffect;
    this.managerLayout = managerLayout;
    this.nameEdit = nameEdit;
    this.nameText = nameText;
    this.pwdEdit = pwdEdit;
    this.pwdText = pwdText;
    this.rivRoomCover = rivRoomCover;
    this.rlAutoUpMicInvite = rlAutoUpMicInvite;
    this.rlMicMode = rlMicMode;
    this.rlRoomRag = rlRoomRag;
    this.rlRoomTip = rlRoomTip;
    this.rlSmallGiftEffect = rlSmallGiftEffect;
    this.tvRoomMicSize = tvRoomMicSize;
    this.tvRoomTag = tvRoomTag;
    this.tvSave = tvSave;
    this.yqFsbv = yqFsbv;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are dropped, so add it with explicit
    // layout params if it is attached later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root rather than parent.
    // Attaching is done just below, after inflation has finished.
    View root = inflater.inflate(R.layout.activity_room_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of ID name, from bg_layout through yq_tv_title. For
    // example, if both name_edit and pwd_edit are absent, the error names only name_edit.
    missingId: {
      id = R.id.bg_layout;
      // findChildViewById searches beneath rootView, not rootView itself. The generic result is
      // cast at this assignment, so a type mismatch fails here with ClassCastException.
      RelativeLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.black_layout;
      RelativeLayout blackLayout = ViewBindings.findChildViewById(rootView, id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.img_back;
      AutoMirroredImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_mic_mode;
      AutoMirroredImageView imgMicMode = ViewBindings.findChildViewById(rootView, id);
      if (imgMicMode == null) {
        break missingId;
      }

      id = R.id.img_more;
      AutoMirroredImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_1;
      AutoMirroredImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_auto_up_mic_invite;
      AutoMirroredImageView ivAutoUpMicInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoUpMicInvite == null) {
        break missingId;
      }

      id = R.id.iv_room_bg;
      ImageView ivRoomBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomBg == null) {
        break missingId;
      }

      id = R.id.iv_small_gift_effect;
      AutoMirroredImageView ivSmallGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallGiftEffect == null) {
        break missingId;
      }

      id = R.id.manager_layout;
      RelativeLayout managerLayout = ViewBindings.findChildViewById(rootView, id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.name_edit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.pwd_edit;
      EditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      id = R.id.pwd_text;
      TextView pwdText = ViewBindings.findChildViewById(rootView, id);
      if (pwdText == null) {
        break missingId;
      }

      id = R.id.riv_room_cover;
      RoundedImageView rivRoomCover = ViewBindings.findChildViewById(rootView, id);
      if (rivRoomCover == null) {
        break missingId;
      }

      id = R.id.rl_auto_up_mic_invite;
      RelativeLayout rlAutoUpMicInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoUpMicInvite == null) {
        break missingId;
      }

      id = R.id.rl_mic_mode;
      RelativeLayout rlMicMode = ViewBindings.findChildViewById(rootView, id);
      if (rlMicMode == null) {
        break missingId;
      }

      id = R.id.rl_room_rag;
      RelativeLayout rlRoomRag = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomRag == null) {
        break missingId;
      }

      id = R.id.rl_room_tip;
      RelativeLayout rlRoomTip = ViewBindings.findChildViewById(rootView, id);
      if (rlRoomTip == null) {
        break missingId;
      }

      id = R.id.rl_small_gift_effect;
      RelativeLayout rlSmallGiftEffect = ViewBindings.findChildViewById(rootView, id);
      if (rlSmallGiftEffect == null) {
        break missingId;
      }

      id = R.id.tv_room_mic_size;
      TextView tvRoomMicSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomMicSize == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // yq_fsbv is the only ID here from the core module's R class; the other twenty-four use the
      // app's R.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. The cast throws ClassCastException if
      // the root element is not a ConstraintLayout.
      return new ActivityRoomSettingBinding((ConstraintLayout) rootView, bgLayout, blackLayout,
          imgBack, imgMicMode, imgMore, iv1, ivAutoUpMicInvite, ivRoomBg, ivSmallGiftEffect,
          managerLayout, nameEdit, nameText, pwdEdit, pwdText, rivRoomCover, rlAutoUpMicInvite,
          rlMicMode, rlRoomRag, rlRoomTip, rlSmallGiftEffect, tvRoomMicSize, tvRoomTag, tvSave,
          yqFsbv, yqTvTitle);
    }
    // Runs only after a break, with id left at the failing lookup. getResourceName gives the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
