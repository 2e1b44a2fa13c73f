/*
 * Binds the dialog_pk_launch_layout tree to a holder with eleven typed child views under a
 * ConstraintLayout root. The children are a content ConstraintLayout, an AppCompatImageView, an
 * AutoMirroredImageView, a NestedScrollView, two RecyclerViews and five AppCompatTextViews.
 * inflate creates the tree without attaching it and passes the tree to bind; bind can also take an
 * existing tree. bind resolves the eleven ids in a fixed order and stops at the first id with no
 * matching descendant. It then throws a NullPointerException carrying that id's resource name. The
 * holder is built only after every lookup succeeds, so every public field is non-null once an
 * instance exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class DialogPkLaunchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  /**
   * Despite the iv prefix, this field holds an AppCompatTextView, matching the type looked up in
   * bind, so only text-view calls apply to it.
   */
  @NonNull
  public final AppCompatTextView ivDescription;

  @NonNull
  public final AppCompatImageView ivIconPk;

  @NonNull
  public final AutoMirroredImageView ivPkRecord;

  @NonNull
  public final NestedScrollView nsv;

  /**
   * rcvMode and rcvTime are distinct RecyclerView instances found under different ids, so setup
   * done on one does not carry over to the other.
   */
  @NonNull
  public final RecyclerView rcvMode;

  @NonNull
  public final RecyclerView rcvTime;

  @NonNull
  public final AppCompatTextView tvDurationTitle;

  @NonNull
  public final AppCompatTextView tvModeTitle;

  @NonNull
  public final AppCompatTextView tvPkHint;

  @NonNull
  public final AppCompatTextView tvStartPk;

  private DialogPkLaunchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull AppCompatTextView ivDescription,
      @NonNull AppCompatImageView ivIconPk, @NonNull AutoMirroredImageView ivPkRecord,
      @NonNull NestedScrollView nsv, @NonNull RecyclerView rcvMode, @NonNull RecyclerView rcvTime,
      @NonNull AppCompatTextView tvDurationTitle, @NonNull AppCompatTextView tvModeTitle,
      @NonNull AppCompatTextView tvPkHint, @NonNull AppCompatTextView tvStartPk) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivDescription = ivDescription;
    this.ivIconPk = ivIconPk;
    this.ivPkRecord = ivPkRecord;
    this.nsv = nsv;
    this.rcvMode = rcvMode;
    this.rcvTime = rcvTime;
    this.tvDurationTitle = tvDurationTitle;
    this.tvModeTitle = tvModeTitle;
    this.tvPkHint = tvPkHint;
    this.tvStartPk = tvStartPk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent. That
    // root is what bind expects; attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_pk_launch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkLaunchLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_description;
      AppCompatTextView ivDescription = ViewBindings.findChildViewById(rootView, id);
      if (ivDescription == null) {
        break missingId;
      }

      id = R.id.iv_icon_pk;
      AppCompatImageView ivIconPk = ViewBindings.findChildViewById(rootView, id);
      if (ivIconPk == null) {
        break missingId;
      }

      id = R.id.iv_pk_record;
      // The result is typed by the assignment target. A view with this id but of another class
      // therefore throws ClassCastException here rather than being reported as a missing id.
      AutoMirroredImageView ivPkRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPkRecord == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.rcv_mode;
      RecyclerView rcvMode = ViewBindings.findChildViewById(rootView, id);
      if (rcvMode == null) {
        break missingId;
      }

      id = R.id.rcv_time;
      RecyclerView rcvTime = ViewBindings.findChildViewById(rootView, id);
      if (rcvTime == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      AppCompatTextView tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_mode_title;
      AppCompatTextView tvModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_pk_hint;
      AppCompatTextView tvPkHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPkHint == null) {
        break missingId;
      }

      id = R.id.tv_start_pk;
      AppCompatTextView tvStartPk = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPk == null) {
        break missingId;
      }

      // The root cast happens only after all eleven children were found, so a wrong root class
      // surfaces as ClassCastException only once every child lookup has passed.
      return new DialogPkLaunchLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          ivDescription, ivIconPk, ivPkRecord, nsv, rcvMode, rcvTime, tvDurationTitle, tvModeTitle,
          tvPkHint, tvStartPk);
    }
    // Reached only through a break, so id still holds the last value assigned, which is the id
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
