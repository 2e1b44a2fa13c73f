/*
 * Turns one layout resource into an object holding typed references to its views. inflate builds
 * the view tree and passes its root to bind. bind looks up seven descendants by id in a fixed
 * order and hands them, with the root, to the private constructor. If any lookup finds nothing,
 * the search stops there and a NullPointerException names that id, so a holder never carries a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

/**
 * The constructor is private, so instances come only from bind, called directly or through
 * inflate; every field is final and set once.
 */
public final class DialogBigWinnerLaunchLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final RecyclerView rvEntryFee;

  @NonNull
  public final RecyclerView rvPlayerLimit;

  @NonNull
  public final AppCompatTextView tvConfirm;

  private DialogBigWinnerLaunchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivRecord, @NonNull AppCompatImageView ivRule,
      @NonNull RecyclerView rvEntryFee, @NonNull RecyclerView rvPlayerLimit,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.rvEntryFee = rvEntryFee;
    this.rvPlayerLimit = rvPlayerLimit;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigWinnerLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigWinnerLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false because an attached inflate would return the parent, not the layout root that
    // bind needs.
    View root = inflater.inflate(R.layout.dialog_big_winner_launch_layout, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigWinnerLaunchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves id holding the first view that was
    // not found; later lookups are skipped.
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.rv_entry_fee;
      RecyclerView rvEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (rvEntryFee == null) {
        break missingId;
      }

      id = R.id.rv_player_limit;
      RecyclerView rvPlayerLimit = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerLimit == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all seven lookups have passed.
      return new DialogBigWinnerLaunchLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          ivClose, ivRecord, ivRule, rvEntryFee, rvPlayerLimit, tvConfirm);
    }
    // Example: if iv_rule is absent, the first three lookups succeed and id is left at iv_rule.
    // The message then ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
