/*
 * Maps the dia_vision_success layout onto a holder with a Button, a View and a TextView under a
 * ConstraintLayout root. The one-argument inflate calls the three-argument one with no parent,
 * which inflates the layout, attaches it if asked, then calls bind. bind finds each child by id in
 * field order and builds the binding only when all three are present, throwing otherwise.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DiaVisionSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final View view;

  @NonNull
  public final TextView yqTvTitle;

  private DiaVisionSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button nextBtn,
      @NonNull View view, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.view = view;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaVisionSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and because
    // attachToParent is false no addView happens.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaVisionSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dia_vision_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaVisionSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new DiaVisionSuccessBinding((ConstraintLayout) rootView, nextBtn, view, yqTvTitle);
    }
    // getResourceName turns the stored id into a package:type/entry string, so a missing title
    // gives a message ending in id/yq_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
