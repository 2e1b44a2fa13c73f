/*
 * Wraps a LinearLayout view holding one ProgressBar, the refresh loading indicator. inflate builds
 * it from nim_listview_refresh and then runs bind. bind finds the indicator and throws with its
 * resource name if it is absent.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimListviewRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ProgressBar found in the tree during bind, so showing or hiding it acts on the live view.
   */
  @NonNull
  public final ProgressBar refreshLoadingIndicator;

  private NimListviewRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar refreshLoadingIndicator) {
    this.rootView = rootView;
    this.refreshLoadingIndicator = refreshLoadingIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimListviewRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimListviewRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the parent only provides layout params; attachToParent set to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.nim_listview_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimListviewRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a break always means refresh_loading_indicator is missing from
      // the layout.
      id = R.id.refresh_loading_indicator;
      ProgressBar refreshLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (refreshLoadingIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NimListviewRefreshBinding((LinearLayout) rootView, refreshLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
