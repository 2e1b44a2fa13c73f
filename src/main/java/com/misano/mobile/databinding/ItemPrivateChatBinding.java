/*
 * Binds the item_private_chat row: a ConstraintLayout root holding image views, text views, a
 * ShapeableImageView, a ShapeView, a SvipColorNickView and a plain divider View. bind runs
 * thirteen child lookups in field order and calls the private constructor only when every one
 * succeeds. The first miss aborts with a NullPointerException naming that id. rootLayout is not
 * looked up at all; it is the root view itself, so rootLayout and getRoot return the same object.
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
import com.misano.core.R;
import com.misano.mobile.view.SvipColorNickView;
import com.hjq.shape.view.ShapeView;

/**
 * Binding for item_private_chat. Its ids come from two R classes: the imported com.misano.core.R and
 * the fully written com.yuanqi.hati.R. Each lookup has to keep the class its id is declared in, or
 * it searches for a different id.
 */
public final class ItemPrivateChatBinding implements ViewBinding {
  /**
   * The inflated root; bind stores this same instance again as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authIv;

  /**
   * Typed as plain View, so the lookup accepts any view class under common_divider.
   */
  @NonNull
  public final View commonDivider;

  @NonNull
  public final AppCompatImageView intimacyIv;

  @NonNull
  public final AppCompatTextView intimacyTv;

  @NonNull
  public final AppCompatImageView ivDoNotDisturb;

  @NonNull
  public final AppCompatImageView onlineIv;

  /**
   * Not found by id: bind fills it by casting the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeView svTopBg;

  /**
   * The generic lookup result is cast to SvipColorNickView on assignment, so a different view
   * class under tv_gift_name throws ClassCastException inside bind.
   */
  @NonNull
  public final SvipColorNickView tvGiftName;

  @NonNull
  public final AppCompatTextView unreadCountTv;

  @NonNull
  public final AppCompatTextView unreadCountTvPoint;

  @NonNull
  public final ShapeableImageView yqIvAvatar;

  @NonNull
  public final AppCompatTextView yqTvContent;

  @NonNull
  public final AppCompatTextView yqTvTime;

  private ItemPrivateChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authIv, @NonNull View commonDivider,
      @NonNull AppCompatImageView intimacyIv, @NonNull AppCompatTextView intimacyTv,
      @NonNull AppCompatImageView ivDoNotDisturb, @NonNull AppCompatImageView onlineIv,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeView svTopBg,
      @NonNull SvipColorNickView tvGiftName, @NonNull AppCompatTextView unreadCountTv,
      @NonNull AppCompatTextView unreadCountTvPoint, @NonNull ShapeableImageView yqIvAvatar,
      @NonNull AppCompatTextView yqTvContent, @NonNull AppCompatTextView yqTvTime) {
    this.rootView = rootView;
    this.authIv = authIv;
    this.commonDivider = commonDivider;
    this.intimacyIv = intimacyIv;
    this.intimacyTv = intimacyTv;
    this.ivDoNotDisturb = ivDoNotDisturb;
    this.onlineIv = onlineIv;
    this.rootLayout = rootLayout;
    this.svTopBg = svTopBg;
    this.tvGiftName = tvGiftName;
    this.unreadCountTv = unreadCountTv;
    this.unreadCountTvPoint = unreadCountTvPoint;
    this.yqIvAvatar = yqIvAvatar;
    this.yqTvContent = yqTvContent;
    this.yqTvTime = yqTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView runs on it directly.
    // Otherwise parent only shapes the root's layout params.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_private_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      // auth_iv, intimacy_iv, intimacy_tv and online_iv use the imported R. Every other id in this
      // method is written with the full com.yuanqi.hati path.
      id = R.id.auth_iv;
      AppCompatImageView authIv = ViewBindings.findChildViewById(rootView, id);
      if (authIv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.common_divider;
      View commonDivider = ViewBindings.findChildViewById(rootView, id);
      if (commonDivider == null) {
        break missingId;
      }

      id = R.id.intimacy_iv;
      AppCompatImageView intimacyIv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyIv == null) {
        break missingId;
      }

      id = R.id.intimacy_tv;
      AppCompatTextView intimacyTv = ViewBindings.findChildViewById(rootView, id);
      if (intimacyTv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_do_not_disturb;
      AppCompatImageView ivDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.online_iv;
      AppCompatImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after the first six views were found. The constructor
      // call below repeats the same cast.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = com.yuanqi.hati.R.id.sv_top_bg;
      ShapeView svTopBg = ViewBindings.findChildViewById(rootView, id);
      if (svTopBg == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tv_gift_name;
      SvipColorNickView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.unread_count_tv;
      AppCompatTextView unreadCountTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.unread_count_tv_point;
      AppCompatTextView unreadCountTvPoint = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountTvPoint == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_iv_avatar;
      ShapeableImageView yqIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqIvAvatar == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_content;
      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_time;
      AppCompatTextView yqTvTime = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTime == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rootLayout.
      return new ItemPrivateChatBinding((ConstraintLayout) rootView, authIv, commonDivider,
          intimacyIv, intimacyTv, ivDoNotDisturb, onlineIv, rootLayout, svTopBg, tvGiftName,
          unreadCountTv, unreadCountTvPoint, yqIvAvatar, yqTvContent, yqTvTime);
    }
    // Example: if unread_count_tv is present but unread_count_tv_point is absent, id holds the
    // point constant and the message ends in id/unread_count_tv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
