/*
 * Binds the fragment_global_travel_all_record layout, whose root is a SmartRefreshLayout rather
 * than a ConstraintLayout and holds a RecyclerView and two text views. inflate creates the tree,
 * and bind resolves record_rv, tv_result and yq_tv_time by id, throwing on the first one missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentGlobalTravelAllRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recordRv;

  /**
   * Same object as rootView, exposed publicly under a second name.
   */
  @NonNull
  public final SmartRefreshLayout swipe;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView yqTvTime;

  private FragmentGlobalTravelAllRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recordRv, @NonNull SmartRefreshLayout swipe,
      @NonNull TextView tvResult, @NonNull TextView yqTvTime) {
    this.rootView = rootView;
    this.recordRv = recordRv;
    this.swipe = swipe;
    this.tvResult = tvResult;
    this.yqTvTime = yqTvTime;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalTravelAllRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalTravelAllRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_global_travel_all_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalTravelAllRecordBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      // There is no id lookup here, because findChildViewById only searches below rootView, so the
      // root refresh layout is taken by cast. id keeps its previous value, since this step cannot
      // fail for a missing view.
      SmartRefreshLayout swipe = (SmartRefreshLayout) rootView;

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.yq_tv_time;
      TextView yqTvTime = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTime == null) {
        break missingId;
      }

      // rootView and swipe are the same SmartRefreshLayout, so getRoot() == swipe holds for every
      // binding built here.
      return new FragmentGlobalTravelAllRecordBinding((SmartRefreshLayout) rootView, recordRv,
          swipe, tvResult, yqTvTime);
    }
    // If record_rv is found but tv_result is not, id still holds tv_result and the message names
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
