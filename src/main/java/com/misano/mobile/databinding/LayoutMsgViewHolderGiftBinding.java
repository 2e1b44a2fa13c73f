/*
 * Binds an inflated gift message row to typed references for its container, gift image, gift count
 * text and tag text. Both inflate overloads create the view tree and hand it to bind, and callers
 * may also call bind directly on an existing root. bind casts the root, looks up each child by id
 * in a fixed order, and throws if any child is absent. A returned binding therefore has every
 * field set, so it can stay with its row and be read without further lookups.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.room.avroom.widget.GiftFontTextView;
import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind reuses the cast root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView yqItemIvGift;

  @NonNull
  public final GiftFontTextView yqItemTvGiftNum;

  @NonNull
  public final GiftFontTextView yqItemTvTag;

  private LayoutMsgViewHolderGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView yqItemIvGift,
      @NonNull GiftFontTextView yqItemTvGiftNum, @NonNull GiftFontTextView yqItemTvTag) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.yqItemIvGift = yqItemIvGift;
    this.yqItemTvGiftNum = yqItemTvGiftNum;
    this.yqItemTvTag = yqItemTvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent only supplies layout parameters, then adds the root
   * itself when asked; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static LayoutMsgViewHolderGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_msg_view_holder_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // absent view; if the count text is missing, the search stops there and the tag is never
    // looked up.
    missingId: {
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.yq_item_iv_gift;
      AppCompatImageView yqItemIvGift = ViewBindings.findChildViewById(rootView, id);
      if (yqItemIvGift == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_gift_num;
      GiftFontTextView yqItemTvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvGiftNum == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_tag;
      GiftFontTextView yqItemTvTag = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvTag == null) {
        break missingId;
      }

      return new LayoutMsgViewHolderGiftBinding((ConstraintLayout) rootView, clContainer,
          yqItemIvGift, yqItemTvGiftNum, yqItemTvTag);
    }
    // Converts that id to its resource name for the message, for example one ending in
    // :id/yq_item_tv_gift_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
