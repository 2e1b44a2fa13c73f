/*
 * Wraps the item_global_travel_record_icon layout in a holder with three child views and the root.
 * inflate builds the tree and calls bind. bind looks up yq_image_iv, yq_img_gold and
 * yq_this_harvest_tv in that order and stops at the first one not found, throwing a
 * NullPointerException with its resource name. Only when all three are present is a binding
 * created.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemGlobalTravelRecordIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView yqImageIv;

  @NonNull
  public final ImageView yqImgGold;

  @NonNull
  public final TextView yqThisHarvestTv;

  private ItemGlobalTravelRecordIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView yqImageIv, @NonNull ImageView yqImgGold,
      @NonNull TextView yqThisHarvestTv) {
    this.rootView = rootView;
    this.yqImageIv = yqImageIv;
    this.yqImgGold = yqImgGold;
    this.yqThisHarvestTv = yqThisHarvestTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalTravelRecordIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalTravelRecordIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. The new view is added to it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_global_travel_record_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalTravelRecordIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No field here aliases the root. All three fields are children, and the root is cast only
      // when the constructor is called.
      id = R.id.yq_image_iv;
      RoundedImageView yqImageIv = ViewBindings.findChildViewById(rootView, id);
      if (yqImageIv == null) {
        break missingId;
      }

      id = R.id.yq_img_gold;
      ImageView yqImgGold = ViewBindings.findChildViewById(rootView, id);
      if (yqImgGold == null) {
        break missingId;
      }

      id = R.id.yq_this_harvest_tv;
      TextView yqThisHarvestTv = ViewBindings.findChildViewById(rootView, id);
      if (yqThisHarvestTv == null) {
        break missingId;
      }

      // The root cast runs last, after every lookup has succeeded. An absent child is therefore
      // reported before a root that is not a ConstraintLayout causes a ClassCastException.
      return new ItemGlobalTravelRecordIconBinding((ConstraintLayout) rootView, yqImageIv,
          yqImgGold, yqThisHarvestTv);
    }
    // The message carries the resource name of the id that failed, taken from the id variable's
    // last assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
