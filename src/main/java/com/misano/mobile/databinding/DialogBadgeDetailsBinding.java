/*
 * Binds the dialog_badge_details layout: a root ConstraintLayout with nine required children, made
 * up of five images, three text views and one AnimView. inflate builds the tree, and bind finds
 * each child by id in a fixed order. bind returns the holder when all nine exist and otherwise
 * throws with the name of the first one missing.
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

import com.tencent.qgame.animplayer.AnimView;
import com.yuanqi.hati.R;

public final class DialogBadgeDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgGradient;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStar;

  /**
   * An AnimView from the com.tencent.qgame.animplayer library; this class only holds the reference
   * and starts nothing on it.
   */
  @NonNull
  public final AnimView vapView;

  @NonNull
  public final AppCompatImageView yqImgBg;

  @NonNull
  public final AppCompatImageView yqImgTag;

  @NonNull
  public final AppCompatTextView yqTvTips;

  /**
   * Five parameters share AppCompatImageView and three share AppCompatTextView, so swapping
   * same-typed arguments in bind would still compile but bind the wrong views.
   */
  private DialogBadgeDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBadge, @NonNull AppCompatImageView imgGradient,
      @NonNull AppCompatImageView imgStar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvStar, @NonNull AnimView vapView,
      @NonNull AppCompatImageView yqImgBg, @NonNull AppCompatImageView yqImgTag,
      @NonNull AppCompatTextView yqTvTips) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.imgGradient = imgGradient;
    this.imgStar = imgStar;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.vapView = vapView;
    this.yqImgBg = yqImgBg;
    this.yqImgTag = yqImgTag;
    this.yqTvTips = yqTvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBadgeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params for the root; the root is attached below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_badge_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBadgeDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id still set to that view's id. For example, if img_star is
    // missing, then img_badge and img_gradient were found, the remaining six ids are never looked
    // up, and img_star is named.
    missingId: {
      id = R.id.img_badge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_gradient;
      AppCompatImageView imgGradient = ViewBindings.findChildViewById(rootView, id);
      if (imgGradient == null) {
        break missingId;
      }

      id = R.id.img_star;
      AppCompatImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.vap_view;
      AnimView vapView = ViewBindings.findChildViewById(rootView, id);
      if (vapView == null) {
        break missingId;
      }

      id = R.id.yq_img_bg;
      AppCompatImageView yqImgBg = ViewBindings.findChildViewById(rootView, id);
      if (yqImgBg == null) {
        break missingId;
      }

      id = R.id.yq_img_tag;
      AppCompatImageView yqImgTag = ViewBindings.findChildViewById(rootView, id);
      if (yqImgTag == null) {
        break missingId;
      }

      id = R.id.yq_tv_tips;
      AppCompatTextView yqTvTips = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTips == null) {
        break missingId;
      }

      // Only reached with all nine views non-null; a root that is not a ConstraintLayout fails
      // this cast.
      return new DialogBadgeDetailsBinding((ConstraintLayout) rootView, imgBadge, imgGradient,
          imgStar, tvName, tvStar, vapView, yqImgBg, yqImgTag, yqTvTips);
    }
    // The message uses the full resource name, such as one ending in id/vap_view, rather than the
    // raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
