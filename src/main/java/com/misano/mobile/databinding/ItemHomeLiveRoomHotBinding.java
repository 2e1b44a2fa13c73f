/*
 * Binds a layout with three ImageViews, two TextViews, a plain View, a ConstraintLayout Group and
 * the ConstraintLayout root, which is also exposed as yqLayout. bind resolves seven of these
 * through child lookups in a fixed order and takes yqLayout straight from the root, so yqLayout
 * and getRoot() return the same object. Any child that is missing stops binding with a
 * NullPointerException naming its id, and inflate always finishes through bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemHomeLiveRoomHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivShopping;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view; visibility set on it is applied
   * to the views it references.
   */
  @NonNull
  public final Group titleGp;

  @NonNull
  public final TextView tvShopping;

  /**
   * Declared as plain View, so the layout may use any View subclass for this id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView yqIv;

  /**
   * Same instance as rootView; the constructor receives the root twice, once under each name.
   */
  @NonNull
  public final ConstraintLayout yqLayout;

  @NonNull
  public final TextView yqTv;

  private ItemHomeLiveRoomHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShop, @NonNull ImageView ivShopping, @NonNull Group titleGp,
      @NonNull TextView tvShopping, @NonNull View viewLine, @NonNull ImageView yqIv,
      @NonNull ConstraintLayout yqLayout, @NonNull TextView yqTv) {
    this.rootView = rootView;
    this.ivShop = ivShop;
    this.ivShopping = ivShopping;
    this.titleGp = titleGp;
    this.tvShopping = tvShopping;
    this.viewLine = viewLine;
    this.yqIv = yqIv;
    this.yqLayout = yqLayout;
    this.yqTv = yqTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLiveRoomHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLiveRoomHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated ConstraintLayout is returned; adding it to parent
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_live_room_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLiveRoomHotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_shopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.title_gp;
      // Group is a View subclass, so it is found by id through the same child lookup as the drawn
      // views.
      Group titleGp = ViewBindings.findChildViewById(rootView, id);
      if (titleGp == null) {
        break missingId;
      }

      id = R.id.tv_shopping;
      TextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.yq_iv;
      ImageView yqIv = ViewBindings.findChildViewById(rootView, id);
      if (yqIv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because findChildViewById skips the view it
      // starts from; this step does not touch id, so a later break still reports the id set for
      // that later lookup.
      ConstraintLayout yqLayout = (ConstraintLayout) rootView;

      id = R.id.yq_tv;
      TextView yqTv = ViewBindings.findChildViewById(rootView, id);
      if (yqTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several share the ImageView or
      // TextView type, so a swapped pair would still compile.
      return new ItemHomeLiveRoomHotBinding((ConstraintLayout) rootView, ivShop, ivShopping,
          titleGp, tvShopping, viewLine, yqIv, yqLayout, yqTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
