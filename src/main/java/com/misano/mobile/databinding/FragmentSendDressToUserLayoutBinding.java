/*
 * Inflates fragment_send_dress_to_user_layout and binds four children: a FitStatusBarView, a
 * RecyclerView, a SmartRefreshLayout and an AppToolBar. inflate creates the tree unattached,
 * optionally adds it to the parent, and passes it to bind. bind checks fsbv, rcv, srl and toolbar
 * in that order and breaks out at the first null. It builds the binding only when all four are
 * present, so every public field is non-null afterwards. The toolbar id is the only one taken from
 * a different R class.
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

import com.misano.framework.view.FitStatusBarView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentSendDressToUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Unlike the other three fields, this view is found by an id that is not declared in this
   * module's R class.
   */
  @NonNull
  public final AppToolBar toolbar;

  private FragmentSendDressToUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl,
      @NonNull AppToolBar toolbar) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.rcv = rcv;
    this.srl = srl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendDressToUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendDressToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added by hand below so that bind receives
    // the inflated root. If attachToParent is true with a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_send_dress_to_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendDressToUserLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The first check in the chain. If fsbv is absent, none of the later views are looked up.
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The toolbar id comes from com.misano.core.R, not this module's R, so the layout must declare
      // that id for the lookup to succeed.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown
      // instead of the missing-view error.
      return new FragmentSendDressToUserLayoutBinding((ConstraintLayout) rootView, fsbv, rcv, srl,
          toolbar);
    }
    // Only the first missing view in the order fsbv, rcv, srl, toolbar is reported. If rcv and
    // toolbar are both absent, the message names rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
