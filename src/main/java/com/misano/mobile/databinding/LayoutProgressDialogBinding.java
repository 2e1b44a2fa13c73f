/*
 * Binds a ConstraintLayout progress dialog containing a tip text and a progress bar. Each inflate
 * overload builds the layout, attaches it only when asked, and passes it to bind. bind first takes
 * the root itself as one field, then finds the tip and the progress bar in that order. It throws,
 * naming the first missing id, if either lookup fails.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ProgressBar yqLoadingProgress;

  private LayoutProgressDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootLayout, @NonNull TextView tvTip,
      @NonNull ProgressBar yqLoadingProgress) {
    this.rootView = rootView;
    this.clRootLayout = clRootLayout;
    this.tvTip = tvTip;
    this.yqLoadingProgress = yqLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching depends on the flag below.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that isn't a ConstraintLayout throws
      // ClassCastException before either id is checked.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The progress id comes from com.misano.core.R, while the tip id comes from com.yuanqi.hati.R.
      // Both must match the layout.
      id = com.misano.core.R.id.yq_loading_progress;
      ProgressBar yqLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadingProgress == null) {
        break missingId;
      }

      // The root is cast a second time for the root field, so both fields hold the same reference.
      return new LayoutProgressDialogBinding((ConstraintLayout) rootView, clRootLayout, tvTip,
          yqLoadingProgress);
    }
    // If the tip view is missing, id is R.id.tv_tip and the progress bar is never searched for.
    // That resource's name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
