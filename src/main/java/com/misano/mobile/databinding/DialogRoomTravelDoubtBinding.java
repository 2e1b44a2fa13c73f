/*
 * Binds the room travel doubt dialog layout to three typed view fields: two AutoMirroredImageView
 * instances and a title text. Inflating R.layout.dialog_room_travel_doubt leads straight into
 * bind. bind checks view1, yq_iv_back and yq_tv_title in that order and constructs the binding
 * only when all three exist.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class DialogRoomTravelDoubtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView view1;

  @NonNull
  public final AutoMirroredImageView yqIvBack;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private DialogRoomTravelDoubtBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView view1, @NonNull AutoMirroredImageView yqIvBack,
      @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.view1 = view1;
    this.yqIvBack = yqIvBack;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTravelDoubtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built here, and the caller is
    // responsible for adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTravelDoubtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params only; attachment is done by hand below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_travel_doubt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind follows addView, a layout missing one of the ids still leaves its root added to
    // parent before the exception.
    return bind(root);
  }

  @NonNull
  public static DialogRoomTravelDoubtBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.view1;
      AutoMirroredImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yq_iv_back;
      AutoMirroredImageView yqIvBack = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBack == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here.
      return new DialogRoomTravelDoubtBinding((ConstraintLayout) rootView, view1, yqIvBack,
          yqTvTitle);
    }
    // getResourceName gives the package:type/name form of the id that failed, so a missing
    // yq_iv_back shows up as its id/yq_iv_back entry under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
