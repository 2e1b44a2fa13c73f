/*
 * Wraps a layout whose root is itself a single image view, exposing that one object both through
 * getRoot() and as yqItemIvBanner. Either inflate overload loads the layout unattached and hands
 * the root to bind, which only checks for null and casts, with no lookup by ID.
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

public final class ItemGameBannerIconLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView yqItemIvBanner;

  private ItemGameBannerIconLayoutBinding(@NonNull AppCompatImageView rootView,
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
  public static ItemGameBannerIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameBannerIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_banner_icon_layout, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameBannerIconLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop null at runtime, so this check fails early with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object backs both fields; a root that is not an AppCompatImageView throws
    // ClassCastException here.
    AppCompatImageView view = (AppCompatImageView) rootView;
    return new ItemGameBannerIconLayoutBinding((AppCompatImageView) rootView, view);
  }
}
