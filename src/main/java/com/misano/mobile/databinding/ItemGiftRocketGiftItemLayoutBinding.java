/*
 * Binds a layout whose root is a GiftRocketPrizesItemView, exposing that single view both through
 * getRoot() and as itemRootView. inflate loads it unattached and passes it on, and bind only
 * checks for null and casts, with no child lookup.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misano.mobile.ui.room.rocket.GiftRocketPrizesItemView;
import com.yuanqi.hati.R;

public final class ItemGiftRocketGiftItemLayoutBinding implements ViewBinding {
  @NonNull
  private final GiftRocketPrizesItemView rootView;

  @NonNull
  public final GiftRocketPrizesItemView itemRootView;

  private ItemGiftRocketGiftItemLayoutBinding(@NonNull GiftRocketPrizesItemView rootView,
      @NonNull GiftRocketPrizesItemView itemRootView) {
    this.rootView = rootView;
    this.itemRootView = itemRootView;
  }

  @Override
  @NonNull
  public GiftRocketPrizesItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRocketGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRocketGiftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root itself comes back; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_gift_rocket_gift_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRocketGiftItemLayoutBinding bind(@NonNull View rootView) {
    // Guards against a null passed despite the annotation, reporting the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive this one object; any other root type throws ClassCastException.
    GiftRocketPrizesItemView view = (GiftRocketPrizesItemView) rootView;
    return new ItemGiftRocketGiftItemLayoutBinding((GiftRocketPrizesItemView) rootView, view);
  }
}
