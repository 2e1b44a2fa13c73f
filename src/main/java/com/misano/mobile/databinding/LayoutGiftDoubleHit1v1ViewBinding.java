/*
 * Holds typed references to one inflated gift layout: the ConstraintLayout root and eight views
 * found under it. inflate builds the view tree and hands its root to bind, and callers can also
 * call bind directly on a root they inflated themselves. bind looks up each id in a fixed order
 * and builds the binding only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id that was not found.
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

import com.misano.mobile.ui.room.avroom.widget.GiftFontTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class LayoutGiftDoubleHit1v1ViewBinding implements ViewBinding {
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

  /**
   * This id is typed as a plain View here, while LayoutGiftDoubleHitViewBinding types the same id
   * as an AutoMirroredImageView, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View yqViewBg;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private LayoutGiftDoubleHit1v1ViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNum, @NonNull AppCompatImageView imgGift,
      @NonNull AppCompatTextView tvGift, @NonNull GiftFontTextView tvNum,
      @NonNull GiftFontTextView tvTag, @NonNull RoundedImageView yqImgAvatar,
      @NonNull AppCompatTextView yqTvNick, @NonNull View yqViewBg) {
    this.rootView = rootView;
    this.clNum = clNum;
    this.imgGift = imgGift;
    this.tvGift = tvGift;
    this.tvNum = tvNum;
    this.tvTag = tvTag;
    this.yqImgAvatar = yqImgAvatar;
    this.yqTvNick = yqTvNick;
    this.yqViewBg = yqViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftDoubleHit1v1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's layout
    // size attributes take no effect until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftDoubleHit1v1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams of the parent's type, and attaching
    // is done separately below. If attachToParent is true and parent is null, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_gift_double_hit_1v1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftDoubleHit1v1ViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks past the return and lands on the throw, with id still holding the
    // id that failed. For example, if tv_gift and tv_num are both absent, only tv_gift is reported
    // because it is checked first.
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
      View yqViewBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewBg == null) {
        break missingId;
      }

      // This cast runs only after all lookups succeed, and it throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new LayoutGiftDoubleHit1v1ViewBinding((ConstraintLayout) rootView, clNum, imgGift,
          tvGift, tvNum, tvTag, yqImgAvatar, yqTvNick, yqViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
