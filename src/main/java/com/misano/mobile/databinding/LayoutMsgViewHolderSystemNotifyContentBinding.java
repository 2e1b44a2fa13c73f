/*
 * Wraps a single-text system-notice row whose root is a ShapeLinearLayout. bind resolves one
 * child, yqItemTvContent, and then reuses the root as yqNimCustomItemLayoutContainer, so that
 * field and getRoot return the same object. A missing text view ends in a NullPointerException
 * naming its id. Both inflate overloads end in bind.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyContentBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeTextView yqItemTvContent;

  @NonNull
  public final ShapeLinearLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyContentBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeTextView yqItemTvContent,
      @NonNull ShapeLinearLayout yqNimCustomItemLayoutContainer) {
    this.rootView = rootView;
    this.yqItemTvContent = yqItemTvContent;
    this.yqNimCustomItemLayoutContainer = yqNimCustomItemLayoutContainer;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; attachToParent true needs a non-null parent, because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so whenever the exception is thrown, id is yq_item_tv_content.
      id = R.id.yq_item_tv_content;
      ShapeTextView yqItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvContent == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root of another type fails here with ClassCastException.
      ShapeLinearLayout yqNimCustomItemLayoutContainer = (ShapeLinearLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyContentBinding((ShapeLinearLayout) rootView,
          yqItemTvContent, yqNimCustomItemLayoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
