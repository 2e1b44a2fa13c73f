/*
 * Binds the splash layout to typed references for a status-bar spacer, two image views, a skip
 * text view and a slogan text view. Either inflate overload loads R.layout.activity_splash,
 * without attaching it through the inflater, and passes the root to bind. bind looks up the five
 * views in field order and stores each ID before its lookup so that a failure can report it. It
 * calls the private constructor only when all five views are present.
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

import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  /**
   * ivAdImg and yqIvActivity have the same type, so only their IDs, iv_ad_img and yq_iv_activity,
   * keep them apart.
   */
  @NonNull
  public final AppCompatImageView ivAdImg;

  /**
   * bind accepts this view from the tv_skip lookup through a generic return type. A widget of
   * another class carrying that ID would fail with a ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvSkip;

  @NonNull
  public final AppCompatImageView yqIvActivity;

  @NonNull
  public final AppCompatTextView yqTvSlogan;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AppCompatImageView ivAdImg,
      @NonNull ShapeTextView tvSkip, @NonNull AppCompatImageView yqIvActivity,
      @NonNull AppCompatTextView yqTvSlogan) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.ivAdImg = ivAdImg;
    this.tvSkip = tvSkip;
    this.yqIvActivity = yqIvActivity;
    this.yqTvSlogan = yqTvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_ad_img;
      AppCompatImageView ivAdImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdImg == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      ShapeTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.yq_iv_activity;
      AppCompatImageView yqIvActivity = ViewBindings.findChildViewById(rootView, id);
      if (yqIvActivity == null) {
        break missingId;
      }

      id = R.id.yq_tv_slogan;
      AppCompatTextView yqTvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (yqTvSlogan == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, fsbv, ivAdImg, tvSkip,
          yqIvActivity, yqTvSlogan);
    }
    // Reached only through a break, with id still holding the ID of the lookup that returned null.
    // For example, it holds R.id.tv_skip when the first two views exist but the skip view does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
