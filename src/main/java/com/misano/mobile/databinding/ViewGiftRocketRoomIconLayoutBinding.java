/*
 * Binds the gift rocket room icon layout: an icon image, a plain View point and a shape text
 * count, held beside the ConstraintLayout root. inflate builds the tree and calls bind, which
 * checks the three children in order and throws on the first missing one, so a returned binding
 * has every field set.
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

public final class ViewGiftRocketRoomIconLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Typed as a plain View, so any view class under v_point satisfies the lookup; only the view's
   * absence makes bind fail.
   */
  @NonNull
  public final View vPoint;

  @NonNull
  public final ShapeTextView yqStvGiftRocketCount;

  private ViewGiftRocketRoomIconLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull View vPoint,
      @NonNull ShapeTextView yqStvGiftRocketCount) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.vPoint = vPoint;
    this.yqStvGiftRocketCount = yqStvGiftRocketCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftRocketRoomIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the result is a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftRocketRoomIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_rocket_room_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftRocketRoomIconLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing child can be named in the exception.
    int id;
    // Because id is reassigned before each lookup, after a break it holds the id of the first
    // child that came back null. For example, it holds R.id.v_point when the icon exists but the
    // point does not.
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

      id = R.id.yq_stv_gift_rocket_count;
      ShapeTextView yqStvGiftRocketCount = ViewBindings.findChildViewById(rootView, id);
      if (yqStvGiftRocketCount == null) {
        break missingId;
      }

      return new ViewGiftRocketRoomIconLayoutBinding((ConstraintLayout) rootView, ivIcon, vPoint,
          yqStvGiftRocketCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
