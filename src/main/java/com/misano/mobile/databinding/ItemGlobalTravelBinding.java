/*
 * Gives typed access to the item_global_travel layout: the root plus seven children found by id.
 * inflate builds the tree from the layout and hands it to bind. bind checks the children in a
 * fixed order and throws a NullPointerException naming the first one absent. A complete tree
 * yields a binding whose fields are all non-null. contentTv is not a child but the root cast to
 * ConstraintLayout, so it and getRoot return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemGlobalTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because this is the root view, changes made through it apply to the whole item.
   */
  @NonNull
  public final ConstraintLayout contentTv;

  @NonNull
  public final ImageView imageTv;

  @NonNull
  public final ImageView preIv;

  @NonNull
  public final TextView putInTv;

  @NonNull
  public final ImageView selectV;

  @NonNull
  public final ImageView yqImageIv;

  @NonNull
  public final ImageView yqImageIvSelected;

  @NonNull
  public final ImageView yqImgGold;

  private ItemGlobalTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentTv, @NonNull ImageView imageTv, @NonNull ImageView preIv,
      @NonNull TextView putInTv, @NonNull ImageView selectV, @NonNull ImageView yqImageIv,
      @NonNull ImageView yqImageIvSelected, @NonNull ImageView yqImgGold) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.imageTv = imageTv;
    this.preIv = preIv;
    this.putInTv = putInTv;
    this.selectV = selectV;
    this.yqImageIv = yqImageIv;
    this.yqImageIvSelected = yqImageIvSelected;
    this.yqImgGold = yqImgGold;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root receives no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by the explicit addView below. That
    // call requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_global_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalTravelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException
      // before any absent child can be reported.
      ConstraintLayout contentTv = (ConstraintLayout) rootView;

      // The lookups run in this fixed order. If both pre_iv and select_v are absent, the exception
      // names pre_iv because it is checked first.
      id = R.id.image_tv;
      ImageView imageTv = ViewBindings.findChildViewById(rootView, id);
      if (imageTv == null) {
        break missingId;
      }

      id = R.id.pre_iv;
      ImageView preIv = ViewBindings.findChildViewById(rootView, id);
      if (preIv == null) {
        break missingId;
      }

      id = R.id.put_in_tv;
      TextView putInTv = ViewBindings.findChildViewById(rootView, id);
      if (putInTv == null) {
        break missingId;
      }

      id = R.id.select_v;
      ImageView selectV = ViewBindings.findChildViewById(rootView, id);
      if (selectV == null) {
        break missingId;
      }

      id = R.id.yq_image_iv;
      ImageView yqImageIv = ViewBindings.findChildViewById(rootView, id);
      if (yqImageIv == null) {
        break missingId;
      }

      id = R.id.yq_image_iv_selected;
      ImageView yqImageIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (yqImageIvSelected == null) {
        break missingId;
      }

      id = R.id.yq_img_gold;
      ImageView yqImgGold = ViewBindings.findChildViewById(rootView, id);
      if (yqImgGold == null) {
        break missingId;
      }

      return new ItemGlobalTravelBinding((ConstraintLayout) rootView, contentTv, imageTv, preIv,
          putInTv, selectV, yqImageIv, yqImageIvSelected, yqImgGold);
    }
    // getResourceName turns the failing id into its full resource name, which is placed in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
