/*
 * Binds the R.layout.nim_simple_load_more layout to typed references of the six children under its
 * FrameLayout root: two FrameLayouts, a LinearLayout, a ProgressBar and two TextViews. The inflate
 * methods inflate the layout and pass the root to bind. bind checks each child in order and throws
 * a NullPointerException naming the first absent one; otherwise it builds the binding. Only
 * references are held, and nothing here sets which of the views is shown.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

/**
 * Constructed only through bind, so any instance has all six children resolved.
 */
public final class NimSimpleLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout yqLoadMoreLoadEndView;

  @NonNull
  public final FrameLayout yqLoadMoreLoadFailView;

  @NonNull
  public final LinearLayout yqLoadMoreLoadingView;

  @NonNull
  public final ProgressBar yqLoadingProgress;

  @NonNull
  public final TextView yqLoadingText;

  @NonNull
  public final TextView yqTvPrompt;

  private NimSimpleLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout yqLoadMoreLoadEndView, @NonNull FrameLayout yqLoadMoreLoadFailView,
      @NonNull LinearLayout yqLoadMoreLoadingView, @NonNull ProgressBar yqLoadingProgress,
      @NonNull TextView yqLoadingText, @NonNull TextView yqTvPrompt) {
    this.rootView = rootView;
    this.yqLoadMoreLoadEndView = yqLoadMoreLoadEndView;
    this.yqLoadMoreLoadFailView = yqLoadMoreLoadFailView;
    this.yqLoadMoreLoadingView = yqLoadMoreLoadingView;
    this.yqLoadingProgress = yqLoadingProgress;
    this.yqLoadingText = yqLoadingText;
    this.yqTvPrompt = yqTvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimSimpleLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent, so it is left unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimSimpleLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attachment to the addView below, while the parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.nim_simple_load_more, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimSimpleLoadMoreBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed; id then names that child for the message.
    missingId: {
      id = R.id.yq_load_more_load_end_view;
      FrameLayout yqLoadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.yq_load_more_load_fail_view;
      FrameLayout yqLoadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.yq_load_more_loading_view;
      LinearLayout yqLoadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.yq_loading_progress;
      ProgressBar yqLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadingProgress == null) {
        break missingId;
      }

      id = R.id.yq_loading_text;
      TextView yqLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadingText == null) {
        break missingId;
      }

      id = R.id.yq_tv_prompt;
      TextView yqTvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPrompt == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The cast expects the root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new NimSimpleLoadMoreBinding((FrameLayout) rootView, yqLoadMoreLoadEndView,
          yqLoadMoreLoadFailView, yqLoadMoreLoadingView, yqLoadingProgress, yqLoadingText,
          yqTvPrompt);
    }
    // Resolves the failed id to its resource name, for example package:id/yq_loading_text when
    // that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
