/*
 * Inflates the activity_family_modify_layout resource and gathers its views into one object whose
 * final fields a screen can use without repeated id lookups. These views are four text inputs, a
 * cover image, a scroll view, the toolbar, text views, a submit view and a status bar view. Either
 * inflate overload hands the inflated tree to bind, which looks up every view and only then calls
 * the private constructor. An instance therefore exists only when all lookups succeeded. A missing
 * view stops bind with a NullPointerException naming its resource id rather than leaving a null
 * field behind.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

/**
 * Every field is final and set once in the constructor, so the references never change for the
 * life of a binding and all point into the single tree that was passed to bind.
 */
public final class ActivityFamilyModifyLayoutBinding implements ViewBinding {
  /**
   * Kept private because callers reach it through getRoot; bind fills it by casting the bound view
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreateLayout;

  @NonNull
  public final ShapeEditText etFamilyAnnouncement;

  @NonNull
  public final ShapeEditText etFamilyIntroduction;

  @NonNull
  public final ShapeEditText etFamilyLabel;

  @NonNull
  public final ShapeEditText etFamilyName;

  @NonNull
  public final ShapeableImageView ivShowCover;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvAnnouncement;

  @NonNull
  public final AppCompatTextView tvAnnouncementCount;

  @NonNull
  public final AppCompatTextView tvHintCreateCondition;

  @NonNull
  public final AppCompatTextView tvIntroduction;

  @NonNull
  public final AppCompatTextView tvIntroductionCount;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLabelCount;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNameCount;

  /**
   * Despite the tv prefix, this field is typed ShapeImageView, so calls on it must follow that
   * type rather than the name.
   */
  @NonNull
  public final ShapeImageView tvSelectCover;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final View vBottom;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ActivityFamilyModifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateLayout, @NonNull ShapeEditText etFamilyAnnouncement,
      @NonNull ShapeEditText etFamilyIntroduction, @NonNull ShapeEditText etFamilyLabel,
      @NonNull ShapeEditText etFamilyName, @NonNull ShapeableImageView ivShowCover,
      @NonNull ScrollView sv, @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tv1,
      @NonNull AppCompatTextView tvAnnouncement, @NonNull AppCompatTextView tvAnnouncementCount,
      @NonNull AppCompatTextView tvHintCreateCondition, @NonNull AppCompatTextView tvIntroduction,
      @NonNull AppCompatTextView tvIntroductionCount, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvLabelCount, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNameCount, @NonNull ShapeImageView tvSelectCover,
      @NonNull ShapeTextView tvSubmit, @NonNull View vBottom, @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.clCreateLayout = clCreateLayout;
    this.etFamilyAnnouncement = etFamilyAnnouncement;
    this.etFamilyIntroduction = etFamilyIntroduction;
    this.etFamilyLabel = etFamilyLabel;
    this.etFamilyName = etFamilyName;
    this.ivShowCover = ivShowCover;
    this.sv = sv;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvAnnouncement = tvAnnouncement;
    this.tvAnnouncementCount = tvAnnouncementCount;
    this.tvHintCreateCondition = tvHintCreateCondition;
    this.tvIntroduction = tvIntroduction;
    this.tvIntroductionCount = tvIntroductionCount;
    this.tvLabel = tvLabel;
    this.tvLabelCount = tvLabelCount;
    this.tvName = tvName;
    this.tvNameCount = tvNameCount;
    this.tvSelectCover = tvSelectCover;
    this.tvSubmit = tvSubmit;
    this.vBottom = vBottom;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyModifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyModifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so inflate returns the layout root itself rather than
    // the parent, while the parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_family_modify_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; a null parent reaching this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyModifyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the code after this block with id still holding the failing id;
    // success returns from inside, so falling out of the block always means failure. Lookups run
    // in a fixed order, so if both et_family_label and tv_name were absent, the message names only
    // et_family_label.
    missingId: {
      id = R.id.cl_create_layout;
      // The found view is assigned straight to the declared type, so a view that has the right id
      // but a different class fails with ClassCastException at this assignment, not at the null
      // check.
      ConstraintLayout clCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (clCreateLayout == null) {
        break missingId;
      }

      id = R.id.et_family_announcement;
      ShapeEditText etFamilyAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyAnnouncement == null) {
        break missingId;
      }

      id = R.id.et_family_introduction;
      ShapeEditText etFamilyIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyIntroduction == null) {
        break missingId;
      }

      id = R.id.et_family_label;
      ShapeEditText etFamilyLabel = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyLabel == null) {
        break missingId;
      }

      id = R.id.et_family_name;
      ShapeEditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      id = R.id.iv_show_cover;
      ShapeableImageView ivShowCover = ViewBindings.findChildViewById(rootView, id);
      if (ivShowCover == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not the app's R, so the toolbar in the layout must
      // carry the core module's id.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_announcement;
      AppCompatTextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tv_announcement_count;
      AppCompatTextView tvAnnouncementCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementCount == null) {
        break missingId;
      }

      id = R.id.tv_hint_create_condition;
      AppCompatTextView tvHintCreateCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCreateCondition == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      AppCompatTextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_introduction_count;
      AppCompatTextView tvIntroductionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionCount == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_label_count;
      AppCompatTextView tvLabelCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      AppCompatTextView tvNameCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCount == null) {
        break missingId;
      }

      id = R.id.tv_select_cover;
      ShapeImageView tvSelectCover = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCover == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // As with the toolbar, this status bar view's id is taken from com.misano.core.R.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root throws ClassCastException here,
      // and only after all lookups have succeeded.
      return new ActivityFamilyModifyLayoutBinding((ConstraintLayout) rootView, clCreateLayout,
          etFamilyAnnouncement, etFamilyIntroduction, etFamilyLabel, etFamilyName, ivShowCover, sv,
          toolbar, tv1, tvAnnouncement, tvAnnouncementCount, tvHintCreateCondition, tvIntroduction,
          tvIntroductionCount, tvLabel, tvLabelCount, tvName, tvNameCount, tvSelectCover, tvSubmit,
          vBottom, yqFsbv);
    }
    // getResourceName expands the numeric id into its full package, type and entry name, which
    // makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
