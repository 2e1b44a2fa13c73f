/*
 * Binds the views of activity_red_pkg_record_layout. inflate builds the tree, and bind resolves
 * four required children (a RecyclerView, a SmartRefreshLayout, an AppToolBar and a
 * FitStatusBarView) before it constructs the instance. A missing child ends the lookups and raises
 * an exception naming it. The toolbar and status-bar IDs come from the core module's R class, the
 * list and refresh IDs from the app's, and each lookup must use the class that defines its ID.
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

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class ActivityRedPkgRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final FitStatusBarView yqFsbv;

  private ActivityRedPkgRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl, @NonNull AppToolBar toolbar,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPkgRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPkgRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens through addView below, so the
    // inflated root, not the parent, goes to bind. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_red_pkg_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPkgRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so a break leaves id naming the first missing view.
    // For example, if rcv and srl exist but the toolbar does not, the message names the core
    // toolbar ID and yq_fsbv is never checked.
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityRedPkgRecordLayoutBinding((ConstraintLayout) rootView, rcv, srl, toolbar,
          yqFsbv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
