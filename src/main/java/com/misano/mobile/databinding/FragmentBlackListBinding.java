/*
 * Binds a layout whose root is a SmartRefreshLayout with a RecyclerView among its descendants into
 * typed fields. inflate passes the new root to bind. bind finds the list by ID and takes the
 * refresh layout from the root itself. It throws a NullPointerException naming the ID if the list
 * is missing.
 */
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

public final class FragmentBlackListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView yqRecyclerView;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout yqSmartRefreshLayout;

  private FragmentBlackListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView yqRecyclerView, @NonNull SmartRefreshLayout yqSmartRefreshLayout) {
    this.rootView = rootView;
    this.yqRecyclerView = yqRecyclerView;
    this.yqSmartRefreshLayout = yqSmartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R class, while the view IDs in bind come from
    // com.misano.core.R, imported above.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.fragment_black_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      // The root must be a SmartRefreshLayout; a root of any other type throws ClassCastException
      // here, after the list has already been found.
      SmartRefreshLayout yqSmartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentBlackListBinding((SmartRefreshLayout) rootView, yqRecyclerView,
          yqSmartRefreshLayout);
    }
    // Only the list's lookup can break to here, so the message always names yq_recycler_view, with
    // the ID value taken from the core R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
