/*
 * Binds the nim_preview_image_layout_multi_touch layout. Its LinearLayout root is also exposed as
 * mailViewContentLayout and contains a required MultiTouchZoomableImageView with ID yq_imageView.
 * inflate builds the tree and passes it to bind, the only place instances are created.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.imageview.MultiTouchZoomableImageView;

public final class NimPreviewImageLayoutMultiTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout that getRoot returns. bind takes it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout mailViewContentLayout;

  @NonNull
  public final MultiTouchZoomableImageView yqImageView;

  private NimPreviewImageLayoutMultiTouchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mailViewContentLayout,
      @NonNull MultiTouchZoomableImageView yqImageView) {
    this.rootView = rootView;
    this.mailViewContentLayout = mailViewContentLayout;
    this.yqImageView = yqImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimPreviewImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPreviewImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nim_preview_image_layout_multi_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPreviewImageLayoutMultiTouchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the cast comes before the lookup, a root that is not a LinearLayout fails with
      // ClassCastException before yq_imageView is searched for.
      LinearLayout mailViewContentLayout = (LinearLayout) rootView;

      id = R.id.yq_imageView;
      MultiTouchZoomableImageView yqImageView = ViewBindings.findChildViewById(rootView, id);
      if (yqImageView == null) {
        break missingId;
      }

      return new NimPreviewImageLayoutMultiTouchBinding((LinearLayout) rootView,
          mailViewContentLayout, yqImageView);
    }
    // Only yq_imageView can be missing at this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
