/*
 * Binds the image view and WebView of activity_trans_theme_webview under a ConstraintLayout root.
 * inflate builds the tree and hands it to bind, which requires both IDs and throws a
 * NullPointerException naming the first one it fails to find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ActivityTransThemeWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMask;

  @NonNull
  public final WebView webview;

  private ActivityTransThemeWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMask, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransThemeWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransThemeWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent. When
    // attachToParent is true, parent is added to below and must not be null.
    View root = inflater.inflate(R.layout.activity_trans_theme_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransThemeWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // iv_mask is looked up before webview, so when both are absent only iv_mask appears in the
      // error.
      id = R.id.iv_mask;
      AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the root is not a ConstraintLayout.
      return new ActivityTransThemeWebviewBinding((ConstraintLayout) rootView, ivMask, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
