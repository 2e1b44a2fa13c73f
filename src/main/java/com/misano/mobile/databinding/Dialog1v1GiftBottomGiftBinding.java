/*
 * Holds typed references to the twenty-one child views of the dialog_1v1_gift_bottom_gift layout.
 * These are two RecyclerViews, a ViewPager2, three nested ConstraintLayouts, a ShapeLinearLayout,
 * a ProgressBar, an AutoMirroredImageView, several AppCompat text and image views and three plain
 * Views. Either inflate overload inflates the layout and hands the root to bind, which looks up
 * every child by id in a fixed order and builds the binding only when all are found. All fields
 * are final and set once in the private constructor, so a binding's views never change after bind
 * returns.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

/**
 * getRoot returns the same ConstraintLayout that bind received, so the root and every bound child
 * belong to one view tree.
 */
public final class Dialog1v1GiftBottomGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final AutoMirroredImageView btnRecharge;

  @NonNull
  public final AppCompatTextView btnSend;

  /**
   * Nested ConstraintLayouts are bound as views in their own right. Lookups search below the root,
   * so a child is found however deep it sits.
   */
  @NonNull
  public final ConstraintLayout clRoomAvatarLayout;

  @NonNull
  public final ConstraintLayout clTabTypeLayout;

  @NonNull
  public final AppCompatImageView descLayoutCoin;

  @NonNull
  public final ShapeLinearLayout giftNumberLayout;

  @NonNull
  public final AppCompatTextView giftNumberText;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView ivKnapsack;

  /**
   * Declared as a plain View, so only View methods are reachable through this field, whatever
   * widget class the layout actually uses.
   */
  @NonNull
  public final View llBtnRecharge;

  @NonNull
  public final RecyclerView rcvTab;

  @NonNull
  public final AppCompatTextView textGold;

  @NonNull
  public final AppCompatTextView tvGiftAll;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout yqClTopLayout2;

  @NonNull
  public final ProgressBar yqGiftLoadingProgress;

  @NonNull
  public final AppCompatImageView yqImgLuckGiftBg;

  @NonNull
  public final AppCompatImageView yqImgRelationshipGiftBg;

  @NonNull
  public final View yqViewBg;

  /**
   * Arguments follow the same order as the lookups in bind. Because the constructor is private,
   * bind is the only way a binding is made, and every argument it passes has already been checked
   * non-null.
   */
  private Dialog1v1GiftBottomGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView avatarList, @NonNull AutoMirroredImageView btnRecharge,
      @NonNull AppCompatTextView btnSend, @NonNull ConstraintLayout clRoomAvatarLayout,
      @NonNull ConstraintLayout clTabTypeLayout, @NonNull AppCompatImageView descLayoutCoin,
      @NonNull ShapeLinearLayout giftNumberLayout, @NonNull AppCompatTextView giftNumberText,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView ivKnapsack,
      @NonNull View llBtnRecharge, @NonNull RecyclerView rcvTab,
      @NonNull AppCompatTextView textGold, @NonNull AppCompatTextView tvGiftAll,
      @NonNull View vBottomLine, @NonNull ViewPager2 viewPager,
      @NonNull ConstraintLayout yqClTopLayout2, @NonNull ProgressBar yqGiftLoadingProgress,
      @NonNull AppCompatImageView yqImgLuckGiftBg,
      @NonNull AppCompatImageView yqImgRelationshipGiftBg, @NonNull View yqViewBg) {
    this.rootView = rootView;
    this.avatarList = avatarList;
    this.btnRecharge = btnRecharge;
    this.btnSend = btnSend;
    this.clRoomAvatarLayout = clRoomAvatarLayout;
    this.clTabTypeLayout = clTabTypeLayout;
    this.descLayoutCoin = descLayoutCoin;
    this.giftNumberLayout = giftNumberLayout;
    this.giftNumberText = giftNumberText;
    this.imgArrow = imgArrow;
    this.ivKnapsack = ivKnapsack;
    this.llBtnRecharge = llBtnRecharge;
    this.rcvTab = rcvTab;
    this.textGold = textGold;
    this.tvGiftAll = tvGiftAll;
    this.vBottomLine = vBottomLine;
    this.viewPager = viewPager;
    this.yqClTopLayout2 = yqClTopLayout2;
    this.yqGiftLoadingProgress = yqGiftLoadingProgress;
    this.yqImgLuckGiftBg = yqImgLuckGiftBg;
    this.yqImgRelationshipGiftBg = yqImgRelationshipGiftBg;
    this.yqViewBg = yqViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog1v1GiftBottomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and no attaching; the root then has no layout params
    // from a container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog1v1GiftBottomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because addView below does
    // the attaching. A non-null parent still supplies layout params to the inflated root, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_1v1_gift_bottom_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog1v1GiftBottomGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in field order, and a null result breaks out of the block at once, skipping
    // every later lookup and the return. If avatar_list through view_pager are found but
    // yq_cl_top_layout_2 is not, id holds R.id.yq_cl_top_layout_2 at the break and the exception
    // names that entry alone.
    missingId: {
      id = R.id.avatar_list;
      RecyclerView avatarList = ViewBindings.findChildViewById(rootView, id);
      if (avatarList == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      AutoMirroredImageView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl_room_avatar_layout;
      ConstraintLayout clRoomAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRoomAvatarLayout == null) {
        break missingId;
      }

      id = R.id.cl_tab_type_layout;
      ConstraintLayout clTabTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTabTypeLayout == null) {
        break missingId;
      }

      id = R.id.desc_layout_coin;
      AppCompatImageView descLayoutCoin = ViewBindings.findChildViewById(rootView, id);
      if (descLayoutCoin == null) {
        break missingId;
      }

      id = R.id.gift_number_layout;
      ShapeLinearLayout giftNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberLayout == null) {
        break missingId;
      }

      id = R.id.gift_number_text;
      AppCompatTextView giftNumberText = ViewBindings.findChildViewById(rootView, id);
      if (giftNumberText == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.iv_knapsack;
      AppCompatImageView ivKnapsack = ViewBindings.findChildViewById(rootView, id);
      if (ivKnapsack == null) {
        break missingId;
      }

      // For a typed lookup such as the RecyclerView above, a view of another class under the same
      // id throws ClassCastException at the assignment instead of reaching the null check. A
      // View-typed lookup like this one fails only when the id is absent.
      id = R.id.ll_btn_recharge;
      View llBtnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llBtnRecharge == null) {
        break missingId;
      }

      id = R.id.rcv_tab;
      RecyclerView rcvTab = ViewBindings.findChildViewById(rootView, id);
      if (rcvTab == null) {
        break missingId;
      }

      id = R.id.text_gold;
      AppCompatTextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.tv_gift_all;
      AppCompatTextView tvGiftAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftAll == null) {
        break missingId;
      }

      id = R.id.v_bottom_line;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.yq_cl_top_layout_2;
      ConstraintLayout yqClTopLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (yqClTopLayout2 == null) {
        break missingId;
      }

      id = R.id.yq_gift_loading_progress;
      ProgressBar yqGiftLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqGiftLoadingProgress == null) {
        break missingId;
      }

      id = R.id.yq_img_luck_gift_bg;
      AppCompatImageView yqImgLuckGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (yqImgLuckGiftBg == null) {
        break missingId;
      }

      id = R.id.yq_img_relationship_gift_bg;
      AppCompatImageView yqImgRelationshipGiftBg = ViewBindings.findChildViewById(rootView, id);
      if (yqImgRelationshipGiftBg == null) {
        break missingId;
      }

      id = R.id.yq_view_bg;
      View yqViewBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewBg == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the layout root to
      // be a ConstraintLayout.
      return new Dialog1v1GiftBottomGiftBinding((ConstraintLayout) rootView, avatarList,
          btnRecharge, btnSend, clRoomAvatarLayout, clTabTypeLayout, descLayoutCoin,
          giftNumberLayout, giftNumberText, imgArrow, ivKnapsack, llBtnRecharge, rcvTab, textGold,
          tvGiftAll, vBottomLine, viewPager, yqClTopLayout2, yqGiftLoadingProgress,
          yqImgLuckGiftBg, yqImgRelationshipGiftBg, yqViewBg);
    }
    // Only the first missing id is reported, as a resource name such as package:id/avatar_list;
    // getResourceName itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
