/*
 * Binds the item_big_winner_wheel_layout layout: a ConstraintLayout root with a
 * ShapeableImageView, an AppCompatImageView and a plain View as children. inflate builds the tree
 * detached and adds it to the parent only on request. bind then looks up the three children and
 * returns a binding only when all exist, and otherwise throws naming the missing id. The root is
 * exposed both as container and through getRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.yuanqi.hati.R;

public final class ItemBigWinnerWheelLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView itemIvAvatar;

  @NonNull
  public final AppCompatImageView itemIvPop;

  @NonNull
  public final View vPoint;

  private ItemBigWinnerWheelLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ShapeableImageView itemIvAvatar,
      @NonNull AppCompatImageView itemIvPop, @NonNull View vPoint) {
    this.rootView = rootView;
    this.container = container;
    this.itemIvAvatar = itemIvAvatar;
    this.itemIvPop = itemIvPop;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigWinnerWheelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigWinnerWheelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent. With a null
    // parent the inflater has no ViewGroup to build the root's layout params from.
    View root = inflater.inflate(R.layout.item_big_winner_wheel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigWinnerWheelLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_iv_avatar;
      ShapeableImageView itemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_pop;
      AppCompatImageView itemIvPop = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPop == null) {
        break missingId;
      }

      // This is the last lookup. If item_iv_avatar and v_point are both absent, the message names
      // item_iv_avatar because its break comes first.
      id = R.id.v_point;
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      return new ItemBigWinnerWheelLayoutBinding((ConstraintLayout) rootView, container,
          itemIvAvatar, itemIvPop, vPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
