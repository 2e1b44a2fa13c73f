/*
 * Inflates or wraps the layout_quick_view_load_more_dynamic_custom layout and exposes its
 * FrameLayout root and eight child views as final fields: three FrameLayouts, a LinearLayout, a
 * ProgressBar and three TextViews. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order, so every binding instance holds all eight views and none is null. If a
 * lookup fails, bind stops at that id and throws instead of returning a partial binding. The
 * fields are set once in the private constructor, so callers reach the views only through an
 * instance built by bind.
 */
package com.misano.mobile.databinding;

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

import com.yuanqi.hati.R;

public final class LayoutQuickViewLoadMoreDynamicCustomBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout yqLoadMoreLoadCompleteView;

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
  public final TextView yqNoMoreText;

  @NonNull
  public final TextView yqTvPrompt;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * here.
   */
  private LayoutQuickViewLoadMoreDynamicCustomBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout yqLoadMoreLoadCompleteView, @NonNull FrameLayout yqLoadMoreLoadEndView,
      @NonNull FrameLayout yqLoadMoreLoadFailView, @NonNull LinearLayout yqLoadMoreLoadingView,
      @NonNull ProgressBar yqLoadingProgress, @NonNull TextView yqLoadingText,
      @NonNull TextView yqNoMoreText, @NonNull TextView yqTvPrompt) {
    this.rootView = rootView;
    this.yqLoadMoreLoadCompleteView = yqLoadMoreLoadCompleteView;
    this.yqLoadMoreLoadEndView = yqLoadMoreLoadEndView;
    this.yqLoadMoreLoadFailView = yqLoadMoreLoadFailView;
    this.yqLoadMoreLoadingView = yqLoadMoreLoadingView;
    this.yqLoadingProgress = yqLoadingProgress;
    this.yqLoadingText = yqLoadingText;
    this.yqNoMoreText = yqNoMoreText;
    this.yqTvPrompt = yqTvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickViewLoadMoreDynamicCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the inflater has no parent to
    // derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuickViewLoadMoreDynamicCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // suited to that parent. Attaching is done separately below, so the inflated root rather than
    // parent is what gets bound.
    View root = inflater.inflate(R.layout.layout_quick_view_load_more_dynamic_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before bind runs, so a failing
    // lookup throws with the view still added.
    return bind(root);
  }

  @NonNull
  public static LayoutQuickViewLoadMoreDynamicCustomBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // Each lookup breaks out of this labeled block on the first null, skipping the remaining
    // lookups and the return. For example, if only the load-fail view is missing, id is left at
    // its value and the complete and end views found earlier are discarded.
    missingId: {
      id = R.id.yq_load_more_load_complete_view;
      FrameLayout yqLoadMoreLoadCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadMoreLoadCompleteView == null) {
        break missingId;
      }

      // Most ids here come from com.misano.core.R, but two come from the app's R. The layout must
      // define each id from the class named.
      id = com.misano.core.R.id.yq_load_more_load_end_view;
      FrameLayout yqLoadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadMoreLoadEndView == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_load_more_load_fail_view;
      FrameLayout yqLoadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadMoreLoadFailView == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_load_more_loading_view;
      LinearLayout yqLoadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadMoreLoadingView == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_loading_progress;
      ProgressBar yqLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadingProgress == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_loading_text;
      TextView yqLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (yqLoadingText == null) {
        break missingId;
      }

      id = R.id.yq_no_more_text;
      TextView yqNoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoMoreText == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_tv_prompt;
      TextView yqTvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPrompt == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A different root type fails here with
      // ClassCastException, and only after all child lookups have passed.
      return new LayoutQuickViewLoadMoreDynamicCustomBinding((FrameLayout) rootView,
          yqLoadMoreLoadCompleteView, yqLoadMoreLoadEndView, yqLoadMoreLoadFailView,
          yqLoadMoreLoadingView, yqLoadingProgress, yqLoadingText, yqNoMoreText, yqTvPrompt);
    }
    // Turns the numeric id that caused the break into its package:type/entry resource name, so the
    // message names the view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
