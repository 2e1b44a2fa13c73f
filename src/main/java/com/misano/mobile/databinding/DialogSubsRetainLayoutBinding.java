/*
 * Binds the subscription-retain dialog layout to typed view references. inflate creates the tree,
 * and bind resolves four required descendants in the order content layout, close icon, content
 * text, subscribe button, stopping at the first one missing. On success the root and the four
 * views are fixed in one instance for the caller to read.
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

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogSubsRetainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout clContentLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final ShapeTextView tvSubsNow;

  private DialogSubsRetainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout clContentLayout, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvContent, @NonNull ShapeTextView tvSubsNow) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvSubsNow = tvSubsNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubsRetainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubsRetainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; with attachToParent true the root is added here,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subs_retain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubsRetainLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it holding the failed id. If iv_close
    // is absent, clContentLayout was already found but the error names iv_close.
    missingId: {
      id = R.id.cl_content_layout;
      ShapeLinearLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_content comes from com.misano.core.R, not the app's R.
      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_subs_now;
      ShapeTextView tvSubsNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsNow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new DialogSubsRetainLayoutBinding((ConstraintLayout) rootView, clContentLayout, ivClose,
          tvContent, tvSubsNow);
    }
    // Uses the resource name rather than the raw integer, so the message reads as
    // package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
