/*
 * Binds the item_activity_banner_icon_layout layout, whose root is itself the single
 * AppCompatImageView. No child lookup is needed, so bind has no missing-view path.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.yuanqi.hati.R;

public final class ItemActivityBannerIconLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView yqItemIvBanner;

  private ItemActivityBannerIconLayoutBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView yqItemIvBanner) {
    this.rootView = rootView;
    this.yqItemIvBanner = yqItemIvBanner;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityBannerIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityBannerIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_banner_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityBannerIconLayoutBinding bind(@NonNull View rootView) {
    // Explicit check, because bind makes no lookup call that would otherwise fail on a null root;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the banner view, so yqItemIvBanner and rootView hold the same object. The cast
    // throws ClassCastException if the layout's root is another type.
    AppCompatImageView yqItemIvBanner = (AppCompatImageView) rootView;
    return new ItemActivityBannerIconLayoutBinding((AppCompatImageView) rootView, yqItemIvBanner);
  }
}
