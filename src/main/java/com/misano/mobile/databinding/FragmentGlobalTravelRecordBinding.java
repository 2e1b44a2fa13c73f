/*
 * Binds the fragment_global_travel_record resource, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView, to typed fields. inflate builds the tree and hands it to bind, which looks up the
 * RecyclerView by id and reuses the root itself as the refresh layout.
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

public final class FragmentGlobalTravelRecordBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recordRv;

  @NonNull
  public final SmartRefreshLayout swipe;

  private FragmentGlobalTravelRecordBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recordRv, @NonNull SmartRefreshLayout swipe) {
    this.rootView = rootView;
    this.recordRv = recordRv;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlobalTravelRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGlobalTravelRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_global_travel_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGlobalTravelRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the RecyclerView is searched for. It must be a descendant of the root, since
      // findChildViewById looks among the root's children rather than at the root itself.
      id = R.id.record_rv;
      RecyclerView recordRv = ViewBindings.findChildViewById(rootView, id);
      if (recordRv == null) {
        break missingId;
      }

      // The refresh layout is the root view, so it is cast instead of looked up; swipe and
      // rootView end up as the same object.
      SmartRefreshLayout swipe = (SmartRefreshLayout) rootView;

      return new FragmentGlobalTravelRecordBinding((SmartRefreshLayout) rootView, recordRv, swipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
