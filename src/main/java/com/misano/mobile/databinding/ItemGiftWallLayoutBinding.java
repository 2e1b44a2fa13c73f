/*
 * Binds one gift wall cell: a circular avatar, a shaped gift image and a count label inside a
 * ConstraintLayout. Callers inflate it, optionally attaching it to a parent, or bind an existing
 * view; bind looks up the three children in a fixed order and stops at the first one that is
 * absent, reporting it by resource name.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeImageView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftWallLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ShapeImageView itemIvImg;

  @NonNull
  public final AppCompatTextView itemTvCount;

  private ItemGiftWallLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull ShapeImageView itemIvImg,
      @NonNull AppCompatTextView itemTvCount) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvImg = itemIvImg;
    this.itemTvCount = itemTvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand instead of through inflate keeps the returned view equal to the layout's
    // own root, since inflate with attach set returns the parent instead.
    View root = inflater.inflate(R.layout.item_gift_wall_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_img;
      ShapeImageView itemIvImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvImg == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the avatar and the image both resolve.
      id = R.id.item_tv_count;
      AppCompatTextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      return new ItemGiftWallLayoutBinding((ConstraintLayout) rootView, itemCivAvatar, itemIvImg,
          itemTvCount);
    }
    // getResourceName gives the package-qualified name, so a missing count view is reported with
    // its full id/item_tv_count name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
