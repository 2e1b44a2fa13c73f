/*
 * Gives typed access to the views of fragment_hot: a gradient view, a RecyclerView, and the
 * SmartRefreshLayout that is the layout's root. The inflate overloads create the tree and call
 * bind. bind looks up the two children by id, takes the refresh layout from the root itself, and
 * throws a NullPointerException naming the first child it cannot find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentHotBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final RecyclerView yqRecyclerView;

  /**
   * This is the same object as rootView, exposed under its layout id.
   */
  @NonNull
  public final SmartRefreshLayout yqRefreshLayout;

  private FragmentHotBinding(@NonNull SmartRefreshLayout rootView, @NonNull View viewGradient,
      @NonNull RecyclerView yqRecyclerView, @NonNull SmartRefreshLayout yqRefreshLayout) {
    this.rootView = rootView;
    this.viewGradient = viewGradient;
    this.yqRecyclerView = yqRecyclerView;
    this.yqRefreshLayout = yqRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // view_gradient is checked first, so if both children are missing, the error names
      // view_gradient.
      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // This id is declared in the com.misano.core resources, so renaming it there breaks this
      // binding even if fragment_hot is unchanged.
      id = com.misano.core.R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is not searched for because it is the root. The cast throws
      // ClassCastException if the root has another type.
      SmartRefreshLayout yqRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHotBinding((SmartRefreshLayout) rootView, viewGradient, yqRecyclerView,
          yqRefreshLayout);
    }
    // id still holds the id of the failed lookup, because each break happens right after that id
    // is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
