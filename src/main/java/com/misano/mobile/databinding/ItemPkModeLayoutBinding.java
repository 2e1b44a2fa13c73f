/*
 * Binds the item_pk_mode_layout layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, to its single shape text view. inflate builds the tree, attaches it on
 * request, and hands the root to bind. bind returns a binding only if the child is found, and
 * otherwise throws naming its id.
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

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemPkModeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemTvPkTime;

  private ItemPkModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView itemTvPkTime) {
    this.rootView = rootView;
    this.itemTvPkTime = itemTvPkTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following step, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_pk_mode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkModeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.item_tv_pk_time;
      ShapeTextView itemTvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPkTime == null) {
        break missingId;
      }

      // The cast to LinearLayout here, not ConstraintLayout, is what this layout's root requires;
      // a different root type throws ClassCastException.
      return new ItemPkModeLayoutBinding((LinearLayout) rootView, itemTvPkTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
