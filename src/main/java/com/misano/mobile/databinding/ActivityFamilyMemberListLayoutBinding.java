/*
 * Gives typed access to the six views of the activity_family_member_list_layout layout: an id edit
 * text, a list, a refresh layout, a toolbar, a search text and a FitStatusBarView under a
 * ConstraintLayout root. inflate builds the tree and bind looks up every view in a fixed order.
 * The first one missing stops construction with a NullPointerException that names its resource, so
 * an instance always holds all six views.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class ActivityFamilyMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etFamilyId;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ShapeTextView tvSearch;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private ActivityFamilyMemberListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etFamilyId, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout srl, @NonNull AppToolBar toolbar,
      @NonNull ShapeTextView tvSearch, @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.etFamilyId = etFamilyId;
    this.rcv = rcv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The call uses a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, which keeps the value passed to bind the
    // layout's own root. Attaching happens only on request, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_family_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMemberListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check leaves the block with id set to the failed lookup, so the throw below
    // names that view.
    missingId: {
      id = R.id.et_family_id;
      // The type is taken from the assignment, so a view with this id but a different class fails
      // with a ClassCastException here.
      ShapeEditText etFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyId == null) {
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

      // This id and yq_fsbv come from com.misano.core.R, not the app's R.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      ShapeTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, and this cast runs only after all six lookups have
      // succeeded.
      return new ActivityFamilyMemberListLayoutBinding((ConstraintLayout) rootView, etFamilyId, rcv,
          srl, toolbar, tvSearch, yqFsbv);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    // For example, a missing srl gives a message ending in id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
