/*
 * Binds the nim_preview_image_layout_zoom_control layout, which has the same shape as the
 * multi-touch preview binding: a LinearLayout root, exposed again as mailViewContentLayout, and
 * one required MultiTouchZoomableImageView found under yq_imageView. Only the inflated layout
 * resource differs, so a change to this layout's views needs the matching change here.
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

public final class NimPreviewImageLayoutZoomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mailViewContentLayout;

  @NonNull
  public final MultiTouchZoomableImageView yqImageView;

  private NimPreviewImageLayoutZoomControlBinding(@NonNull LinearLayout rootView,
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
  public static NimPreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimPreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to the parent only on request.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_preview_image_layout_zoom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimPreviewImageLayoutZoomControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container needs no lookup because it is the root itself. The cast also fixes the root
      // type before yq_imageView is searched for.
      LinearLayout mailViewContentLayout = (LinearLayout) rootView;

      id = R.id.yq_imageView;
      MultiTouchZoomableImageView yqImageView = ViewBindings.findChildViewById(rootView, id);
      if (yqImageView == null) {
        break missingId;
      }

      return new NimPreviewImageLayoutZoomControlBinding((LinearLayout) rootView,
          mailViewContentLayout, yqImageView);
    }
    // The only break path leaves id equal to R.id.yq_imageView, so the thrown message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
