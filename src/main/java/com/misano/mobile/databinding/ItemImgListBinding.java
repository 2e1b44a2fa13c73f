/*
 * Binds the item_img_list layout, a LinearLayout root holding a RoundedImageView with id
 * iv_zone_img. Either inflate overload builds the tree and calls bind, which finds that single
 * child or throws.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivZoneImg;

  private ItemImgListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivZoneImg) {
    this.rootView = rootView;
    this.ivZoneImg = ivZoneImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but attaches only afterward, so bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.item_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_zone_img;
      // Returns null when no view under the root has this id, which sends control to the throw
      // below; a view of another class at this id causes ClassCastException instead.
      RoundedImageView ivZoneImg = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneImg == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout.
      return new ItemImgListBinding((LinearLayout) rootView, ivZoneImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
