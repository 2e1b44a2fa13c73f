/*
 * Binds the en_floating_view layout: a RelativeLayout root holding one required ImageView, icon.
 * inflate builds the tree from the layout and calls bind. bind returns a binding only when icon is
 * found, and otherwise throws naming its id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;

/**
 * Binding for en_floating_view. R here is com.misano.core.R, so the layout is named through
 * com.yuanqi.hati.R explicitly.
 */
public final class EnFloatingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  private EnFloatingViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnFloatingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added to parent only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.en_floating_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnFloatingViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Needs a RelativeLayout root, or the cast throws ClassCastException.
      return new EnFloatingViewBinding((RelativeLayout) rootView, icon);
    }
    // Runs only when icon is missing, so id here is always the icon id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
