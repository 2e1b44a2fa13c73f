/*
 * Binds the recommendation layout's root ConstraintLayout to four typed children: a
 * FitStatusBarView, a RecyclerView, a SmartRefreshLayout and a TabLayout. inflate creates the view
 * tree from R.layout.fragment_home_recommend and passes the root to bind. bind checks each child
 * in a fixed order before calling the private constructor, so an instance exists only when all
 * four were found.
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

import com.google.android.material.tabs.TabLayout;
import com.misano.framework.view.FitStatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentHomeRecommendBinding implements ViewBinding {
  /**
   * This field is returned as-is by getRoot. bind casts the root to ConstraintLayout, so a
   * different root element type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final RecyclerView homeMainRv;

  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull RecyclerView homeMainRv,
      @NonNull SmartRefreshLayout swipe, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.homeMainRv = homeMainRv;
    this.swipe = swipe;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Here there is no parent and no attaching, so the caller is responsible for adding getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the returned view is the layout root, which is what bind
    // expects. The parent, when given, only contributes layout params, and the addView below
    // attaches the root.
    View root = inflater.inflate(R.layout.fragment_home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // If fsbv and tab_layout are both absent, id is R.id.fsbv when the break fires, so only that
    // first missing view is reported.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, R.id.fsbv);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.home_main_rv;
      RecyclerView homeMainRv = ViewBindings.findChildViewById(rootView, R.id.home_main_rv);
      if (homeMainRv == null) {
        break missingId;
      }

      id = R.id.swipe;
      SmartRefreshLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      // All four lookups are non-null at this point, which is what lets the fields be marked
      // NonNull.
      return new FragmentHomeRecommendBinding((ConstraintLayout) rootView, fsbv, homeMainRv, swipe,
          tabLayout);
    }
    // The int id is resolved to its full package:type/entry resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
