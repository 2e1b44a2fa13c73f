/*
 * Turns the act_zone_details layout into a set of typed, non-null fields, so callers reach each
 * view through a field instead of looking up ids themselves. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds each required child by id, stops at the first
 * one that is absent and otherwise hands them all to the private constructor. An instance
 * therefore exists only when every view was found. The root view is held twice: privately for
 * getRoot and publicly as yqLayout1.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.CustomFitsSystemWindowsConstraintLayout;
import com.misano.framework.view.FitStatusBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class ActZoneDetailsBinding implements ViewBinding {
  @NonNull
  private final CustomFitsSystemWindowsConstraintLayout rootView;

  /**
   * Holds a nested binding for the included layout rather than a View, so that layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final YqLayoutRecyclerviewBinding includedRcv;

  @NonNull
  public final View view;

  @NonNull
  public final EditText yqEdit;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AutoMirroredImageView yqIvBack;

  @NonNull
  public final ConstraintLayout yqLayout;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of looking
   * up a child with this name.
   */
  @NonNull
  public final CustomFitsSystemWindowsConstraintLayout yqLayout1;

  @NonNull
  public final SmartRefreshLayout yqSmartRefreshLayout;

  @NonNull
  public final TextView yqTvDianzan;

  @NonNull
  public final TextView yqTvPinlun;

  @NonNull
  public final TextView yqTvSend;

  @NonNull
  public final TextView yqTvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActZoneDetailsBinding(@NonNull CustomFitsSystemWindowsConstraintLayout rootView,
      @NonNull YqLayoutRecyclerviewBinding includedRcv, @NonNull View view,
      @NonNull EditText yqEdit, @NonNull FitStatusBarView yqFsbv,
      @NonNull AutoMirroredImageView yqIvBack, @NonNull ConstraintLayout yqLayout,
      @NonNull CustomFitsSystemWindowsConstraintLayout yqLayout1,
      @NonNull SmartRefreshLayout yqSmartRefreshLayout, @NonNull TextView yqTvDianzan,
      @NonNull TextView yqTvPinlun, @NonNull TextView yqTvSend, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.includedRcv = includedRcv;
    this.view = view;
    this.yqEdit = yqEdit;
    this.yqFsbv = yqFsbv;
    this.yqIvBack = yqIvBack;
    this.yqLayout = yqLayout;
    this.yqLayout1 = yqLayout1;
    this.yqSmartRefreshLayout = yqSmartRefreshLayout;
    this.yqTvDianzan = yqTvDianzan;
    this.yqTvPinlun = yqTvPinlun;
    this.yqTvSend = yqTvSend;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public CustomFitsSystemWindowsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActZoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's layout parameters are not resolved against any
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActZoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so inflate returns the layout's own root rather
    // than the parent, which is the view bind must cast; the parent is still used to build layout
    // parameters.
    View root = inflater.inflate(R.layout.act_zone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActZoneDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step assigns id before its lookup, so when a break leaves this block id still holds the
    // one that was not found; the order of the steps only decides which missing view gets reported
    // first.
    missingId: {
      id = R.id.included_rcv;
      View includedRcv = ViewBindings.findChildViewById(rootView, id);
      if (includedRcv == null) {
        break missingId;
      }
      // The included layout is bound straight away, so a view missing inside it fails in that
      // binding's bind before any of the lookups below run.
      YqLayoutRecyclerviewBinding binding_includedRcv = YqLayoutRecyclerviewBinding.bind(includedRcv);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.yq_edit;
      EditText yqEdit = ViewBindings.findChildViewById(rootView, id);
      if (yqEdit == null) {
        break missingId;
      }

      // This id comes from the core module's resource class, not the app's, so the layout must use
      // that module's id for the status bar view.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_iv_back;
      AutoMirroredImageView yqIvBack = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBack == null) {
        break missingId;
      }

      id = R.id.yq_layout;
      ConstraintLayout yqLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLayout == null) {
        break missingId;
      }

      // No lookup or null check here: the root is cast directly, so a root of another type fails
      // with ClassCastException rather than the missing-view error.
      CustomFitsSystemWindowsConstraintLayout yqLayout1 = (CustomFitsSystemWindowsConstraintLayout) rootView;

      id = R.id.yq_smart_refresh_layout;
      SmartRefreshLayout yqSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.yq_tv_dianzan;
      TextView yqTvDianzan = ViewBindings.findChildViewById(rootView, id);
      if (yqTvDianzan == null) {
        break missingId;
      }

      id = R.id.yq_tv_pinlun;
      TextView yqTvPinlun = ViewBindings.findChildViewById(rootView, id);
      if (yqTvPinlun == null) {
        break missingId;
      }

      id = R.id.yq_tv_send;
      TextView yqTvSend = ViewBindings.findChildViewById(rootView, id);
      if (yqTvSend == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the same cast root fills both
      // rootView and yqLayout1.
      return new ActZoneDetailsBinding((CustomFitsSystemWindowsConstraintLayout) rootView,
          binding_includedRcv, view, yqEdit, yqFsbv, yqIvBack, yqLayout, yqLayout1,
          yqSmartRefreshLayout, yqTvDianzan, yqTvPinlun, yqTvSend, yqTvTitle);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the message can say which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as an unchecked NullPointerException, so callers are not forced to
    // catch anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
