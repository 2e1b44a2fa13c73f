/*
 * Binds the travel record list item layout: a ConstraintLayout root holding one image view and two
 * text views. bind looks them up by id in that order and builds the instance only if all three
 * exist. Otherwise it throws a NullPointerException naming the first id not found. The inflate
 * overloads differ only in whether a parent is supplied and whether the root is attached to it.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemTravelRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivGiftImg;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final AppCompatTextView tvGiftTime;

  private ItemTravelRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGiftImg, @NonNull AppCompatTextView tvGiftName,
      @NonNull AppCompatTextView tvGiftTime) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.tvGiftName = tvGiftName;
    this.tvGiftTime = tvGiftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_travel_record_list, parent, false);
    // When true, parent must be non-null because the root is added to it with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelRecordListBinding bind(@NonNull View rootView) {
    int id;
    // If tv_gift_name is missing, the search stops there, tv_gift_time is never looked up, and the
    // message names tv_gift_name.
    missingId: {
      id = R.id.iv_gift_img;
      AppCompatImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      AppCompatTextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemTravelRecordListBinding((ConstraintLayout) rootView, ivGiftImg, tvGiftName,
          tvGiftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
