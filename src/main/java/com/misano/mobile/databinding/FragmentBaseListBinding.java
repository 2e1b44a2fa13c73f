/*
 * Binds the base list layout, a FrameLayout root whose descendants include a SwipeRefreshLayout
 * and a RecyclerView, into typed fields. inflate inflates the layout and passes the root to bind.
 * bind finds both views by ID and throws a NullPointerException naming the first one that is
 * absent; it can also be called on a tree that is already inflated.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayoutBaseList;

  @NonNull
  public final RecyclerView rvBaseList;

  private FragmentBaseListBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayoutBaseList, @NonNull RecyclerView rvBaseList) {
    this.rootView = rootView;
    this.refreshLayoutBaseList = refreshLayoutBaseList;
    this.rvBaseList = rvBaseList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the branch below does the attaching; that
    // branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, so the message below names the missing view;
    // the refresh layout is checked before the list.
    missingId: {
      id = R.id.refresh_layout_base_list;
      SwipeRefreshLayout refreshLayoutBaseList = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutBaseList == null) {
        break missingId;
      }

      id = R.id.rv_base_list;
      RecyclerView rvBaseList = ViewBindings.findChildViewById(rootView, id);
      if (rvBaseList == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException even though both
      // lookups succeeded.
      return new FragmentBaseListBinding((FrameLayout) rootView, refreshLayoutBaseList,
          rvBaseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
