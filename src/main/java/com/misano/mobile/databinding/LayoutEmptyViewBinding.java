/*
 * Binds the layout_empty_view layout, whose root is a ConstraintLayout, to typed fields for the
 * root and its yq_no_data_icon and yq_no_data_text children. Creation always goes through bind,
 * directly or via inflate, and bind either returns a binding with every view resolved or throws.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, not a child; it and rootView are the same instance.
   */
  @NonNull
  public final ConstraintLayout yqNoDataFragment;

  @NonNull
  public final ImageView yqNoDataIcon;

  @NonNull
  public final TextView yqNoDataText;

  private LayoutEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout yqNoDataFragment, @NonNull ImageView yqNoDataIcon,
      @NonNull TextView yqNoDataText) {
    this.rootView = rootView;
    this.yqNoDataFragment = yqNoDataFragment;
    this.yqNoDataIcon = yqNoDataIcon;
    this.yqNoDataText = yqNoDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller adds the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the lookups run.
      ConstraintLayout yqNoDataFragment = (ConstraintLayout) rootView;

      id = R.id.yq_no_data_icon;
      ImageView yqNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataIcon == null) {
        break missingId;
      }

      // The text view is checked after the icon, so when both children are missing the message
      // names yq_no_data_icon.
      id = R.id.yq_no_data_text;
      TextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataText == null) {
        break missingId;
      }

      return new LayoutEmptyViewBinding((ConstraintLayout) rootView, yqNoDataFragment,
          yqNoDataIcon, yqNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
