/*
 * Gives typed access to the views of the item_dress_mall layout. inflate builds the view tree from
 * the app's R.layout and hands its root to bind. bind looks up each child by id in a fixed order
 * and passes them all to the private constructor. Callers that already inflated the layout can
 * call bind on its root directly. A missing child makes bind throw instead of returning a partly
 * filled binding, and the finished binding's fields never change.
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

import com.misano.mobile.view.MarqueeTextView;
import com.yuanqi.hati.R;

public final class ItemDressMallBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out through getRoot; bind stores the same object in
   * itemRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgActivity;

  @NonNull
  public final AppCompatImageView imgCard;

  @NonNull
  public final AppCompatImageView imgCardBg;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final AppCompatImageView imgSelect;

  @NonNull
  public final AppCompatImageView imgUserDefault;

  /**
   * Not filled by a child lookup: bind sets it to the root view itself, so it and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final MarqueeTextView itemTvLabelContent;

  @NonNull
  public final View itemViewBgDefault;

  @NonNull
  public final View itemViewBgSelected;

  @NonNull
  public final View space;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDressMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgActivity, @NonNull AppCompatImageView imgCard,
      @NonNull AppCompatImageView imgCardBg, @NonNull AppCompatImageView imgIcon,
      @NonNull AppCompatImageView imgPlay, @NonNull AppCompatImageView imgSelect,
      @NonNull AppCompatImageView imgUserDefault, @NonNull ConstraintLayout itemRootLayout,
      @NonNull MarqueeTextView itemTvLabelContent, @NonNull View itemViewBgDefault,
      @NonNull View itemViewBgSelected, @NonNull View space, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgActivity = imgActivity;
    this.imgCard = imgCard;
    this.imgCardBg = imgCardBg;
    this.imgIcon = imgIcon;
    this.imgPlay = imgPlay;
    this.imgSelect = imgSelect;
    this.imgUserDefault = imgUserDefault;
    this.itemRootLayout = itemRootLayout;
    this.itemTvLabelContent = itemTvLabelContent;
    this.itemViewBgDefault = itemViewBgDefault;
    this.itemViewBgSelected = itemViewBgSelected;
    this.space = space;
    this.tvGold = tvGold;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is never
   * attached.
   */
  @NonNull
  public static ItemDressMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDressMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params, and the returned
    // view is the layout's own root rather than the parent. Attaching happens only through addView
    // below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dress_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDressMallBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when a lookup breaks out of the labeled block, it
    // still holds the id that failed and can be turned into a name for the error.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first missing view ends the block. For example, if
      // img_activity is present but img_card is not, id stays at R.id.img_card and the later ids
      // are never checked.
      id = R.id.img_activity;
      AppCompatImageView imgActivity = ViewBindings.findChildViewById(rootView, id);
      if (imgActivity == null) {
        break missingId;
      }

      id = R.id.img_card;
      AppCompatImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_card_bg;
      AppCompatImageView imgCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = R.id.img_icon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_play;
      AppCompatImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_select;
      AppCompatImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_user_default;
      AppCompatImageView imgUserDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgUserDefault == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException before any of the remaining lookups.
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      id = R.id.item_tv_label_content;
      MarqueeTextView itemTvLabelContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLabelContent == null) {
        break missingId;
      }

      id = R.id.item_view_bg_default;
      View itemViewBgDefault = ViewBindings.findChildViewById(rootView, id);
      if (itemViewBgDefault == null) {
        break missingId;
      }

      id = R.id.item_view_bg_selected;
      View itemViewBgSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemViewBgSelected == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This id comes from the com.misano.core R class, not the app's, so the layout must use that
      // tv_title id.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view.
      return new ItemDressMallBinding((ConstraintLayout) rootView, imgActivity, imgCard, imgCardBg,
          imgIcon, imgPlay, imgSelect, imgUserDefault, itemRootLayout, itemTvLabelContent,
          itemViewBgDefault, itemViewBgSelected, space, tvGold, tvTime, tvTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
