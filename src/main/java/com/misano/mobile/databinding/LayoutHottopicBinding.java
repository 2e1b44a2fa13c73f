/*
 * Binds the hot-topic screen layout: a ConstraintLayout root holding a toolbar, a status-bar
 * spacer, a SmartRefreshLayout and an included list layout. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id in a fixed order and either
 * returns an instance holding every view or throws. Fields are set once in the private constructor
 * and never reassigned.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutHottopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included layout; its inner views are reached through this object, not
   * looked up by this class.
   */
  @NonNull
  public final YqLayoutRecyclerviewBinding included;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final SmartRefreshLayout yqSmartRefreshLayout;

  private LayoutHottopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull YqLayoutRecyclerviewBinding included, @NonNull AppToolBar toolbar,
      @NonNull FitStatusBarView yqFsbv, @NonNull SmartRefreshLayout yqSmartRefreshLayout) {
    this.rootView = rootView;
    this.included = included;
    this.toolbar = toolbar;
    this.yqFsbv = yqFsbv;
    this.yqSmartRefreshLayout = yqSmartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHottopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup stores its id and breaks out of this block, so reaching the return means all
    // four views were found. The included binding is built before toolbar is checked, so a missing
    // toolbar discards a nested binding that was already built.
    missingId: {
      View included = ViewBindings.findChildViewById(rootView, R.id.included);
      if (included == null) {
        id = R.id.included;
        break missingId;
      }
      YqLayoutRecyclerviewBinding binding_included = YqLayoutRecyclerviewBinding.bind(included);
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, R.id.yq_fsbv);
      if (yqFsbv == null) {
        id = R.id.yq_fsbv;
        break missingId;
      }
      // This id and the layout used in inflate come from com.yuanqi.hati.R, while the other ids
      // come from com.misano.core.R. Both sets must match the ids in the inflated layout.
      SmartRefreshLayout yqSmartRefreshLayout = ViewBindings.findChildViewById(rootView, com.yuanqi.hati.R.id.yq_smart_refresh_layout);
      if (yqSmartRefreshLayout == null) {
        id = com.yuanqi.hati.R.id.yq_smart_refresh_layout;
        break missingId;
      }

      return new LayoutHottopicBinding((ConstraintLayout) rootView, binding_included, toolbar,
          yqFsbv, yqSmartRefreshLayout);
    }
    // getResourceName turns the int id into a name of the form package:id/toolbar. The message
    // therefore names the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutHottopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHottopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, which bind needs, while
    // parent still supplies layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.layout_hottopic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
