/*
 * Binds activity_room_manager_list, whose ConstraintLayout root holds a toolbar, a status-bar view
 * and a RecyclerView. inflate builds the tree, and bind resolves the three children in that order.
 * It constructs the instance only when every lookup succeeds; otherwise it reports the first
 * missing ID in a NullPointerException.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;

/**
 * The imported R here is com.misano.core.R, so the unqualified R.id lookups in bind use core IDs.
 * The layout itself is named through the app's R class.
 */
public final class ActivityRoomManagerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final RecyclerView yqRecyclerView;

  private ActivityRoomManagerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppToolBar toolbar, @NonNull FitStatusBarView yqFsbv,
      @NonNull RecyclerView yqRecyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.yqFsbv = yqFsbv;
    this.yqRecyclerView = yqRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView so the inflated
    // root reaches bind. A true flag with a null parent throws at addView.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.activity_room_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManagerListBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the failed view. For
    // example, a missing yq_fsbv is reported by name, and yq_recycler_view is never searched.
    missingId: {
      id = R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      // All three children were found. The root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityRoomManagerListBinding((ConstraintLayout) rootView, toolbar, yqFsbv,
          yqRecyclerView);
    }
    // Resolves the failing ID to its package:type/entry name so the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
