/*
 * Binds the photo viewer layout, which holds a status-bar spacer, a ViewPager2 and a count
 * TextView, to typed fields. Both inflate overloads load R.layout.activity_show_photo and pass the
 * root to bind. bind finds the three views in order and builds the binding only if none is
 * missing; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.framework.view.FitStatusBarView;
import com.yuanqi.hati.R;

public final class ActivityShowPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  /**
   * The binding only holds this pager reference and sets nothing on it.
   */
  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final TextView yqTvCount;

  private ActivityShowPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull ViewPager2 vp2, @NonNull TextView yqTvCount) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.vp2 = vp2;
    this.yqTvCount = yqTvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, and attaching happens below. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_show_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      // Checked after fsbv, so if both are missing the message names fsbv.
      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = R.id.yq_tv_count;
      TextView yqTvCount = ViewBindings.findChildViewById(rootView, id);
      if (yqTvCount == null) {
        break missingId;
      }

      // The root cast happens after the three lookups. A root that is not a ConstraintLayout gives
      // a ClassCastException, not the missing-view error.
      return new ActivityShowPhotoBinding((ConstraintLayout) rootView, fsbv, vp2, yqTvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
