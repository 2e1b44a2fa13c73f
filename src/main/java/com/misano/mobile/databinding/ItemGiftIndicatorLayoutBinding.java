/*
 * Binds a layout with a LinearLayout root that holds one required image view. inflate loads the
 * layout without attaching, optionally adds it to the parent, then defers to bind. bind finds the
 * child by ID among the root's descendants and returns a binding, or throws naming the ID if the
 * child is absent.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemGiftIndicatorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemDot;

  private ItemGiftIndicatorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemDot) {
    this.rootView = rootView;
    this.itemDot = itemDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftIndicatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_gift_indicator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftIndicatorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup searches below the root, so the root view itself cannot satisfy this ID.
      id = R.id.item_dot;
      AppCompatImageView itemDot = ViewBindings.findChildViewById(rootView, id);
      if (itemDot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // item_dot was found.
      return new ItemGiftIndicatorLayoutBinding((LinearLayout) rootView, itemDot);
    }
    // Only reached via the break, with id still holding item_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
