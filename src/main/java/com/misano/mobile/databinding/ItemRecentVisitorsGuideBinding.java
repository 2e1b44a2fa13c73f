/*
 * Binds the item_recent_visitors_guide layout, whose root is itself the single RoundedImageView,
 * so no child lookup is needed. bind only checks for null and casts, which makes the root and
 * yqImgAvatar the same view object.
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

public final class ItemRecentVisitorsGuideBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView yqImgAvatar;

  private ItemRecentVisitorsGuideBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView yqImgAvatar) {
    this.rootView = rootView;
    this.yqImgAvatar = yqImgAvatar;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    // Returns the same view object as yqImgAvatar.
    return rootView;
  }

  @NonNull
  public static ItemRecentVisitorsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentVisitorsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RoundedImageView itself, which bind
    // expects.
    View root = inflater.inflate(R.layout.item_recent_visitors_guide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentVisitorsGuideBinding bind(@NonNull View rootView) {
    // Unlike the other bindings, there is no child search to fail, so a null root is the only
    // missing-view case and is reported under the name rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RoundedImageView.
    RoundedImageView yqImgAvatar = (RoundedImageView) rootView;

    return new ItemRecentVisitorsGuideBinding((RoundedImageView) rootView, yqImgAvatar);
  }
}
