/*
 * Binds a layout whose LinearLayout root holds one required Banner child. bind looks up the
 * banner, exposes the root both through getRoot and as yqLayout, and throws a NullPointerException
 * naming the banner id when it is absent.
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
import com.yuanqi.hati.R;

public final class ItemHomeRoomBottomBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout yqLayout;

  private ItemHomeRoomBottomBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout yqLayout) {
    this.rootView = rootView;
    this.banner = banner;
    this.yqLayout = yqLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout root itself is returned; a non-null parent is
    // required only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_room_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomBottomBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup in bind, so a break always leaves id at R.id.banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // Cast rather than searched for, because findChildViewById does not match the view the
      // search starts from; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout yqLayout = (LinearLayout) rootView;

      return new ItemHomeRoomBottomBannerBinding((LinearLayout) rootView, banner, yqLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
