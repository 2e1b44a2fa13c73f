/*
 * Binds a layout whose root is a ShapeLinearLayout holding one required text view. The root is
 * exposed twice, through getRoot() and as itemSllRootLayout, and it needs no lookup. inflate loads
 * the layout unattached and hands it to bind, which looks up only the text view by ID and throws
 * naming it if it is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class ItemGiftRocketLevelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout itemSllRootLayout;

  @NonNull
  public final AppCompatTextView itemTvLevel;

  private ItemGiftRocketLevelItemLayoutBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout itemSllRootLayout, @NonNull AppCompatTextView itemTvLevel) {
    this.rootView = rootView;
    this.itemSllRootLayout = itemSllRootLayout;
    this.itemTvLevel = itemTvLevel;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftRocketLevelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftRocketLevelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root itself is returned; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_gift_rocket_level_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftRocketLevelItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Runs before the lookup, so a root of another type throws ClassCastException even when
      // item_tv_level exists.
      ShapeLinearLayout itemSllRootLayout = (ShapeLinearLayout) rootView;

      id = R.id.item_tv_level;
      // The search covers descendants only, so the root cannot match this ID.
      AppCompatTextView itemTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel == null) {
        break missingId;
      }

      return new ItemGiftRocketLevelItemLayoutBinding((ShapeLinearLayout) rootView, itemSllRootLayout, itemTvLevel);
    }
    // On this path id can only be item_tv_level, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
