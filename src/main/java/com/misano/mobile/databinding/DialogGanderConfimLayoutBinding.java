/*
 * Binds a LinearLayout-rooted layout holding two ShapeTextView and two AppCompatTextView children.
 * inflate creates the tree from the layout resource and delegates to bind. bind looks up
 * stv_cancel, stv_submit, yq_tv_content and yq_tv_title in that order. It returns a binding only
 * when all four exist and otherwise throws with the first missing name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogGanderConfimLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView stvCancel;

  @NonNull
  public final ShapeTextView stvSubmit;

  @NonNull
  public final AppCompatTextView yqTvContent;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private DialogGanderConfimLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView stvCancel, @NonNull ShapeTextView stvSubmit,
      @NonNull AppCompatTextView yqTvContent, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.stvCancel = stvCancel;
    this.stvSubmit = stvSubmit;
    this.yqTvContent = yqTvContent;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGanderConfimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGanderConfimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout parameters for it. Using false keeps the
    // inflated LinearLayout as the return value, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_gander_confim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGanderConfimLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.stv_cancel;
      ShapeTextView stvCancel = ViewBindings.findChildViewById(rootView, id);
      if (stvCancel == null) {
        break missingId;
      }

      // Example: if only stv_submit is absent, stv_cancel is found, id is reassigned to
      // stv_submit, and the null check breaks out. The message then carries stv_submit's full
      // resource name.
      id = R.id.stv_submit;
      ShapeTextView stvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stvSubmit == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new DialogGanderConfimLayoutBinding((LinearLayout) rootView, stvCancel, stvSubmit,
          yqTvContent, yqTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
