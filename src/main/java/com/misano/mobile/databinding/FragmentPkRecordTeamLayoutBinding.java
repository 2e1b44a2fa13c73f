/*
 * Binds the fragment_pk_record_team_layout layout: a ConstraintLayout root with an included
 * layout, a RecyclerView and a SmartRefreshLayout. The included view is wrapped in its own
 * LayoutEmptyViewBinding, so its content is reached through includedRootEmpty instead of through
 * fields of this class. inflate creates the tree and delegates to bind, which looks up
 * included_root_empty, rcv and srl in that order and throws with the resource name of the first
 * one absent.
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

public final class FragmentPkRecordTeamLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than the included view; that view is its root.
   */
  @NonNull
  public final LayoutEmptyViewBinding includedRootEmpty;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  private FragmentPkRecordTeamLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPkRecordTeamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPkRecordTeamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so that the layout root, not the parent, is returned and bound;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pk_record_team_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPkRecordTeamLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included_root_empty;
      View includedRootEmpty = ViewBindings.findChildViewById(rootView, id);
      if (includedRootEmpty == null) {
        break missingId;
      }
      // Bound as soon as the included view is found, so an exception from the nested bind comes
      // before rcv and srl are checked.
      LayoutEmptyViewBinding binding_includedRootEmpty = LayoutEmptyViewBinding.bind(includedRootEmpty);

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // srl is searched for under the root here, whereas the online-user bindings reuse the root
      // as srl.
      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of a type other than ConstraintLayout
      // then fails this cast with ClassCastException.
      return new FragmentPkRecordTeamLayoutBinding((ConstraintLayout) rootView,
          binding_includedRootEmpty, rcv, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
