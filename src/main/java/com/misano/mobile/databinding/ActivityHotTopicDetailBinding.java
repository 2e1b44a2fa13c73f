/*
 * Binds the activity_hot_topic_detail layout, whose ConstraintLayout root must contain a
 * FrameLayout with id yq_frame_layout. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up that single view and either builds the binding or throws a
 * NullPointerException naming the missing id.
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

public final class ActivityHotTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout yqFrameLayout;

  private ActivityHotTopicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout yqFrameLayout) {
    this.rootView = rootView;
    this.yqFrameLayout = yqFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root rather than parent; attaching,
    // when requested, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hot_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTopicDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.yq_frame_layout;
      FrameLayout yqFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqFrameLayout == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityHotTopicDetailBinding((ConstraintLayout) rootView, yqFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
