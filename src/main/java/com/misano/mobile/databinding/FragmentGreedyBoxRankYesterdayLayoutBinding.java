/*
 * Binds the fragment_greedy_box_rank_yesterday_layout resource, a ConstraintLayout holding one
 * required RecyclerView. inflate builds the tree, and bind checks for that child.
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

import com.yuanqi.hati.R;

public final class FragmentGreedyBoxRankYesterdayLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcv;

  private FragmentGreedyBoxRankYesterdayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcv) {
    this.rootView = rootView;
    this.rcv = rcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreedyBoxRankYesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreedyBoxRankYesterdayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_greedy_box_rank_yesterday_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreedyBoxRankYesterdayLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rcv is the only lookup, so a missing rcv is the only failure this block can report. The
      // search covers the root's descendants, not the root itself.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentGreedyBoxRankYesterdayLayoutBinding((ConstraintLayout) rootView, rcv);
    }
    // The resource name, in package:type/entry form, makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
