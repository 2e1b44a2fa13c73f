/*
 * Inflates or wraps the activity_list_attention layout, whose root is a LinearLayout, and holds
 * typed references to four required children: a FitStatusBarView, a SwipeRefreshLayout, an
 * AppToolBar and a RecyclerView. Both inflate overloads funnel into bind. bind looks each child up
 * under the root and either builds the binding or throws, naming the first id it could not find.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityListAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final RecyclerView yqRecyclerView;

  private ActivityListAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull AppToolBar toolbar, @NonNull RecyclerView yqRecyclerView) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.yqRecyclerView = yqRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are generated from it; attaching is done
    // separately below, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.activity_list_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListAttentionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any break jumps past the constructor call to the throw below, with id still holding the
    // lookup that failed; the order of lookups only decides which missing id is reported.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not this package's R class.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yq_recyclerView;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityListAttentionBinding((LinearLayout) rootView, fsbv, swipeRefresh, toolbar,
          yqRecyclerView);
    }
    // getResourceName gives the full name, such as one ending in id/swipe_refresh, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
