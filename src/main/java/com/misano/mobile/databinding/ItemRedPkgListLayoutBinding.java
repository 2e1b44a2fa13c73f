/*
 * Binds one inflated item_red_pkg_list_layout tree and exposes its seven named child views and the
 * root as final fields, including a RedPkgCountdownView. inflate builds the tree with the
 * inflater's own attaching turned off, attaches it by hand if asked, and passes it to bind. bind
 * checks each child by ID in field order, constructs the binding only if all are present, and
 * otherwise throws a NullPointerException naming the first missing ID. The root is cast, not
 * looked up.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.room.redpkg.RedPkgCountdownView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRedPkgListLayoutBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the cast in bind makes a root that is not a ConstraintLayout
   * fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is final, assigned once in the constructor and never null, since bind
   * refuses to construct when any lookup returns null.
   */
  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final AppCompatImageView itemIvCoinIcon;

  @NonNull
  public final LinearLayout itemLlContentLayout;

  @NonNull
  public final AppCompatTextView itemTvBtnOpen;

  @NonNull
  public final AppCompatTextView itemTvCoinNumber;

  /**
   * Typed as RedPkgCountdownView, so the view found under item_tv_countdown must be of that class,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RedPkgCountdownView itemTvCountdown;

  @NonNull
  public final AppCompatTextView itemTvName;

  private ItemRedPkgListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull AppCompatImageView itemIvCoinIcon,
      @NonNull LinearLayout itemLlContentLayout, @NonNull AppCompatTextView itemTvBtnOpen,
      @NonNull AppCompatTextView itemTvCoinNumber, @NonNull RedPkgCountdownView itemTvCountdown,
      @NonNull AppCompatTextView itemTvName) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvCoinIcon = itemIvCoinIcon;
    this.itemLlContentLayout = itemLlContentLayout;
    this.itemTvBtnOpen = itemTvBtnOpen;
    this.itemTvCoinNumber = itemTvCoinNumber;
    this.itemTvCountdown = itemTvCountdown;
    this.itemTvName = itemTvName;
  }

  /**
   * Always returns the view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching; the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemRedPkgListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPkgListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; when attachToParent is
    // true the view is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_red_pkg_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so the first missing child is the one reported; if
   * item_iv_coin_icon and item_tv_btn_open are both absent, item_iv_coin_icon is named.
   */
  @NonNull
  public static ItemRedPkgListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break leaves this block for the throw below, with id holding the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_coin_icon;
      AppCompatImageView itemIvCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCoinIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_content_layout;
      LinearLayout itemLlContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlContentLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_btn_open;
      AppCompatTextView itemTvBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtnOpen == null) {
        break missingId;
      }

      id = R.id.item_tv_coin_number;
      AppCompatTextView itemTvCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCoinNumber == null) {
        break missingId;
      }

      id = R.id.item_tv_countdown;
      RedPkgCountdownView itemTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCountdown == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      AppCompatTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root is the view passed in, cast to
      // ConstraintLayout.
      return new ItemRedPkgListLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvCoinIcon, itemLlContentLayout, itemTvBtnOpen, itemTvCoinNumber, itemTvCountdown,
          itemTvName);
    }
    // The numeric ID is converted to a resource name only on failure, to give the exception a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
