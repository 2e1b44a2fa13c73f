/*
 * Binds the layout activity_call_audio_main_layout, giving typed access to its root
 * ConstraintLayout and the one FrameLayout it requires. Both inflate overloads lead into bind,
 * which looks that FrameLayout up by id and either builds the binding or throws with the name of
 * the missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ActivityCallAudioMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout yqFlContainer;

  private ActivityCallAudioMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout yqFlContainer) {
    this.rootView = rootView;
    this.yqFlContainer = yqFlContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAudioMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAudioMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's own root and not the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_call_audio_main_layout, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAudioMainLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.yq_fl_container;
      FrameLayout yqFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (yqFlContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityCallAudioMainLayoutBinding((ConstraintLayout) rootView, yqFlContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/name form, so a missing container produces a message
    // ending in id/yq_fl_container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
