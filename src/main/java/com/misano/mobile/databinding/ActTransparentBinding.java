/*
 * Wraps the act_transparent layout, whose top LinearLayout is the only exposed view. inflate
 * builds the tree and passes its root to bind, which casts it and stores it as both rootView and
 * yqContentLayout without searching children.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuanqi.hati.R;

public final class ActTransparentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yqContentLayout;

  private ActTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yqContentLayout) {
    this.rootView = rootView;
    this.yqContentLayout = yqContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_transparent, parent, false);
    // parent must be non-null when attachToParent is true. Inflation itself never attaches, so the
    // returned binding's root is the inflated LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTransparentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup happens here; any LinearLayout root passes, and any other view type throws
    // ClassCastException.
    LinearLayout yqContentLayout = (LinearLayout) rootView;

    return new ActTransparentBinding((LinearLayout) rootView, yqContentLayout);
  }
}
