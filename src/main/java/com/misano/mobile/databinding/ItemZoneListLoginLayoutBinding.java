/*
 * Wraps a layout with a LinearLayout root around one ShapeTextView. Data takes the same path as in
 * the sibling holders: inflate loads the layout, attaches it to a parent if asked, and calls bind.
 * bind finds the text view by id and returns the holder, or throws an exception whose message
 * names the id it could not find.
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

import com.misano.core.R;
import com.hjq.shape.view.ShapeTextView;

public final class ItemZoneListLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemTvContent;

  private ItemZoneListLoginLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView itemTvContent) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneListLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root keeps no container layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneListLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.yuanqi.hati.R, while item_tv_content below comes from the imported
    // com.misano.core.R.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_zone_list_login_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneListLoginLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This is the only lookup, so when it fails the thrown message names item_tv_content.
      id = R.id.item_tv_content;
      ShapeTextView itemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemZoneListLoginLayoutBinding((LinearLayout) rootView, itemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
