/*
 * Binds the time list item layout, whose root is a LinearLayout holding a DividerView and a text
 * view. bind finds both by id, in that order, and builds the instance only when both exist. The
 * inflate overloads inflate the layout and pass its root to bind.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.DividerView;
import com.yuanqi.hati.R;

public final class ItemTimeListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DividerView itemDv;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private ItemTimeListLayoutBinding(@NonNull LinearLayout rootView, @NonNull DividerView itemDv,
      @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemDv = itemDv;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_list_layout, parent, false);
    // A true value needs a non-null parent, which receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing divider breaks out before the text view is searched, so the exception then names
    // item_dv.
    missingId: {
      id = R.id.item_dv;
      DividerView itemDv = ViewBindings.findChildViewById(rootView, id);
      if (itemDv == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not this app's R. The layout's text view must carry
      // that same id to be found.
      id = com.misano.core.R.id.item_tv_content;
      AppCompatTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemTimeListLayoutBinding((LinearLayout) rootView, itemDv, itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
