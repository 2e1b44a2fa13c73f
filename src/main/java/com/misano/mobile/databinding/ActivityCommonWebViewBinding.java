/*
 * Binds the layout activity_common_web_view, which has a LinearLayout root holding a nested
 * LinearLayout, a toolbar, a FitStatusBarView, a ProgressBar and a WebView, all of them required.
 * The inflate overloads produce the view tree and delegate to bind. bind resolves the five ids in
 * turn; the first one it cannot find ends the search, and that id's resource name goes into a
 * NullPointerException. As a result, a binding never exists with a view missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityCommonWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFrvLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final ProgressBar yqProgressBar;

  /**
   * bind sets nothing on the WebView; the binding only stores the reference.
   */
  @NonNull
  public final WebView yqWebview;

  private ActivityCommonWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFrvLayout, @NonNull AppToolBar toolbar,
      @NonNull FitStatusBarView yqFsbv, @NonNull ProgressBar yqProgressBar,
      @NonNull WebView yqWebview) {
    this.rootView = rootView;
    this.llFrvLayout = llFrvLayout;
    this.toolbar = toolbar;
    this.yqFsbv = yqFsbv;
    this.yqProgressBar = yqProgressBar;
    this.yqWebview = yqWebview;
  }

  /**
   * The covariant return gives callers the LinearLayout root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so the returned view is this layout's root and not
    // the parent. The parent, if any, only provides layout params.
    View root = inflater.inflate(R.layout.activity_common_web_view, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonWebViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ll_frv_layout;
      // A view under ll_frv_layout that is not a LinearLayout throws ClassCastException on this
      // assignment, not the missing-view exception.
      LinearLayout llFrvLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFrvLayout == null) {
        break missingId;
      }

      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // toolbar and yq_fsbv resolve against com.misano.core.R, so the layout must use those exact
      // ids.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_progress_bar;
      ProgressBar yqProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (yqProgressBar == null) {
        break missingId;
      }

      id = R.id.yq_webview;
      WebView yqWebview = ViewBindings.findChildViewById(rootView, id);
      if (yqWebview == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCommonWebViewBinding((LinearLayout) rootView, llFrvLayout, toolbar, yqFsbv,
          yqProgressBar, yqWebview);
    }
    // For a missing WebView, the message ends in id/yq_webview, after the package part of the
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
