/*
 * Binds a gift layout with a ConstraintLayout root and nine views found under it, including two
 * AutoMirroredImageView backgrounds. Both inflate overloads end in bind, which fetches every id in
 * declaration order and passes the views to the private constructor. The first absent id ends the
 * lookups and raises a NullPointerException carrying that id's resource name. Every field is
 * final, so each binding stays tied to the single view tree it was built from.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.ui.room.avroom.widget.GiftFontTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class LayoutGiftDoubleHitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final AppCompatImageView imgGift;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final GiftFontTextView tvNum;

  @NonNull
  public final GiftFontTextView tvTag;

  @NonNull
  public final RoundedImageView yqImgAvatar;

  @NonNull
  public final AppCompatTextView yqTvNick;

  @NonNull
  public final AutoMirroredImageView yqViewBg;

  /**
   * This field shares its type with yqViewBg, so the two are told apart only by their position in
   * the constructor.
   */
  @NonNull
  public final AutoMirroredImageView yqViewBgCp;

  /**
   * Several parameters share a type, such as tvNum and tvTag or yqViewBg and yqViewBgCp. Swapping
   * two arguments of the same type still compiles but wires each field to the other view.
   */
  private LayoutGiftDoubleHitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNum, @NonNull AppCompatImageView imgGift,
      @NonNull AppCompatTextView tvGift, @NonNull GiftFontTextView tvNum,
      @NonNull GiftFontTextView tvTag, @NonNull RoundedImageView yqImgAvatar,
      @NonNull AppCompatTextView yqTvNick, @NonNull AutoMirroredImageView yqViewBg,
      @NonNull AutoMirroredImageView yqViewBgCp) {
    this.rootView = rootView;
    this.clNum = clNum;
    this.imgGift = imgGift;
    this.tvGift = tvGift;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.yqImgAvatar = yqImgAvatar;
    this.yqTvNick = yqTvNick;
    this.yqViewBg = yqViewBg;
    this.yqViewBgCp = yqViewBgCp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftDoubleHitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent and attachToParent false, so the caller is
    // responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftDoubleHitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root directly. It is added below only when asked, and a null
    // parent with attachToParent true fails inside addView.
    View root = inflater.inflate(R.layout.layout_gift_double_hit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftDoubleHitViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labelled block gives a single exit for every lookup failure. Because lookups run in
    // order, the reported id is the earliest absent one; if yq_view_bg and yq_view_bg_cp are both
    // absent, the message names yq_view_bg.
    missingId: {
      id = R.id.cl_num;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.img_gift;
      AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_num;
      GiftFontTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      GiftFontTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar;
      RoundedImageView yqImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatar == null) {
        break missingId;
      }

      id = R.id.yq_tv_nick;
      AppCompatTextView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      id = R.id.yq_view_bg;
      AutoMirroredImageView yqViewBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewBg == null) {
        break missingId;
      }

      id = R.id.yq_view_bg_cp;
      AutoMirroredImageView yqViewBgCp = ViewBindings.findChildViewById(rootView, id);
      if (yqViewBgCp == null) {
        break missingId;
      }

      // Reaching this line means all nine lookups returned views. The root must still be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutGiftDoubleHitViewBinding((ConstraintLayout) rootView, clNum, imgGift, tvGift,
          tvNum, tvTag, yqImgAvatar, yqTvNick, yqViewBg, yqViewBgCp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
