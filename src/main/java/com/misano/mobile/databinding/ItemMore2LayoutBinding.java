/*
 * Binds the item_more_2_layout layout, whose ConstraintLayout root holds a single text view.
 * inflate builds the tree, attaches it only on request, and passes the root to bind, which either
 * returns a binding holding both views or throws naming the missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemMore2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  private ItemMore2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView yqItemTvContent) {
    this.rootView = rootView;
    this.yqItemTvContent = yqItemTvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMore2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMore2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; inflation itself always returns the
    // item root.
    View root = inflater.inflate(R.layout.item_more_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMore2LayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // With only one required child, the error can only ever name yq_item_tv_content.
      id = R.id.yq_item_tv_content;
      AppCompatTextView yqItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvContent == null) {
        break missingId;
      }

      // Casting the root after the lookup means a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new ItemMore2LayoutBinding((ConstraintLayout) rootView, yqItemTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
