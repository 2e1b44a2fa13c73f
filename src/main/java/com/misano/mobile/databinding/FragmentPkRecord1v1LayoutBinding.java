/*
 * Binds the fragment_pk_record_1v1_layout layout: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout and an included layout. The included view is found by ID and wrapped in its
 * own LayoutEmptyViewBinding, so its children are reached through includedRootEmpty rather than as
 * fields here. inflate builds the tree and passes it to bind, which checks included_root_empty,
 * rcv and srl in that order and throws naming the first missing one.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentPkRecord1v1LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view; its root is the view found under included_root_empty.
   */
  @NonNull
  public final LayoutEmptyViewBinding includedRootEmpty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentPkRecord1v1LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyViewBinding includedRootEmpty, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.includedRootEmpty = includedRootEmpty;
    this.rcv = rcv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPkRecord1v1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkRecord1v1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pk_record_1v1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkRecord1v1LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included_root_empty;
      View includedRootEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedRootEmpty == null) {
        break missingId;
      }
      // The nested bind runs before rcv and srl are looked up, so anything it throws surfaces
      // ahead of those two checks.
      LayoutEmptyViewBinding binding_includedRootEmpty = LayoutEmptyViewBinding.bind(includedRootEmpty);

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // Unlike in the online-user bindings, srl here is a descendant looked up by ID, not the
      // root.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException even after all three lookups succeed.
      return new FragmentPkRecord1v1LayoutBinding((ConstraintLayout) rootView,
          binding_includedRootEmpty, rcv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
