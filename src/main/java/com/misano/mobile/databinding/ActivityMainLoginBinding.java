/*
 * Binds the login screen layout's child views to typed fields so callers can reach them without
 * repeated lookups. Callers either use one of the two inflate overloads, which both end in bind,
 * or pass an already inflated root straight to bind. bind finds each required child by id under
 * the root and, only when all are present, passes them with the root to the private constructor.
 * The resulting object just holds these references and exposes the root through getRoot.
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

import com.facebook.login.widget.LoginButton;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.manager.SafeAnimView;
import com.yuanqi.hati.R;

/**
 * Every field is final and set once, so a binding stays tied to the one view tree it was built
 * from; a freshly inflated tree needs a new binding.
 */
public final class ActivityMainLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SafeAnimView animMain;

  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final ConstraintLayout llFbLoginButtonLayout;

  /**
   * Its id is read from com.misano.core.R rather than this module's R, as bind shows.
   */
  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatImageView yqIvFacebook;

  @NonNull
  public final AppCompatImageView yqIvFeedback;

  @NonNull
  public final AppCompatImageView yqIvGoogle;

  @NonNull
  public final AppCompatImageView yqIvLogo;

  @NonNull
  public final AppCompatImageView yqIvPhone;

  @NonNull
  public final AppCompatTextView yqTvGoogle;

  @NonNull
  public final AppCompatTextView yqTvPhone;

  @NonNull
  public final AppCompatTextView yqTvTips;

  @NonNull
  public final ConstraintLayout yqVGoogle;

  @NonNull
  public final ConstraintLayout yqVPhone;

  /**
   * Private, so instances come only from bind, which checks every argument before calling here.
   */
  private ActivityMainLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull SafeAnimView animMain, @NonNull LoginButton fbLoginButton,
      @NonNull ConstraintLayout llFbLoginButtonLayout, @NonNull FitStatusBarView yqFsbv,
      @NonNull AppCompatImageView yqIvFacebook, @NonNull AppCompatImageView yqIvFeedback,
      @NonNull AppCompatImageView yqIvGoogle, @NonNull AppCompatImageView yqIvLogo,
      @NonNull AppCompatImageView yqIvPhone, @NonNull AppCompatTextView yqTvGoogle,
      @NonNull AppCompatTextView yqTvPhone, @NonNull AppCompatTextView yqTvTips,
      @NonNull ConstraintLayout yqVGoogle, @NonNull ConstraintLayout yqVPhone) {
    this.rootView = rootView;
    this.animMain = animMain;
    this.fbLoginButton = fbLoginButton;
    this.llFbLoginButtonLayout = llFbLoginButtonLayout;
    this.yqFsbv = yqFsbv;
    this.yqIvFacebook = yqIvFacebook;
    this.yqIvFeedback = yqIvFeedback;
    this.yqIvGoogle = yqIvGoogle;
    this.yqIvLogo = yqIvLogo;
    this.yqIvPhone = yqIvPhone;
    this.yqTvGoogle = yqTvGoogle;
    this.yqTvPhone = yqTvPhone;
    this.yqTvTips = yqTvTips;
    this.yqVGoogle = yqVGoogle;
    this.yqVPhone = yqVPhone;
  }

  /**
   * The return type is covariant, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes that depend on a parent are not turned into layout
   * params, and the root is left unattached.
   */
  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while false
    // makes inflate return the layout root itself instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_main_login, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // holding the lookup that failed. For example, if anim_main is found but fb_login_button is
    // not, id holds fb_login_button's value at the break, so the message names that view. The
    // lookup order therefore decides which id is reported when several are missing.
    missingId: {
      id = R.id.anim_main;
      SafeAnimView animMain = ViewBindings.findChildViewById(rootView, id);
      if (animMain == null) {
        break missingId;
      }

      id = R.id.fb_login_button;
      LoginButton fbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.ll_fb_login_button_layout;
      ConstraintLayout llFbLoginButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFbLoginButtonLayout == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_iv_facebook;
      AppCompatImageView yqIvFacebook = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFacebook == null) {
        break missingId;
      }

      id = R.id.yq_iv_feedback;
      AppCompatImageView yqIvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (yqIvFeedback == null) {
        break missingId;
      }

      id = R.id.yq_iv_google;
      AppCompatImageView yqIvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGoogle == null) {
        break missingId;
      }

      id = R.id.yq_iv_logo;
      AppCompatImageView yqIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (yqIvLogo == null) {
        break missingId;
      }

      id = R.id.yq_iv_phone;
      AppCompatImageView yqIvPhone = ViewBindings.findChildViewById(rootView, id);
      if (yqIvPhone == null) {
        break missingId;
      }

      id = R.id.yq_tv_google;
      AppCompatTextView yqTvGoogle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvGoogle == null) {
        break missingId;
      }

      id = R.id.yq_tv_phone;
      AppCompatTextView yqTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPhone == null) {
        break missingId;
      }

      id = R.id.yq_tv_tips;
      AppCompatTextView yqTvTips = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTips == null) {
        break missingId;
      }

      id = R.id.yq_v_google;
      ConstraintLayout yqVGoogle = ViewBindings.findChildViewById(rootView, id);
      if (yqVGoogle == null) {
        break missingId;
      }

      id = R.id.yq_v_phone;
      ConstraintLayout yqVPhone = ViewBindings.findChildViewById(rootView, id);
      if (yqVPhone == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, even after every child was found.
      return new ActivityMainLoginBinding((ConstraintLayout) rootView, animMain, fbLoginButton,
          llFbLoginButtonLayout, yqFsbv, yqIvFacebook, yqIvFeedback, yqIvGoogle, yqIvLogo,
          yqIvPhone, yqTvGoogle, yqTvPhone, yqTvTips, yqVGoogle, yqVPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
