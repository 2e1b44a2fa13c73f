/*
 * Binds the item_global_travel_result layout to two typed child references plus its
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves new_tv and
 * then yq_result_iv, throwing a NullPointerException naming the first that is not found, and
 * otherwise returns the holder.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.MaskTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemGlobalTravelResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaskTextView newTv;

  @NonNull
  public final RoundedImageView yqResultIv;

  private ItemGlobalTravelResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaskTextView newTv, @NonNull RoundedImageView yqResultIv) {
    this.rootView = rootView;
    this.newTv = newTv;
    this.yqResultIv = yqResultIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalTravelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalTravelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. The parent contributes layout params, and an explicit
    // addView follows when attachToParent is true.
    View root = inflater.inflate(R.layout.item_global_travel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalTravelResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.new_tv;
      // The view under new_tv must be a MaskTextView. A view of another class gives
      // ClassCastException at this assignment rather than the missing-view error.
      MaskTextView newTv = ViewBindings.findChildViewById(rootView, id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.yq_result_iv;
      RoundedImageView yqResultIv = ViewBindings.findChildViewById(rootView, id);
      if (yqResultIv == null) {
        break missingId;
      }

      // The root is cast only here, once both lookups have passed.
      return new ItemGlobalTravelResultBinding((ConstraintLayout) rootView, newTv, yqResultIv);
    }
    // If new_tv is absent, yq_result_iv is never searched, so the message names new_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
