/*
 * Gives typed access to fragment_intimate_layout: a LinearLayoutCompat root that holds an included
 * footer layout, a RecyclerView and a SmartRefreshLayout. The inflate overloads create the tree
 * and call bind. bind resolves each child by id, wraps the footer in its own binding, and builds
 * the instance only when all three are present. Otherwise it throws a NullPointerException naming
 * the missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentIntimateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is a nested binding for the included footer, not a view. The footer's widgets are reached
   * through its fields.
   */
  @NonNull
  public final ItemFootIntimateListLayoutBinding foot;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentIntimateLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemFootIntimateListLayoutBinding foot, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.foot = foot;
    this.rcv = rcv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntimateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntimateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent with a null parent makes addView throw. Otherwise the root is added only
    // after inflation, using params built for that parent.
    View root = inflater.inflate(R.layout.fragment_intimate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntimateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.foot;
      View foot = ViewBindings.findChildViewById(rootView, id);
      if (foot == null) {
        break missingId;
      }
      // The footer's own bind checks the footer's children and can throw before rcv and srl are
      // looked up.
      ItemFootIntimateListLayoutBinding binding_foot = ItemFootIntimateListLayoutBinding.bind(foot);

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // Unlike the roots of the sibling bindings, srl is a child found by id, so here the root
      // LinearLayoutCompat and the refresh layout are different views.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new FragmentIntimateLayoutBinding((LinearLayoutCompat) rootView, binding_foot, rcv,
          srl);
    }
    // id is the last one assigned before the break, which is the view not found, and its resource
    // name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
