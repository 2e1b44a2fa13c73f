/*
 * Binds the region selection screen's toolbar and recycler view to final fields on a LinearLayout
 * root. inflate builds the tree, and bind resolves both children or throws on the first one
 * absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.juxiao.library_ui.widget.AppToolBar;

public final class ActivitySelectRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final RecyclerView yqRlRegio;

  private ActivitySelectRegionBinding(@NonNull LinearLayout rootView,
      @NonNull AppToolBar toolbar, @NonNull RecyclerView yqRlRegio) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yqRlRegio = yqRlRegio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through com.yuanqi.hati.R in full, because the imported R in this file
    // is com.misano.core.R.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.activity_select_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // toolbar resolves through the imported com.misano.core.R, while yq_rl_regio below is
      // qualified with com.yuanqi.hati.R.
      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_rl_regio;
      RecyclerView yqRlRegio = ViewBindings.findChildViewById(rootView, id);
      if (yqRlRegio == null) {
        break missingId;
      }

      // Only reached when both lookups return views; the root must be a LinearLayout for the cast.
      return new ActivitySelectRegionBinding((LinearLayout) rootView, toolbar, yqRlRegio);
    }
    // Example: if the toolbar is absent, id still holds the toolbar's id, so the message names it
    // and yq_rl_regio is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
