/*
 * Holds typed references to the eight required child views of the item_audio_room_online_user
 * layout under its ConstraintLayout root. inflate creates the tree, adds it to a parent if asked,
 * and passes the root to bind. bind looks up each child in field order and builds the binding only
 * when all are found. Several fields share a type, so only the field name tells which view is
 * which. The binding does no setup of the views beyond holding them.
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

import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;
import com.misano.mobile.view.widget.HeadWearImageView;
import com.yuanqi.hati.R;

public final class ItemAudioRoomOnlineUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadWearImageView hwIv;

  @NonNull
  public final AppCompatImageView imgIdentity;

  @NonNull
  public final AppCompatImageView imgInMic;

  /**
   * Typed AppCompatTextView, so it takes text through TextView methods; the same holds for
   * ivSexAndAge.
   */
  @NonNull
  public final AppCompatTextView ivSex;

  @NonNull
  public final AppCompatTextView ivSexAndAge;

  @NonNull
  public final AppCompatTextView tvMic;

  @NonNull
  public final SvipColorNickView yqNick;

  @NonNull
  public final UserLabelView yqUserLabelView;

  /**
   * Arguments are positional, and the two AppCompatImageViews and three AppCompatTextViews are
   * interchangeable to the compiler, so bind must pass them in exactly this order.
   */
  private ItemAudioRoomOnlineUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadWearImageView hwIv, @NonNull AppCompatImageView imgIdentity,
      @NonNull AppCompatImageView imgInMic, @NonNull AppCompatTextView ivSex,
      @NonNull AppCompatTextView ivSexAndAge, @NonNull AppCompatTextView tvMic,
      @NonNull SvipColorNickView yqNick, @NonNull UserLabelView yqUserLabelView) {
    this.rootView = rootView;
    this.hwIv = hwIv;
    this.imgIdentity = imgIdentity;
    this.imgInMic = imgInMic;
    this.ivSex = ivSex;
    this.ivSexAndAge = ivSexAndAge;
    this.tvMic = tvMic;
    this.yqNick = yqNick;
    this.yqUserLabelView = yqUserLabelView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioRoomOnlineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; attaching is done afterwards by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_audio_room_online_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioRoomOnlineUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported by name.
    int id;
    // Lookup order decides which id is reported: with both img_in_mic and yq_nick absent, the
    // message names img_in_mic.
    missingId: {
      id = R.id.hw_iv;
      // A view with this id but another class fails on this assignment with ClassCastException
      // rather than taking the missing-view path.
      HeadWearImageView hwIv = ViewBindings.findChildViewById(rootView, id);
      if (hwIv == null) {
        break missingId;
      }

      id = R.id.img_identity;
      AppCompatImageView imgIdentity = ViewBindings.findChildViewById(rootView, id);
      if (imgIdentity == null) {
        break missingId;
      }

      id = R.id.img_in_mic;
      AppCompatImageView imgInMic = ViewBindings.findChildViewById(rootView, id);
      if (imgInMic == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatTextView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sex_and_age;
      AppCompatTextView ivSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (ivSexAndAge == null) {
        break missingId;
      }

      id = R.id.tv_mic;
      AppCompatTextView tvMic = ViewBindings.findChildViewById(rootView, id);
      if (tvMic == null) {
        break missingId;
      }

      id = R.id.yq_nick;
      SvipColorNickView yqNick = ViewBindings.findChildViewById(rootView, id);
      if (yqNick == null) {
        break missingId;
      }

      id = R.id.yq_user_label_view;
      UserLabelView yqUserLabelView = ViewBindings.findChildViewById(rootView, id);
      if (yqUserLabelView == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a ConstraintLayout throws ClassCastException
      // only after all eight children were found.
      return new ItemAudioRoomOnlineUserBinding((ConstraintLayout) rootView, hwIv, imgIdentity,
          imgInMic, ivSex, ivSexAndAge, tvMic, yqNick, yqUserLabelView);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
