/*
 * Binds the view_loading_layout layout, whose ConstraintLayout root must contain a ProgressBar
 * with id yq_loading_progress, exposed as yqLoadingProgress. Both inflate overloads lead to bind,
 * which throws if the ProgressBar is absent, so a built binding always has it.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;

public final class ViewLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar yqLoadingProgress;

  private ViewLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar yqLoadingProgress) {
    this.rootView = rootView;
    this.yqLoadingProgress = yqLoadingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is read from com.yuanqi.hati.R, whereas bind looks up the progress id through
    // the imported com.misano.core.R.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.view_loading_layout, parent, false);
    // parent must be non-null when attachToParent is true. The view is attached here by hand so
    // that bind receives the inflated root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any failure here reports the resource name of yq_loading_progress. A
    // root that is not a ConstraintLayout fails instead at the cast on the return line.
    missingId: {
      id = R.id.yq_loading_progress;
      ProgressBar yqLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadingProgress == null) {
        break missingId;
      }

      return new ViewLoadingLayoutBinding((ConstraintLayout) rootView, yqLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
