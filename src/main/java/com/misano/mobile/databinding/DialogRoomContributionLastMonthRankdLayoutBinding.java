/*
 * Binds the last-month contribution ranking dialog layout: a title, a back icon, a bottom view and
 * three ranked slots, each with an avatar, a nickname view and a gold text. The inflate overloads
 * create the view tree and hand it to bind. bind resolves all twelve child views by id in a fixed
 * order and fails on the first one that is absent. The public final fields then give callers
 * direct access to the views without further lookups.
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
import com.misano.mobile.view.SvipColorNickView;
import com.yuanqi.hati.R;

public final class DialogRoomContributionLastMonthRankdLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated view itself cast to ConstraintLayout, so bind fails
   * with a ClassCastException if the layout root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatarOne;

  @NonNull
  public final ShapeableImageView imgAvatarThree;

  @NonNull
  public final ShapeableImageView imgAvatarTwo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatTextView tvGoldOne;

  @NonNull
  public final AppCompatTextView tvGoldThree;

  @NonNull
  public final AppCompatTextView tvGoldTwo;

  @NonNull
  public final SvipColorNickView tvNickOne;

  @NonNull
  public final SvipColorNickView tvNickThree;

  @NonNull
  public final SvipColorNickView tvNickTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBottom;

  private DialogRoomContributionLastMonthRankdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatarOne, @NonNull ShapeableImageView imgAvatarThree,
      @NonNull ShapeableImageView imgAvatarTwo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatTextView tvGoldOne, @NonNull AppCompatTextView tvGoldThree,
      @NonNull AppCompatTextView tvGoldTwo, @NonNull SvipColorNickView tvNickOne,
      @NonNull SvipColorNickView tvNickThree, @NonNull SvipColorNickView tvNickTwo,
      @NonNull AppCompatTextView tvTitle, @NonNull View vBottom) {
    this.rootView = rootView;
    this.imgAvatarOne = imgAvatarOne;
    this.imgAvatarThree = imgAvatarThree;
    this.imgAvatarTwo = imgAvatarTwo;
    this.ivBack = ivBack;
    this.tvGoldOne = tvGoldOne;
    this.tvGoldThree = tvGoldThree;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNickOne = tvNickOne;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvTitle = tvTitle;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomContributionLastMonthRankdLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomContributionLastMonthRankdLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_room_contribution_last_month_rankd_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomContributionLastMonthRankdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of the labeled block, skipping the return.
    // Code after the block runs only on failure, so id is always assigned there.
    missingId: {
      ShapeableImageView imgAvatarOne = ViewBindings.findChildViewById(rootView, R.id.img_avatar_one);
      if (imgAvatarOne == null) {
        id = R.id.img_avatar_one;
        break missingId;
      }

      ShapeableImageView imgAvatarThree = ViewBindings.findChildViewById(rootView, R.id.img_avatar_three);
      if (imgAvatarThree == null) {
        id = R.id.img_avatar_three;
        break missingId;
      }

      ShapeableImageView imgAvatarTwo = ViewBindings.findChildViewById(rootView, R.id.img_avatar_two);
      if (imgAvatarTwo == null) {
        id = R.id.img_avatar_two;
        break missingId;
      }

      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      AppCompatTextView tvGoldOne = ViewBindings.findChildViewById(rootView, R.id.tv_gold_one);
      if (tvGoldOne == null) {
        id = R.id.tv_gold_one;
        break missingId;
      }

      AppCompatTextView tvGoldThree = ViewBindings.findChildViewById(rootView, R.id.tv_gold_three);
      if (tvGoldThree == null) {
        id = R.id.tv_gold_three;
        break missingId;
      }

      AppCompatTextView tvGoldTwo = ViewBindings.findChildViewById(rootView, R.id.tv_gold_two);
      if (tvGoldTwo == null) {
        id = R.id.tv_gold_two;
        break missingId;
      }

      SvipColorNickView tvNickOne = ViewBindings.findChildViewById(rootView, R.id.tv_nick_one);
      if (tvNickOne == null) {
        id = R.id.tv_nick_one;
        break missingId;
      }

      SvipColorNickView tvNickThree = ViewBindings.findChildViewById(rootView, R.id.tv_nick_three);
      if (tvNickThree == null) {
        id = R.id.tv_nick_three;
        break missingId;
      }

      SvipColorNickView tvNickTwo = ViewBindings.findChildViewById(rootView, R.id.tv_nick_two);
      if (tvNickTwo == null) {
        id = R.id.tv_nick_two;
        break missingId;
      }

      // The title id comes from com.misano.core.R, while every other id here comes from the
      // imported R class; all are searched under the same root.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, com.misano.core.R.id.tv_title);
      if (tvTitle == null) {
        id = com.misano.core.R.id.tv_title;
        break missingId;
      }

      View vBottom = ViewBindings.findChildViewById(rootView, R.id.v_bottom);
      if (vBottom == null) {
        id = R.id.v_bottom;
        break missingId;
      }

      // Reached only when all twelve lookups succeeded, so every constructor argument is non-null,
      // as the annotations state.
      return new DialogRoomContributionLastMonthRankdLayoutBinding((ConstraintLayout) rootView,
          imgAvatarOne, imgAvatarThree, imgAvatarTwo, ivBack, tvGoldOne, tvGoldThree, tvGoldTwo,
          tvNickOne, tvNickThree, tvNickTwo, tvTitle, vBottom);
    }
    // Only the first missing id in lookup order is reported. For example, if both the back icon
    // and the title are absent, the message names the iv_back resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
