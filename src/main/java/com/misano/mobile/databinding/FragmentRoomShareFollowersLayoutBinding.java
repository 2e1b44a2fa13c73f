/*
 * Inflates fragment_room_share_followers_layout and binds its RecyclerView and SmartRefreshLayout
 * into final public fields. Callers either inflate, which creates the views and then binds them,
 * or call bind directly on a view tree they already have, such as one inflated elsewhere. In both
 * cases bind checks rcv and then srl, and it throws before building the object if either is
 * missing. That check is why the fields never hold null once construction succeeds.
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

public final class FragmentRoomShareFollowersLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentRoomShareFollowersLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.rcv = rcv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomShareFollowersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomShareFollowersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent still provides layout params. The explicit addView below
    // keeps the return value as the layout's own root, which bind needs. A null parent combined
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_room_share_followers_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomShareFollowersLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // srl is searched for among the descendants of rootView. Whether it wraps rcv or sits beside
      // it in the layout does not matter for the lookup.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentRoomShareFollowersLayoutBinding((ConstraintLayout) rootView, rcv, srl);
    }
    // The message uses the id recorded at the failed lookup, for example R.id.rcv when the
    // RecyclerView is absent, resolved to its resource entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
