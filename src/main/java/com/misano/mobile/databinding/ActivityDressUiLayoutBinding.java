/*
 * Exposes typed references to the views of the activity_dress_ui_layout resource. Both inflate
 * methods end in bind, which looks up thirteen child views by id in a fixed order and passes them
 * to the private constructor. The root is also stored twice, as rootView and as clRootLayout. A
 * null lookup makes bind throw with the missing id's resource name.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

/**
 * Built only through bind, so each public field refers to a view in the same tree that getRoot
 * returns.
 */
public final class ActivityDressUiLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView civAvatar;

  /**
   * Same object as rootView; bind casts the root instead of searching for it, so this field needs
   * no null check.
   */
  @NonNull
  public final ConstraintLayout clRootLayout;

  @NonNull
  public final AppCompatImageView ivAvatarMask;

  @NonNull
  public final AppCompatImageView ivCoinIcon;

  @NonNull
  public final AppCompatImageView ivMallOrDress;

  /**
   * A ConstraintLayout Group is a helper that sets visibility for the views it references, not a
   * container that holds them.
   */
  @NonNull
  public final Group mallViewGroup;

  @NonNull
  public final RecyclerView rcvTab;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvCoinCount;

  @NonNull
  public final ShapeTextView tvToRecharge;

  @NonNull
  public final View vMallUserBg;

  @NonNull
  public final View viewBgTop;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * Only bind calls this, with every reference already checked for null.
   */
  private ActivityDressUiLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView civAvatar, @NonNull ConstraintLayout clRootLayout,
      @NonNull AppCompatImageView ivAvatarMask, @NonNull AppCompatImageView ivCoinIcon,
      @NonNull AppCompatImageView ivMallOrDress, @NonNull Group mallViewGroup,
      @NonNull RecyclerView rcvTab, @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvCoinCount,
      @NonNull ShapeTextView tvToRecharge, @NonNull View vMallUserBg, @NonNull View viewBgTop,
      @NonNull ViewPager2 vp2, @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clRootLayout = clRootLayout;
    this.ivAvatarMask = ivAvatarMask;
    this.ivCoinIcon = ivCoinIcon;
    this.ivMallOrDress = ivMallOrDress;
    this.mallViewGroup = mallViewGroup;
    this.rcvTab = rcvTab;
    this.toolbar = toolbar;
    this.tvCoinCount = tvCoinCount;
    this.tvToRecharge = tvToRecharge;
    this.vMallUserBg = vMallUserBg;
    this.viewBgTop = viewBgTop;
    this.vp2 = vp2;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDressUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Throws if attachToParent is true while parent is null, since parent.addView is called without
   * a check.
   */
  @NonNull
  public static ActivityDressUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_dress_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, so when several views are missing only the first one is
   * reported.
   */
  @NonNull
  public static ActivityDressUiLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      ShapeableImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // the root's own view has to be taken by casting.
      ConstraintLayout clRootLayout = (ConstraintLayout) rootView;

      id = R.id.iv_avatar_mask;
      AppCompatImageView ivAvatarMask = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMask == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      AppCompatImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_mall_or_dress;
      AppCompatImageView ivMallOrDress = ViewBindings.findChildViewById(rootView, id);
      if (ivMallOrDress == null) {
        break missingId;
      }

      id = R.id.mall_view_group;
      Group mallViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (mallViewGroup == null) {
        break missingId;
      }

      id = R.id.rcv_tab;
      RecyclerView rcvTab = ViewBindings.findChildViewById(rootView, id);
      if (rcvTab == null) {
        break missingId;
      }

      // toolbar and yq_fsbv resolve through com.misano.core.R, so both ids must stay defined in
      // that module.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      AppCompatTextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_to_recharge;
      ShapeTextView tvToRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvToRecharge == null) {
        break missingId;
      }

      id = R.id.v_mall_user_bg;
      View vMallUserBg = ViewBindings.findChildViewById(rootView, id);
      if (vMallUserBg == null) {
        break missingId;
      }

      id = R.id.view_bg_top;
      View viewBgTop = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTop == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // rootView and clRootLayout get the same object here, which is why both fields always point
      // to the root.
      return new ActivityDressUiLayoutBinding((ConstraintLayout) rootView, civAvatar, clRootLayout,
          ivAvatarMask, ivCoinIcon, ivMallOrDress, mallViewGroup, rcvTab, toolbar, tvCoinCount,
          tvToRecharge, vMallUserBg, viewBgTop, vp2, yqFsbv);
    }
    // id still holds the last value assigned before the break, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
