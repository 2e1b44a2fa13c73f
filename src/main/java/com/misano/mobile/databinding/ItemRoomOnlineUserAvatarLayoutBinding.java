/*
 * Wraps a layout whose root is itself a CircleImageView, so no child lookups are needed. The
 * inflate overloads inflate the layout and pass its root to bind, which casts that root and stores
 * it twice, as both rootView and itemCivAvatar.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.mobile.ui.common.widget.CircleImageView;
import com.yuanqi.hati.R;

public final class ItemRoomOnlineUserAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  private ItemRoomOnlineUserAvatarLayoutBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView itemCivAvatar) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOnlineUserAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root element are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlineUserAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_online_user_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlineUserAvatarLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root itself, so a root of any other class throws ClassCastException, and
    // itemCivAvatar and getRoot() return the same instance.
    CircleImageView itemCivAvatar = (CircleImageView) rootView;

    return new ItemRoomOnlineUserAvatarLayoutBinding((CircleImageView) rootView, itemCivAvatar);
  }
}
