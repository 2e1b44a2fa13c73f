/*
 * Wraps activity_room, whose root FrameLayout is the only bound view; it is exposed both as the
 * root and as mainContainer. No children are looked up, so bind cannot fail on a missing ID. It
 * only rejects a null root and casts it.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yuanqi.hati.R;

public final class ActivityRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because the layout's root is the container itself.
   */
  @NonNull
  public final FrameLayout mainContainer;

  private ActivityRoomBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout mainContainer) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields. This is the only failure path in bind.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout mainContainer = (FrameLayout) rootView;

    return new ActivityRoomBinding((FrameLayout) rootView, mainContainer);
  }
}
