/*
 * Binds layout_user_info_banner_avatar, whose root is itself the AppCompatImageView, so there are
 * no child lookups. bind casts the given view directly and stores it as both the root and
 * yqItemIvAvatar, making both fields the same object.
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

public final class LayoutUserInfoBannerAvatarBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView yqItemIvAvatar;

  private LayoutUserInfoBannerAvatarBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView yqItemIvAvatar) {
    this.rootView = rootView;
    this.yqItemIvAvatar = yqItemIvAvatar;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserInfoBannerAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserInfoBannerAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_info_banner_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserInfoBannerAvatarBinding bind(@NonNull View rootView) {
    // Checked explicitly despite @NonNull, since the annotation does not stop a null argument at
    // run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class fails this cast with ClassCastException.
    AppCompatImageView yqItemIvAvatar = (AppCompatImageView) rootView;

    return new LayoutUserInfoBannerAvatarBinding((AppCompatImageView) rootView, yqItemIvAvatar);
  }
}
