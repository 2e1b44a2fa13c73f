/*
 * Wraps one inflated item_recharge_goods_layout view tree and holds direct references to its nine
 * named child views, so callers use fields instead of searching by ID each time. Either inflate
 * overload builds the tree and passes it to bind. bind looks up every required child, stops at the
 * first one absent and throws naming it, and only when all are found calls the private
 * constructor. A finished binding never changes: getRoot and the public fields keep returning the
 * same view objects. Callers that already hold an inflated view of this layout can call bind
 * directly.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class ItemRechargeGoodsLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; bind casts the
   * passed-in view to ShapeConstraintLayout, so a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Each public child reference is final and assigned once by the constructor, and bind never
   * passes null for any of them, so callers need no null checks.
   */
  @NonNull
  public final ShapeConstraintLayout itemClContentLayout;

  @NonNull
  public final AppCompatTextView itemIcCoinCount;

  @NonNull
  public final AppCompatTextView itemIcCoinGiveCount;

  @NonNull
  public final AppCompatTextView itemIcCoinPrice;

  @NonNull
  public final AppCompatImageView itemIvFlagIcon;

  @NonNull
  public final AppCompatImageView itemIvIcon;

  @NonNull
  public final LinearLayoutCompat itemLlCoinCountLayout;

  @NonNull
  public final ShapeLinearLayout itemLlHotFlagLayout;

  @NonNull
  public final AppCompatTextView itemTvFlagContent;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemRechargeGoodsLayoutBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout itemClContentLayout,
      @NonNull AppCompatTextView itemIcCoinCount, @NonNull AppCompatTextView itemIcCoinGiveCount,
      @NonNull AppCompatTextView itemIcCoinPrice, @NonNull AppCompatImageView itemIvFlagIcon,
      @NonNull AppCompatImageView itemIvIcon, @NonNull LinearLayoutCompat itemLlCoinCountLayout,
      @NonNull ShapeLinearLayout itemLlHotFlagLayout,
      @NonNull AppCompatTextView itemTvFlagContent) {
    this.rootView = rootView;
    this.itemClContentLayout = itemClContentLayout;
    this.itemIcCoinCount = itemIcCoinCount;
    this.itemIcCoinGiveCount = itemIcCoinGiveCount;
    this.itemIcCoinPrice = itemIcCoinPrice;
    this.itemIvFlagIcon = itemIvFlagIcon;
    this.itemIvIcon = itemIvIcon;
    this.itemLlCoinCountLayout = itemLlCoinCountLayout;
    this.itemLlHotFlagLayout = itemLlHotFlagLayout;
    this.itemTvFlagContent = itemTvFlagContent;
  }

  /**
   * Returns the same root instance on every call, namely the view that was handed to bind.
   */
  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container: the new tree gets no layout params from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemRechargeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to resolve the root's layout params, and
   * attaching is done separately below; if attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ItemRechargeGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root itself
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.item_recharge_goods_layout, parent, false);
    // Attaching here, after inflation, adds the root as the parent's last child while root still
    // refers to the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several children are missing the exception names the first
   * in that order; for example, if both item_ic_coin_count and item_iv_icon are absent,
   * item_ic_coin_count is reported.
   */
  @NonNull
  public static ItemRechargeGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block gives all failures one exit: any break skips the return and falls through
    // to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.item_cl_content_layout;
      ShapeConstraintLayout itemClContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemClContentLayout == null) {
        break missingId;
      }

      id = R.id.item_ic_coin_count;
      AppCompatTextView itemIcCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (itemIcCoinCount == null) {
        break missingId;
      }

      id = R.id.item_ic_coin_give_count;
      AppCompatTextView itemIcCoinGiveCount = ViewBindings.findChildViewById(rootView, id);
      if (itemIcCoinGiveCount == null) {
        break missingId;
      }

      id = R.id.item_ic_coin_price;
      AppCompatTextView itemIcCoinPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemIcCoinPrice == null) {
        break missingId;
      }

      id = R.id.item_iv_flag_icon;
      AppCompatImageView itemIvFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvFlagIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_icon;
      AppCompatImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_coin_count_layout;
      LinearLayoutCompat itemLlCoinCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlCoinCountLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_hot_flag_layout;
      ShapeLinearLayout itemLlHotFlagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlHotFlagLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_flag_content;
      AppCompatTextView itemTvFlagContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFlagContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast rather than looked up,
      // since it is the view that was passed in.
      return new ItemRechargeGoodsLayoutBinding((ShapeConstraintLayout) rootView,
          itemClContentLayout, itemIcCoinCount, itemIcCoinGiveCount, itemIcCoinPrice,
          itemIvFlagIcon, itemIvIcon, itemLlCoinCountLayout, itemLlHotFlagLayout,
          itemTvFlagContent);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and it
    // runs only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
