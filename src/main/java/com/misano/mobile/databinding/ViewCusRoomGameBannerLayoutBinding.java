/*
 * Binds the room game banner layout: a LinearLayout root with a Banner and a CircleIndicator.
 * inflate creates the tree and calls bind, which finds both children by id and either returns a
 * holder with both set or throws naming the first absent id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.yuanqi.hati.R;

public final class ViewCusRoomGameBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final CircleIndicator circleIndicator;

  private ViewCusRoomGameBannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView, @NonNull CircleIndicator circleIndicator) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.circleIndicator = circleIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCusRoomGameBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCusRoomGameBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root keep its layout params, while attach stays false until the
    // explicit addView below. That call needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_cus_room_game_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCusRoomGameBannerLayoutBinding bind(@NonNull View rootView) {
    // Remembers the current lookup's id, so a break reports banner_view or circle_indicator,
    // whichever failed first.
    int id;
    missingId: {
      id = R.id.banner_view;
      @Nullable
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      @Nullable
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // have succeeded.
      return new ViewCusRoomGameBannerLayoutBinding((LinearLayout) rootView, bannerView,
          circleIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
