/*
 * Holds typed references to the five child views of the msg_list_fetch_load_more layout, whose
 * root is a FrameLayout. inflate creates that layout and hands it to bind, and bind can also wrap
 * a root that is already inflated. Because bind throws when any view is absent, every public field
 * of an instance is non-null.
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

public final class MsgListFetchLoadMoreBinding implements ViewBinding {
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
  public final TextView yqTvPrompt;

  /**
   * Private, so instances come only from bind, after all views were found.
   */
  private MsgListFetchLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout yqLoadMoreLoadEndView, @NonNull FrameLayout yqLoadMoreLoadFailView,
      @NonNull LinearLayout yqLoadMoreLoadingView, @NonNull ProgressBar yqLoadingProgress,
      @NonNull TextView yqTvPrompt) {
    this.rootView = rootView;
    this.yqLoadMoreLoadEndView = yqLoadMoreLoadEndView;
    this.yqLoadMoreLoadFailView = yqLoadMoreLoadFailView;
    this.yqLoadMoreLoadingView = yqLoadMoreLoadingView;
    this.yqLoadingProgress = yqLoadingProgress;
    this.yqTvPrompt = yqTvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgListFetchLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgListFetchLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the root gets layout params from it. addView
    // then attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_list_fetch_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgListFetchLoadMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first missing view. For
    // example, if yq_loading_progress is absent, the first three lookups pass, id is
    // R.id.yq_loading_progress, and the exception names that resource.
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

      id = R.id.yq_tv_prompt;
      TextView yqTvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPrompt == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout, or it throws ClassCastException.
      return new MsgListFetchLoadMoreBinding((FrameLayout) rootView, yqLoadMoreLoadEndView,
          yqLoadMoreLoadFailView, yqLoadMoreLoadingView, yqLoadingProgress, yqTvPrompt);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
