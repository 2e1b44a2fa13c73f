/*
 * Wraps a view tree inflated from item_confession_gift_layout and exposes its ConstraintLayout
 * root and four child views as typed final fields. Inflation always runs through bind, which
 * checks that each child exists before the constructor runs. A failed check raises
 * NullPointerException that names the missing id.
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

public final class ItemConfessionGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvGiftIcon;

  @NonNull
  public final AppCompatImageView itemIvSelected;

  @NonNull
  public final AppCompatTextView itemTvGiftCoin;

  @NonNull
  public final AppCompatTextView itemTvGiftName;

  /**
   * Only bind calls this, and it passes views it has already found.
   */
  private ItemConfessionGiftLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvGiftIcon, @NonNull AppCompatImageView itemIvSelected,
      @NonNull AppCompatTextView itemTvGiftCoin, @NonNull AppCompatTextView itemTvGiftName) {
    this.rootView = rootView;
    this.itemIvGiftIcon = itemIvGiftIcon;
    this.itemIvSelected = itemIvSelected;
    this.itemTvGiftCoin = itemTvGiftCoin;
    this.itemTvGiftName = itemTvGiftName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfessionGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfessionGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, because the inflater is told not to
    // attach. parent.addView then does the attaching when asked.
    View root = inflater.inflate(R.layout.item_confession_gift_layout, parent, false);
    // parent must be non-null whenever attachToParent is true. Otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfessionGiftLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order item_iv_gift_icon, item_iv_selected, item_tv_gift_coin,
    // item_tv_gift_name. Whichever null comes first ends the block, with id still set to that
    // view's id.
    missingId: {
      id = R.id.item_iv_gift_icon;
      AppCompatImageView itemIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_selected;
      AppCompatImageView itemIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSelected == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_coin;
      AppCompatTextView itemTvGiftCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftCoin == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_name;
      AppCompatTextView itemTvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException after all
      // children were found.
      return new ItemConfessionGiftLayoutBinding((ConstraintLayout) rootView, itemIvGiftIcon,
          itemIvSelected, itemTvGiftCoin, itemTvGiftName);
    }
    // Converts the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
