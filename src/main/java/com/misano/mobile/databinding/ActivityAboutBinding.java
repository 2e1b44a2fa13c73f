/*
 * Gives typed, non-null access to the views of the activity_about layout. inflate builds the tree
 * and passes its root to bind. bind resolves nine children by id in a fixed order and throws on
 * the first one that is absent. Only when all nine are found does it call the private constructor,
 * and getRoot then returns the root it was given.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

/**
 * Every public field is final and set once in the constructor, so a binding keeps pointing at the
 * views it was built from even if the tree changes later.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final TextView tvVerLog;

  @NonNull
  public final TextView yqAboutSlogan;

  @NonNull
  public final ImageView yqImgAboutLogo;

  @NonNull
  public final AppCompatTextView yqTvAppEnvironment;

  @NonNull
  public final TextView yqVersions;

  /**
   * Typed as plain View, so callers get only View methods, such as click listeners or visibility,
   * without a cast.
   */
  @NonNull
  public final View yqViewPrivacyPolicy;

  @NonNull
  public final View yqViewUserAgreement;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AppToolBar toolbar, @NonNull TextView tvVerLog,
      @NonNull TextView yqAboutSlogan, @NonNull ImageView yqImgAboutLogo,
      @NonNull AppCompatTextView yqTvAppEnvironment, @NonNull TextView yqVersions,
      @NonNull View yqViewPrivacyPolicy, @NonNull View yqViewUserAgreement) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.toolbar = toolbar;
    this.tvVerLog = tvVerLog;
    this.yqAboutSlogan = yqAboutSlogan;
    this.yqImgAboutLogo = yqImgAboutLogo;
    this.yqTvAppEnvironment = yqTvAppEnvironment;
    this.yqVersions = yqVersions;
    this.yqViewPrivacyPolicy = yqViewPrivacyPolicy;
    this.yqViewUserAgreement = yqViewUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root comes back
    // standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent; the manual
    // addView below then does the attaching when it is asked for.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before every lookup, so it always names the view being searched for at the
    // moment a break happens.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      // The toolbar id belongs to the core module's resources, while fsbv and the other ids here
      // come from the app's R.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ver_log;
      TextView tvVerLog = ViewBindings.findChildViewById(rootView, id);
      if (tvVerLog == null) {
        break missingId;
      }

      id = R.id.yq_about_slogan;
      TextView yqAboutSlogan = ViewBindings.findChildViewById(rootView, id);
      if (yqAboutSlogan == null) {
        break missingId;
      }

      id = R.id.yq_img_about_logo;
      ImageView yqImgAboutLogo = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAboutLogo == null) {
        break missingId;
      }

      id = R.id.yq_tv_app_environment;
      // The declared type must match the view class in the layout; findChildViewById casts
      // generically, so a mismatch fails with ClassCastException here rather than with the
      // missing-view message.
      AppCompatTextView yqTvAppEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (yqTvAppEnvironment == null) {
        break missingId;
      }

      id = R.id.yq_versions;
      TextView yqVersions = ViewBindings.findChildViewById(rootView, id);
      if (yqVersions == null) {
        break missingId;
      }

      id = R.id.yq_view_privacy_policy;
      View yqViewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (yqViewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.yq_view_user_agreement;
      View yqViewUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (yqViewUserAgreement == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type would
      // throw ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, fsbv, toolbar, tvVerLog,
          yqAboutSlogan, yqImgAboutLogo, yqTvAppEnvironment, yqVersions, yqViewPrivacyPolicy,
          yqViewUserAgreement);
    }
    // Runs only after a break; id holds the last id tried, and the resource lookup turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
