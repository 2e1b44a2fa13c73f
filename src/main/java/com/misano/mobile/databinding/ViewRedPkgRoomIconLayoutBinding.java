/*
 * Binds a ConstraintLayout-rooted layout with three required children: an AppCompatImageView, a
 * plain View and a ShapeTextView. Callers get an instance from inflate or bind. bind finds all
 * three by id before the private constructor runs and throws on the first one missing, so the
 * fields are never null.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ViewRedPkgRoomIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Typed as View, so any view class with the id v_point satisfies bind, and no cast can fail for
   * it.
   */
  @NonNull
  public final View vPoint;

  @NonNull
  public final ShapeTextView yqStvRedPkgCount;

  private ViewRedPkgRoomIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull View vPoint,
      @NonNull ShapeTextView yqStvRedPkgCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.vPoint = vPoint;
    this.yqStvRedPkgCount = yqStvRedPkgCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedPkgRoomIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedPkgRoomIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view for bind. addView
    // attaches it on request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.view_red_pkg_room_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedPkgRoomIconLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run ivIcon, then vPoint, then the count text. If iv_icon is found but v_point is
    // missing, the count lookup is skipped and the exception names v_point.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.yq_stv_red_pkg_count;
      ShapeTextView yqStvRedPkgCount = ViewBindings.findChildViewById(rootView, id);
      if (yqStvRedPkgCount == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all three
      // children were found.
      return new ViewRedPkgRoomIconLayoutBinding((ConstraintLayout) rootView, ivIcon, vPoint,
          yqStvRedPkgCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
