/*
 * Binds the item_pk_time_layout tree, a LinearLayout root with one ShapeTextView child, to a
 * single object. inflate creates the tree and passes the root to bind, which finds the child by id
 * or throws.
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

public final class ItemPkTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView itemTvPkTime;

  private ItemPkTimeLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ItemPkTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the item's root. parent, if given, supplies layout params
    // and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pk_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkTimeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_tv_pk_time;
      ShapeTextView itemTvPkTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvPkTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type makes this cast throw
      // ClassCastException.
      return new ItemPkTimeLayoutBinding((LinearLayout) rootView, itemTvPkTime);
    }
    // Reached only when item_tv_pk_time is absent, the only id this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
