/*
 * Binds the refresh_header_view layout, whose ConstraintLayout root holds one required image view,
 * yqIvHeader. inflate builds the tree and passes its root to bind, which finds the image and wraps
 * root and image in the binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class RefreshHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView yqIvHeader;

  private RefreshHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView yqIvHeader) {
    this.rootView = rootView;
    this.yqIvHeader = yqIvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent. The add
    // happens only when attachToParent is true, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.refresh_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshHeaderViewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.yq_iv_header;
      AppCompatImageView yqIvHeader = ViewBindings.findChildViewById(rootView, id);
      if (yqIvHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the image lookup succeeds, so a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new RefreshHeaderViewBinding((ConstraintLayout) rootView, yqIvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
