/*
 * Holds typed references to the sixteen views of the speed racing select layout: eight image views
 * ivType1 to ivType8 and eight text views tvType1 to tvType8. The inflate methods build the layout
 * and pass its root to bind, and bind can also be called on an existing tree. bind finds each view
 * by id, all eight images first and then all eight texts, and throws on the first one that is
 * absent. Because of that order, the error names the first missing view in image-then-text order,
 * even when several views are missing. The root is cast to ConstraintLayout.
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

import com.yuanqi.hati.R;

/**
 * Built only through bind, since the constructor is private; each of the sixteen view fields is
 * final and non-null once built.
 */
public final class ViewSpeedRacingSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image views follow the order of the layout's ids, so ivType1 always holds the view found
   * under iv_type_1, and so on up to 8.
   */
  @NonNull
  public final AppCompatImageView ivType1;

  @NonNull
  public final AppCompatImageView ivType2;

  @NonNull
  public final AppCompatImageView ivType3;

  @NonNull
  public final AppCompatImageView ivType4;

  @NonNull
  public final AppCompatImageView ivType5;

  @NonNull
  public final AppCompatImageView ivType6;

  @NonNull
  public final AppCompatImageView ivType7;

  @NonNull
  public final AppCompatImageView ivType8;

  /**
   * The text views are looked up after all the images; tvType1 holds the view found under
   * tv_type_1.
   */
  @NonNull
  public final AppCompatTextView tvType1;

  @NonNull
  public final AppCompatTextView tvType2;

  @NonNull
  public final AppCompatTextView tvType3;

  @NonNull
  public final AppCompatTextView tvType4;

  @NonNull
  public final AppCompatTextView tvType5;

  @NonNull
  public final AppCompatTextView tvType6;

  @NonNull
  public final AppCompatTextView tvType7;

  @NonNull
  public final AppCompatTextView tvType8;

  /**
   * The argument order is the root, then the eight images, then the eight texts, and it must match
   * the call in bind. All image parameters share one type and all text parameters share another,
   * so swapping two of them still compiles and quietly binds the wrong view to a field.
   */
  private ViewSpeedRacingSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivType1, @NonNull AppCompatImageView ivType2,
      @NonNull AppCompatImageView ivType3, @NonNull AppCompatImageView ivType4,
      @NonNull AppCompatImageView ivType5, @NonNull AppCompatImageView ivType6,
      @NonNull AppCompatImageView ivType7, @NonNull AppCompatImageView ivType8,
      @NonNull AppCompatTextView tvType1, @NonNull AppCompatTextView tvType2,
      @NonNull AppCompatTextView tvType3, @NonNull AppCompatTextView tvType4,
      @NonNull AppCompatTextView tvType5, @NonNull AppCompatTextView tvType6,
      @NonNull AppCompatTextView tvType7, @NonNull AppCompatTextView tvType8) {
    this.rootView = rootView;
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.ivType4 = ivType4;
    this.ivType5 = ivType5;
    this.ivType6 = ivType6;
    this.ivType7 = ivType7;
    this.ivType8 = ivType8;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvType4 = tvType4;
    this.tvType5 = tvType5;
    this.tvType6 = tvType6;
    this.tvType7 = tvType7;
    this.tvType8 = tvType8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpeedRacingSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpeedRacingSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.view_speed_racing_select_layout, parent, false);
    // With attachToParent true, the root joins the parent before bind checks its children, so a
    // missing child throws with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpeedRacingSelectLayoutBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that the error path after it can still read the
    // id of whichever lookup failed.
    int id;
    missingId: {
      // Each lookup sets id first and then searches, so a break leaves id pointing at the view
      // that was not found.
      id = R.id.iv_type_1;
      AppCompatImageView ivType1 = ViewBindings.findChildViewById(rootView, id);
      if (ivType1 == null) {
        break missingId;
      }

      id = R.id.iv_type_2;
      AppCompatImageView ivType2 = ViewBindings.findChildViewById(rootView, id);
      if (ivType2 == null) {
        break missingId;
      }

      id = R.id.iv_type_3;
      AppCompatImageView ivType3 = ViewBindings.findChildViewById(rootView, id);
      if (ivType3 == null) {
        break missingId;
      }

      id = R.id.iv_type_4;
      AppCompatImageView ivType4 = ViewBindings.findChildViewById(rootView, id);
      if (ivType4 == null) {
        break missingId;
      }

      id = R.id.iv_type_5;
      AppCompatImageView ivType5 = ViewBindings.findChildViewById(rootView, id);
      if (ivType5 == null) {
        break missingId;
      }

      id = R.id.iv_type_6;
      AppCompatImageView ivType6 = ViewBindings.findChildViewById(rootView, id);
      if (ivType6 == null) {
        break missingId;
      }

      id = R.id.iv_type_7;
      AppCompatImageView ivType7 = ViewBindings.findChildViewById(rootView, id);
      if (ivType7 == null) {
        break missingId;
      }

      id = R.id.iv_type_8;
      AppCompatImageView ivType8 = ViewBindings.findChildViewById(rootView, id);
      if (ivType8 == null) {
        break missingId;
      }

      // The text lookups begin only after all eight images were found; a missing iv_type_8 is
      // reported even if tv_type_1 is missing too.
      id = R.id.tv_type_1;
      AppCompatTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      AppCompatTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      AppCompatTextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_type_4;
      AppCompatTextView tvType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvType4 == null) {
        break missingId;
      }

      id = R.id.tv_type_5;
      AppCompatTextView tvType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvType5 == null) {
        break missingId;
      }

      id = R.id.tv_type_6;
      AppCompatTextView tvType6 = ViewBindings.findChildViewById(rootView, id);
      if (tvType6 == null) {
        break missingId;
      }

      id = R.id.tv_type_7;
      AppCompatTextView tvType7 = ViewBindings.findChildViewById(rootView, id);
      if (tvType7 == null) {
        break missingId;
      }

      id = R.id.tv_type_8;
      AppCompatTextView tvType8 = ViewBindings.findChildViewById(rootView, id);
      if (tvType8 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewSpeedRacingSelectLayoutBinding((ConstraintLayout) rootView, ivType1, ivType2,
          ivType3, ivType4, ivType5, ivType6, ivType7, ivType8, tvType1, tvType2, tvType3, tvType4,
          tvType5, tvType6, tvType7, tvType8);
    }
    // Converts the failing integer id into its resource name, such as package:id/tv_type_3, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
