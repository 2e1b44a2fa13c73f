/*
 * Binds the settings screen layout to typed view references, so callers reach its rows, arrows,
 * toolbar and text views without doing their own ID lookups. Either inflate overload loads
 * R.layout.activity_settings and hands the root to bind. bind looks up 19 views in a fixed order
 * and builds the binding through the private constructor only after every lookup succeeds. A
 * missing view stops bind with a NullPointerException that names the first absent ID, so a binding
 * that exists always has every field set. Fields are final and set once, and the object keeps no
 * other state.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds one view that bind found under the root. The field is non-null once
   * the binding exists and is never reassigned.
   */
  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AutoMirroredImageView ivArrowAccount;

  @NonNull
  public final AutoMirroredImageView ivArrowCountry;

  /**
   * The twelve LinearLayout fields are each filled from the R.id value with the same name in snake
   * case, for example ll_about_me_layout for llAboutMeLayout.
   */
  @NonNull
  public final LinearLayout llAboutMeLayout;

  @NonNull
  public final LinearLayout llAccountLayout;

  @NonNull
  public final LinearLayout llAgencyLayout;

  @NonNull
  public final LinearLayout llBlackListLayout;

  @NonNull
  public final LinearLayout llClearCacheLayout;

  @NonNull
  public final LinearLayout llClearSpLayout;

  @NonNull
  public final LinearLayout llCountryLayout;

  @NonNull
  public final LinearLayout llLanguageLayout;

  @NonNull
  public final LinearLayout llNotificationLayout;

  @NonNull
  public final LinearLayout llReportFeedbackLayout;

  @NonNull
  public final LinearLayout llSystemRecommendationLayout;

  @NonNull
  public final LinearLayout llUploadLogLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvCurrCountry;

  @NonNull
  public final AppCompatTextView yqLogoutTv;

  @NonNull
  public final AppCompatTextView yqVersionTv;

  /**
   * Private, so bind is the only way to create an instance. Its arguments arrive in the same order
   * in which bind looks the views up.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull FitStatusBarView fsbv,
      @NonNull AutoMirroredImageView ivArrowAccount, @NonNull AutoMirroredImageView ivArrowCountry,
      @NonNull LinearLayout llAboutMeLayout, @NonNull LinearLayout llAccountLayout,
      @NonNull LinearLayout llAgencyLayout, @NonNull LinearLayout llBlackListLayout,
      @NonNull LinearLayout llClearCacheLayout, @NonNull LinearLayout llClearSpLayout,
      @NonNull LinearLayout llCountryLayout, @NonNull LinearLayout llLanguageLayout,
      @NonNull LinearLayout llNotificationLayout, @NonNull LinearLayout llReportFeedbackLayout,
      @NonNull LinearLayout llSystemRecommendationLayout, @NonNull LinearLayout llUploadLogLayout,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvCurrCountry,
      @NonNull AppCompatTextView yqLogoutTv, @NonNull AppCompatTextView yqVersionTv) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.ivArrowAccount = ivArrowAccount;
    this.ivArrowCountry = ivArrowCountry;
    this.llAboutMeLayout = llAboutMeLayout;
    this.llAccountLayout = llAccountLayout;
    this.llAgencyLayout = llAgencyLayout;
    this.llBlackListLayout = llBlackListLayout;
    this.llClearCacheLayout = llClearCacheLayout;
    this.llClearSpLayout = llClearSpLayout;
    this.llCountryLayout = llCountryLayout;
    this.llLanguageLayout = llLanguageLayout;
    this.llNotificationLayout = llNotificationLayout;
    this.llReportFeedbackLayout = llReportFeedbackLayout;
    this.llSystemRecommendationLayout = llSystemRecommendationLayout;
    this.llUploadLogLayout = llUploadLogLayout;
    this.toolbar = toolbar;
    this.tvCurrCountry = tvCurrCountry;
    this.yqLogoutTv = yqLogoutTv;
    this.yqVersionTv = yqVersionTv;
  }

  /**
   * Returns the same object that bind cast from its argument, so callers get the root typed as a
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater creates no LayoutParams from the root element's layout_
   * attributes, and the returned root is left detached.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so it can build LayoutParams for the root, but attach
    // is kept false so the view is not added yet.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // The root is added by hand so that bind sees the same root in both cases. parent must be
    // non-null when attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. Each step stores its ID in id before the
   * lookup, so when a lookup returns null, the break leaves id naming that view.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends in a return, so control leaves it only through a break. Reaching the code
    // after the block always means some view was missing.
    missingId: {
      id = R.id.fsbv;
      // Lookups stop at the first null, and later IDs are never searched. For example, if
      // ll_agency_layout and yq_version_tv were both absent, the agency row is checked first and
      // the error names it.
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_arrow_account;
      AutoMirroredImageView ivArrowAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowAccount == null) {
        break missingId;
      }

      id = R.id.iv_arrow_country;
      AutoMirroredImageView ivArrowCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCountry == null) {
        break missingId;
      }

      id = R.id.ll_about_me_layout;
      LinearLayout llAboutMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMeLayout == null) {
        break missingId;
      }

      id = R.id.ll_account_layout;
      LinearLayout llAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAccountLayout == null) {
        break missingId;
      }

      id = R.id.ll_agency_layout;
      LinearLayout llAgencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAgencyLayout == null) {
        break missingId;
      }

      id = R.id.ll_black_list_layout;
      LinearLayout llBlackListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBlackListLayout == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache_layout;
      LinearLayout llClearCacheLayout = ViewBindings.findChildViewById(rootView, id);
      if (llClearCacheLayout == null) {
        break missingId;
      }

      id = R.id.ll_clear_sp_layout;
      LinearLayout llClearSpLayout = ViewBindings.findChildViewById(rootView, id);
      if (llClearSpLayout == null) {
        break missingId;
      }

      id = R.id.ll_country_layout;
      LinearLayout llCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCountryLayout == null) {
        break missingId;
      }

      id = R.id.ll_language_layout;
      LinearLayout llLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLanguageLayout == null) {
        break missingId;
      }

      id = R.id.ll_notification_layout;
      LinearLayout llNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationLayout == null) {
        break missingId;
      }

      id = R.id.ll_report_feedback_layout;
      LinearLayout llReportFeedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (llReportFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.ll_system_recommendation_layout;
      LinearLayout llSystemRecommendationLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSystemRecommendationLayout == null) {
        break missingId;
      }

      id = R.id.ll_upload_log_layout;
      LinearLayout llUploadLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (llUploadLogLayout == null) {
        break missingId;
      }

      // This ID comes from the com.misano.core resources, not this module's R, so the toolbar in the
      // layout must carry that exact ID.
      id = com.misano.core.R.id.toolbar;
      // findChildViewById returns a generic type, so a view of another class under this ID fails
      // with a ClassCastException on assignment rather than with the missing-view message.
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The three text views are checked last. A layout that lacks one of them passes every
      // earlier check before it fails here.
      id = R.id.tv_curr_country;
      AppCompatTextView tvCurrCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrCountry == null) {
        break missingId;
      }

      id = R.id.yq_logout_tv;
      AppCompatTextView yqLogoutTv = ViewBindings.findChildViewById(rootView, id);
      if (yqLogoutTv == null) {
        break missingId;
      }

      id = R.id.yq_version_tv;
      AppCompatTextView yqVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (yqVersionTv == null) {
        break missingId;
      }

      // The cast runs only after all 19 lookups succeed. A root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, fsbv, ivArrowAccount,
          ivArrowCountry, llAboutMeLayout, llAccountLayout, llAgencyLayout, llBlackListLayout,
          llClearCacheLayout, llClearSpLayout, llCountryLayout, llLanguageLayout,
          llNotificationLayout, llReportFeedbackLayout, llSystemRecommendationLayout,
          llUploadLogLayout, toolbar, tvCurrCountry, yqLogoutTv, yqVersionTv);
    }
    // getResourceName turns the int into a package:type/name string for the message. An ID unknown
    // to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate and bind reach this line, so either path reports an absent view as a
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
