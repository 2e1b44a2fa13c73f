/*
 * Binds the item_global_travel_result_icon layout: three children found by id plus the root,
 * exposed both through getRoot and as contentTv. inflate builds the tree and passes it to bind.
 * bind resolves coin_iv, casts the root, then resolves yq_image_iv and yq_this_harvest_tv. The
 * first null lookup ends the block and produces a NullPointerException naming that id.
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

public final class ItemGlobalTravelResultIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView coinIv;

  /**
   * This field holds the root itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentTv;

  @NonNull
  public final RoundedImageView yqImageIv;

  @NonNull
  public final TextView yqThisHarvestTv;

  private ItemGlobalTravelResultIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView coinIv, @NonNull ConstraintLayout contentTv,
      @NonNull RoundedImageView yqImageIv, @NonNull TextView yqThisHarvestTv) {
    this.rootView = rootView;
    this.coinIv = coinIv;
    this.contentTv = contentTv;
    this.yqImageIv = yqImageIv;
    this.yqThisHarvestTv = yqThisHarvestTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGlobalTravelResultIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGlobalTravelResultIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Passing true for attachToParent triggers the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_global_travel_result_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGlobalTravelResultIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coin_iv;
      ImageView coinIv = ViewBindings.findChildViewById(rootView, id);
      if (coinIv == null) {
        break missingId;
      }

      // Because the cast sits between lookups, an absent coin_iv is reported before a wrong root
      // type is noticed. An absent yq_image_iv is reported only if this cast succeeded.
      ConstraintLayout contentTv = (ConstraintLayout) rootView;

      id = R.id.yq_image_iv;
      RoundedImageView yqImageIv = ViewBindings.findChildViewById(rootView, id);
      if (yqImageIv == null) {
        break missingId;
      }

      id = R.id.yq_this_harvest_tv;
      TextView yqThisHarvestTv = ViewBindings.findChildViewById(rootView, id);
      if (yqThisHarvestTv == null) {
        break missingId;
      }

      return new ItemGlobalTravelResultIconBinding((ConstraintLayout) rootView, coinIv, contentTv,
          yqImageIv, yqThisHarvestTv);
    }
    // id holds the last id tried before the break, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
