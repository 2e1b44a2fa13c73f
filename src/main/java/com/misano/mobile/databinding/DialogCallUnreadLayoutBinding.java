/*
 * Maps the dialog_call_unread_layout layout onto six typed, non-null view fields under a
 * LinearLayout root. A caller either inflates the layout through one of the inflate overloads or
 * passes an existing root to bind. bind is the only path to the private constructor. It checks the
 * children one at a time and aborts with NullPointerException on the first absent id, so a partly
 * matching layout never yields a binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class DialogCallUnreadLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this field; its type fixes the root element class that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContentLayout;

  @NonNull
  public final ShapeLinearLayout sllCallNow;

  /**
   * yqIvCall and yqIvClose share a class and are told apart only by their ids, so each lookup
   * below must keep its own id.
   */
  @NonNull
  public final AppCompatImageView yqIvCall;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final AppCompatTextView yqTvContent;

  @NonNull
  public final TextView yqTvTitle;

  /**
   * Stores the views as given; bind has already proven none of them is null.
   */
  private DialogCallUnreadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clContentLayout, @NonNull ShapeLinearLayout sllCallNow,
      @NonNull AppCompatImageView yqIvCall, @NonNull AppCompatImageView yqIvClose,
      @NonNull AppCompatTextView yqTvContent, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.sllCallNow = sllCallNow;
    this.yqIvCall = yqIvCall;
    this.yqIvClose = yqIvClose;
    this.yqTvContent = yqTvContent;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallUnreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_call_unread_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallUnreadLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Six lookups run in the order of the fields. If only yq_tv_title is missing, the first five
    // succeed and the break leaves id at R.id.yq_tv_title, so the thrown message names that id.
    missingId: {
      id = R.id.cl_content_layout;
      ShapeConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.sll_call_now;
      // A view found under sll_call_now that is not a ShapeLinearLayout fails with
      // ClassCastException on this assignment, not with the missing-view error.
      ShapeLinearLayout sllCallNow = ViewBindings.findChildViewById(rootView, id);
      if (sllCallNow == null) {
        break missingId;
      }

      id = R.id.yq_iv_call;
      AppCompatImageView yqIvCall = ViewBindings.findChildViewById(rootView, id);
      if (yqIvCall == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogCallUnreadLayoutBinding((LinearLayout) rootView, clContentLayout, sllCallNow,
          yqIvCall, yqIvClose, yqTvContent, yqTvTitle);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
