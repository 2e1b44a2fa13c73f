/*
 * Holds typed references to the four text views of dialog_again_auth_hint_layout under a
 * LinearLayout root: a cancel TextView, a ShapeTextView confirm button and two AppCompatTextView
 * titles. inflate builds the tree and hands it to bind. bind searches for the views in a fixed
 * order and returns a binding only when all four exist, so every field of a returned object is
 * non-null.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogAgainAuthHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yqTvCancel;

  @NonNull
  public final ShapeTextView yqTvConfirm;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  @NonNull
  public final AppCompatTextView yqTvTitleSub;

  private DialogAgainAuthHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView yqTvCancel, @NonNull ShapeTextView yqTvConfirm,
      @NonNull AppCompatTextView yqTvTitle, @NonNull AppCompatTextView yqTvTitleSub) {
    this.rootView = rootView;
    this.yqTvCancel = yqTvCancel;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvTitle = yqTvTitle;
    this.yqTvTitleSub = yqTvTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainAuthHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainAuthHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here; the parent only supplies layout params. The explicit
    // addView below does the attaching, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_again_auth_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainAuthHintLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.yq_tv_cancel;
      // The search covers only views below rootView. If a view with this id exists but is not a
      // TextView, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      TextView yqTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCancel == null) {
        break missingId;
      }

      // Lookups stop at the first miss. For example, if yq_tv_confirm is absent, id still holds
      // that value when the break runs, so the message names yq_tv_confirm and neither title is
      // searched.
      id = R.id.yq_tv_confirm;
      ShapeTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      id = R.id.yq_tv_title_sub;
      AppCompatTextView yqTvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitleSub == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new DialogAgainAuthHintLayoutBinding((LinearLayout) rootView, yqTvCancel, yqTvConfirm,
          yqTvTitle, yqTvTitleSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
