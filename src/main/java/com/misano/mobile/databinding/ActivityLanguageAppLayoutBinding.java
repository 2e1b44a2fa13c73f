/*
 * Gathers the views of the activity_language_app_layout layout, one final field per view, along
 * the same inflate-then-bind path. inflate creates the tree, and bind resolves twelve views by id
 * before calling the private constructor. The first id that resolves to no view ends the lookups
 * with a NullPointerException naming it, so a partly filled binding is never returned.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.yuanqi.hati.R;

public final class ActivityLanguageAppLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AutoMirroredImageView imgBack;

  @NonNull
  public final AppCompatImageView yqCbAr;

  @NonNull
  public final AppCompatImageView yqCbEnglish;

  @NonNull
  public final AppCompatImageView yqCbIn;

  @NonNull
  public final AppCompatImageView yqCbTr;

  /**
   * Named like an image but bound as an AppCompatTextView, so the view with id yq_img_save must be
   * that type or a subclass.
   */
  @NonNull
  public final AppCompatTextView yqImgSave;

  @NonNull
  public final AppCompatTextView yqTvAr;

  @NonNull
  public final AppCompatTextView yqTvEnglish;

  @NonNull
  public final AppCompatTextView yqTvIn;

  /**
   * Typed as plain TextView, unlike the AppCompatTextView fields, so any TextView subclass at
   * yq_tv_title binds.
   */
  @NonNull
  public final TextView yqTvTitle;

  @NonNull
  public final AppCompatTextView yqTvTr;

  private ActivityLanguageAppLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AutoMirroredImageView imgBack,
      @NonNull AppCompatImageView yqCbAr, @NonNull AppCompatImageView yqCbEnglish,
      @NonNull AppCompatImageView yqCbIn, @NonNull AppCompatImageView yqCbTr,
      @NonNull AppCompatTextView yqImgSave, @NonNull AppCompatTextView yqTvAr,
      @NonNull AppCompatTextView yqTvEnglish, @NonNull AppCompatTextView yqTvIn,
      @NonNull TextView yqTvTitle, @NonNull AppCompatTextView yqTvTr) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.imgBack = imgBack;
    this.yqCbAr = yqCbAr;
    this.yqCbEnglish = yqCbEnglish;
    this.yqCbIn = yqCbIn;
    this.yqCbTr = yqCbTr;
    this.yqImgSave = yqImgSave;
    this.yqTvAr = yqTvAr;
    this.yqTvEnglish = yqTvEnglish;
    this.yqTvIn = yqTvIn;
    this.yqTvTitle = yqTvTitle;
    this.yqTvTr = yqTvTr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is attached to no parent, so the caller must place it in a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its LayoutParams and still returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_language_app_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageAppLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    // The twelve lookups run in field order. If every view through yq_img_save exists but yq_tv_ar
    // does not, the block exits with id equal to R.id.yq_tv_ar and the last four lookups are
    // skipped.
    missingId: {
      id = R.id.fsbv;
      // findChildViewById is generic, so the returned view is cast to the declared type on
      // assignment. A view of the wrong type under this id throws ClassCastException rather than
      // the missing-view error.
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.img_back;
      AutoMirroredImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.yq_cb_ar;
      AppCompatImageView yqCbAr = ViewBindings.findChildViewById(rootView, id);
      if (yqCbAr == null) {
        break missingId;
      }

      id = R.id.yq_cb_english;
      AppCompatImageView yqCbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (yqCbEnglish == null) {
        break missingId;
      }

      id = R.id.yq_cb_in;
      AppCompatImageView yqCbIn = ViewBindings.findChildViewById(rootView, id);
      if (yqCbIn == null) {
        break missingId;
      }

      id = R.id.yq_cb_tr;
      AppCompatImageView yqCbTr = ViewBindings.findChildViewById(rootView, id);
      if (yqCbTr == null) {
        break missingId;
      }

      id = R.id.yq_img_save;
      AppCompatTextView yqImgSave = ViewBindings.findChildViewById(rootView, id);
      if (yqImgSave == null) {
        break missingId;
      }

      id = R.id.yq_tv_ar;
      AppCompatTextView yqTvAr = ViewBindings.findChildViewById(rootView, id);
      if (yqTvAr == null) {
        break missingId;
      }

      id = R.id.yq_tv_english;
      AppCompatTextView yqTvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (yqTvEnglish == null) {
        break missingId;
      }

      id = R.id.yq_tv_in;
      AppCompatTextView yqTvIn = ViewBindings.findChildViewById(rootView, id);
      if (yqTvIn == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      id = R.id.yq_tv_tr;
      AppCompatTextView yqTvTr = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTr == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has passed. A non-ConstraintLayout
      // root fails with ClassCastException.
      return new ActivityLanguageAppLayoutBinding((ConstraintLayout) rootView, fsbv, imgBack,
          yqCbAr, yqCbEnglish, yqCbIn, yqCbTr, yqImgSave, yqTvAr, yqTvEnglish, yqTvIn, yqTvTitle,
          yqTvTr);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
