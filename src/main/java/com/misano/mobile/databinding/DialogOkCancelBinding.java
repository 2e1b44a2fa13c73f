/*
 * Wraps the dialog_ok_cancel layout in a typed holder for its root ConstraintLayout, an image, an
 * inner ConstraintLayout and three text views. Callers either inflate the layout, which then runs
 * bind on the new root, or call bind on a view tree they already have. bind looks up each child id
 * in a fixed order and builds the holder only when all five are present. Otherwise it throws,
 * naming the first id that is missing. The view fields are final and set once in the private
 * constructor, so a holder stays tied to the one view tree it was bound from.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogOkCancelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view object that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout yqLayout;

  @NonNull
  public final TextView yqTvCancel;

  @NonNull
  public final TextView yqTvConfirm;

  @NonNull
  public final TextView yqTvTitle;

  private DialogOkCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout yqLayout, @NonNull TextView yqTvCancel,
      @NonNull TextView yqTvConfirm, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.yqLayout = yqLayout;
    this.yqTvCancel = yqTvCancel;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML have no parent to resolve against,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOkCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; parent only supplies layout
    // params, and the root is added by hand below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ok_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOkCancelBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.yq_layout;
      ConstraintLayout yqLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLayout == null) {
        break missingId;
      }

      id = R.id.yq_tv_cancel;
      TextView yqTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCancel == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      TextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only a tree whose root has that class.
      return new DialogOkCancelBinding((ConstraintLayout) rootView, ivImg, yqLayout, yqTvCancel,
          yqTvConfirm, yqTvTitle);
    }
    // getResourceName gives the package:type/entry form. The message names only the first absent
    // id in lookup order: if both iv_img and yq_layout are missing, only iv_img is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
