package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The root is the SmartRefreshLayout, and the only child that is looked up is the list inside it.
 */
public final class CommonRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView yqRecyclerView;

  @NonNull
  public final SmartRefreshLayout yqRefreshLayout;

  private CommonRefreshLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView yqRecyclerView, @NonNull SmartRefreshLayout yqRefreshLayout) {
    this.rootView = rootView;
    this.yqRecyclerView = yqRecyclerView;
    this.yqRefreshLayout = yqRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the fully qualified layout name because R here refers to com.misano.core, which supplies
    // the view ID instead.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.common_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      // This ID is resolved from com.misano.core.R, through the import, so the layout must use the
      // core module's yq_recycler_view.
      id = R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      // yqRefreshLayout is the root itself, not a separate child, so both references point to one
      // view.
      SmartRefreshLayout yqRefreshLayout = (SmartRefreshLayout) rootView;

      return new CommonRefreshLayoutBinding((SmartRefreshLayout) rootView, yqRecyclerView,
          yqRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
