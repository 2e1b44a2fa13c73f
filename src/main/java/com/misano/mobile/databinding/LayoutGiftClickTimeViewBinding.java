/*
 * Binds the layout_gift_click_time_view layout: a ConstraintLayout root with five required
 * children, including a RoundedImageView and a CircleBarView. inflate builds the tree and hands it
 * to bind, which looks the children up in declaration order and builds the binding only when all
 * five are found. The progress id is taken from com.misano.core.R, while the other ids and the
 * layout come from the app R.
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

import com.misano.mobile.ui.room.avroom.widget.CircleBarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class LayoutGiftClickTimeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgCircle;

  /**
   * Typed as CircleBarView, so the layout must place that class under the progress id or bind
   * fails at the assignment cast.
   */
  @NonNull
  public final CircleBarView progress;

  @NonNull
  public final AppCompatImageView yqImgBg;

  @NonNull
  public final AppCompatImageView yqIvGiftIcon;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private LayoutGiftClickTimeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgCircle, @NonNull CircleBarView progress,
      @NonNull AppCompatImageView yqImgBg, @NonNull AppCompatImageView yqIvGiftIcon,
      @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.imgCircle = imgCircle;
    this.progress = progress;
    this.yqImgBg = yqImgBg;
    this.yqIvGiftIcon = yqIvGiftIcon;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftClickTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the root's XML layout parameters are not applied, and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftClickTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gift_click_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftClickTimeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.img_circle;
      // img_circle is checked first, so if it and yq_tv_title are both absent the message names
      // img_circle.
      RoundedImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      // This id lives in com.misano.core.R, not the app R. Moving or renaming it there breaks this
      // lookup, and the error message still resolves its name through the same resources.
      id = com.misano.core.R.id.progress;
      CircleBarView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.yq_img_bg;
      AppCompatImageView yqImgBg = ViewBindings.findChildViewById(rootView, id);
      if (yqImgBg == null) {
        break missingId;
      }

      id = R.id.yq_iv_gift_icon;
      AppCompatImageView yqIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after all five lookups, so any missing child is reported
      // before a non-ConstraintLayout root would fail.
      return new LayoutGiftClickTimeViewBinding((ConstraintLayout) rootView, imgCircle, progress,
          yqImgBg, yqIvGiftIcon, yqTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
