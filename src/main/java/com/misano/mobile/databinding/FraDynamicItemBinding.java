/*
 * Binds the fra_dynamic_item layout, a SmartRefreshLayout root wrapping one required RecyclerView.
 * inflate builds the tree and passes it to bind. bind looks up item_rv, then takes refresh from
 * the root itself. A binding is created only when item_rv is found.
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

public final class FraDynamicItemBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView itemRv;

  /**
   * Always the same object as rootView and getRoot().
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private FraDynamicItemBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView itemRv, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.itemRv = itemRv;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraDynamicItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraDynamicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true it is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fra_dynamic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraDynamicItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item_rv is the only lookup, so it is the only id a failure can name.
      id = R.id.item_rv;
      RecyclerView itemRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRv == null) {
        break missingId;
      }

      // Taken from the root, not looked up, so this step cannot fail as a missing view. A root of
      // any other type makes the cast throw ClassCastException.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      // The same root object is passed twice, once as rootView and once as refresh.
      return new FraDynamicItemBinding((SmartRefreshLayout) rootView, itemRv, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
