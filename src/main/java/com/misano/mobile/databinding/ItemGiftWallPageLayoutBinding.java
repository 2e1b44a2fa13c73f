/*
 * Wraps one gift wall page entry: a ConstraintLayout with a circular avatar, a rounded gift image,
 * a shaped background view and a shaped count label. inflate builds the tree from the layout
 * resource and hands it to bind, which resolves the four children in order and returns a holder
 * only when all exist; otherwise it throws naming the first one not found. The public fields are
 * fixed at construction and point into the same tree that getRoot returns.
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

import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGiftWallPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemIvAvatar;

  @NonNull
  public final RoundedImageView itemIvGift;

  @NonNull
  public final ShapeView itemSvBg;

  @NonNull
  public final ShapeTextView itemTvCount;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private ItemGiftWallPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemIvAvatar, @NonNull RoundedImageView itemIvGift,
      @NonNull ShapeView itemSvBg, @NonNull ShapeTextView itemTvCount) {
    this.rootView = rootView;
    this.itemIvAvatar = itemIvAvatar;
    this.itemIvGift = itemIvGift;
    this.itemSvBg = itemSvBg;
    this.itemTvCount = itemTvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftWallPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftWallPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take LayoutParams from it without attaching;
    // attaching happens next only when asked.
    View root = inflater.inflate(R.layout.item_gift_wall_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftWallPageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception below can name the missing view.
    int id;
    // Lookups run avatar, gift, background, count; if both the gift and the background were
    // absent, only the gift's id would be reported, because the first break ends the block.
    missingId: {
      id = R.id.item_iv_avatar;
      CircleImageView itemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_gift;
      RoundedImageView itemIvGift = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGift == null) {
        break missingId;
      }

      id = R.id.item_sv_bg;
      ShapeView itemSvBg = ViewBindings.findChildViewById(rootView, id);
      if (itemSvBg == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      ShapeTextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      return new ItemGiftWallPageLayoutBinding((ConstraintLayout) rootView, itemIvAvatar, itemIvGift,
          itemSvBg, itemTvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
