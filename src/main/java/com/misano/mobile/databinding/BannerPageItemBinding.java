/*
 * Wraps the banner_page_item layout, whose root is itself a RoundedImageView with no child views
 * to look up. bind checks the root for null, casts it, and stores it twice, as the root and as
 * yqImgBanner, so both fields refer to the same view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class BannerPageItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView yqImgBanner;

  private BannerPageItemBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView yqImgBanner) {
    this.rootView = rootView;
    this.yqImgBanner = yqImgBanner;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerPageItemBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null in fields
    // marked non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no missing-ID path here. A root of the wrong type fails with ClassCastException at
    // this cast.
    RoundedImageView yqImgBanner = (RoundedImageView) rootView;

    return new BannerPageItemBinding((RoundedImageView) rootView, yqImgBanner);
  }
}
