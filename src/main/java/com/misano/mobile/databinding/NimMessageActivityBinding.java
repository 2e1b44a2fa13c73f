/*
 * Binds the nim_message_activity layout's required views to typed, final fields, so callers reach
 * them without repeated lookups. inflate builds the view tree and hands its root to bind. bind can
 * also wrap a tree inflated elsewhere: it looks up each child by id in a fixed order, then passes
 * them all to the private constructor. A tree lacking any listed id makes bind throw rather than
 * return a partial binding. A root that is not a CustomFitsSystemWindowsFrameLayout also makes it
 * throw, once the first three lookups pass.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.CustomFitsSystemWindowsFrameLayout;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.ui.room.avroom.widget.RoomFullScreenGiftView;
import com.misano.mobile.view.CusActivityBannerView;
import com.misano.mobile.view.FirstRechargeView;
import com.misano.mobile.view.SvipColorNickView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.netease.nim.uikit.common.ui.imageview.CircleImageView;
import com.yuanqi.hati.R;

public final class NimMessageActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object here and to flRoot,
   * so the two fields are one view.
   */
  @NonNull
  private final CustomFitsSystemWindowsFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clIntimacyLayout;

  @NonNull
  public final CusActivityBannerView cusActivityBanner;

  /**
   * Not found by id: bind casts the root itself to fill this field, so it always refers to the
   * same view as rootView.
   */
  @NonNull
  public final CustomFitsSystemWindowsFrameLayout flRoot;

  @NonNull
  public final FirstRechargeView frv;

  @NonNull
  public final RoomFullScreenGiftView giftFullView;

  @NonNull
  public final ShapeableImageView ivAvatarMe;

  @NonNull
  public final CircleImageView ivAvatarMeBg;

  @NonNull
  public final ShapeableImageView ivAvatarTa;

  @NonNull
  public final CircleImageView ivAvatarTaBg;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  @NonNull
  public final SafeSVGAImageView svgaHeartLevel;

  @NonNull
  public final SafeSVGAImageView svgaHeartLevelUpgrade;

  /**
   * Its id comes from com.misano.core.R rather than the app's R, as does the id for yqFsbv, so the
   * layout must use those core ids for these two views.
   */
  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final FrameLayout toolbarUserInfoFl;

  @NonNull
  public final AppCompatTextView tvIntimacyHeartValue;

  @NonNull
  public final SvipColorNickView tvToolbarTitle;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatImageView yqImgCountry;

  @NonNull
  public final AppCompatImageView yqImgVip;

  @NonNull
  public final AppCompatImageView yqIvGiftAnim;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling this.
   */
  private NimMessageActivityBinding(@NonNull CustomFitsSystemWindowsFrameLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull ConstraintLayout clIntimacyLayout,
      @NonNull CusActivityBannerView cusActivityBanner,
      @NonNull CustomFitsSystemWindowsFrameLayout flRoot, @NonNull FirstRechargeView frv,
      @NonNull RoomFullScreenGiftView giftFullView, @NonNull ShapeableImageView ivAvatarMe,
      @NonNull CircleImageView ivAvatarMeBg, @NonNull ShapeableImageView ivAvatarTa,
      @NonNull CircleImageView ivAvatarTaBg, @NonNull LinearLayout messageFragmentContainer,
      @NonNull SafeSVGAImageView svgaHeartLevel, @NonNull SafeSVGAImageView svgaHeartLevelUpgrade,
      @NonNull AppToolBar toolbar, @NonNull FrameLayout toolbarUserInfoFl,
      @NonNull AppCompatTextView tvIntimacyHeartValue, @NonNull SvipColorNickView tvToolbarTitle,
      @NonNull FitStatusBarView yqFsbv, @NonNull AppCompatImageView yqImgCountry,
      @NonNull AppCompatImageView yqImgVip, @NonNull AppCompatImageView yqIvGiftAnim) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clIntimacyLayout = clIntimacyLayout;
    this.cusActivityBanner = cusActivityBanner;
    this.flRoot = flRoot;
    this.frv = frv;
    this.giftFullView = giftFullView;
    this.ivAvatarMe = ivAvatarMe;
    this.ivAvatarMeBg = ivAvatarMeBg;
    this.ivAvatarTa = ivAvatarTa;
    this.ivAvatarTaBg = ivAvatarTaBg;
    this.messageFragmentContainer = messageFragmentContainer;
    this.svgaHeartLevel = svgaHeartLevel;
    this.svgaHeartLevelUpgrade = svgaHeartLevelUpgrade;
    this.toolbar = toolbar;
    this.toolbarUserInfoFl = toolbarUserInfoFl;
    this.tvIntimacyHeartValue = tvIntimacyHeartValue;
    this.tvToolbarTitle = tvToolbarTitle;
    this.yqFsbv = yqFsbv;
    this.yqImgCountry = yqImgCountry;
    this.yqImgVip = yqImgVip;
    this.yqIvGiftAnim = yqIvGiftAnim;
  }

  @Override
  @NonNull
  public CustomFitsSystemWindowsFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params written on the root in XML are not applied; use
   * the three-argument form when a container is known.
   */
  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the inflater builds layout params for
    // parent while the add happens below. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.nim_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first miss, so the exception names only the first absent id even when
   * several are missing.
   */
  @NonNull
  public static NimMessageActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Example: if cl_content_layout and cl_intimacy_layout are found but cus_activity_banner is
    // not, the break leaves id equal to R.id.cus_activity_banner. The lookups after it never run,
    // and the message carries that resource's full name.
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_intimacy_layout;
      ConstraintLayout clIntimacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clIntimacyLayout == null) {
        break missingId;
      }

      id = R.id.cus_activity_banner;
      CusActivityBannerView cusActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (cusActivityBanner == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, and only after the three lookups
      // above have succeeded.
      CustomFitsSystemWindowsFrameLayout flRoot = (CustomFitsSystemWindowsFrameLayout) rootView;

      id = R.id.frv;
      FirstRechargeView frv = ViewBindings.findChildViewById(rootView, id);
      if (frv == null) {
        break missingId;
      }

      id = R.id.gift_full_view;
      RoomFullScreenGiftView giftFullView = ViewBindings.findChildViewById(rootView, id);
      if (giftFullView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_me;
      ShapeableImageView ivAvatarMe = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMe == null) {
        break missingId;
      }

      id = R.id.iv_avatar_me_bg;
      CircleImageView ivAvatarMeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMeBg == null) {
        break missingId;
      }

      id = R.id.iv_avatar_ta;
      ShapeableImageView ivAvatarTa = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTa == null) {
        break missingId;
      }

      id = R.id.iv_avatar_ta_bg;
      CircleImageView ivAvatarTaBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarTaBg == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = R.id.svga_heart_level;
      SafeSVGAImageView svgaHeartLevel = ViewBindings.findChildViewById(rootView, id);
      if (svgaHeartLevel == null) {
        break missingId;
      }

      id = R.id.svga_heart_level_upgrade;
      SafeSVGAImageView svgaHeartLevelUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (svgaHeartLevelUpgrade == null) {
        break missingId;
      }

      // Looked up with a core-module id, unlike the app ids around it; a layout that gives the
      // toolbar an app-level id of the same name would not match.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_user_info_fl;
      FrameLayout toolbarUserInfoFl = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserInfoFl == null) {
        break missingId;
      }

      id = R.id.tv_intimacy_heart_value;
      AppCompatTextView tvIntimacyHeartValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntimacyHeartValue == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      SvipColorNickView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_img_country;
      AppCompatImageView yqImgCountry = ViewBindings.findChildViewById(rootView, id);
      if (yqImgCountry == null) {
        break missingId;
      }

      id = R.id.yq_img_vip;
      AppCompatImageView yqImgVip = ViewBindings.findChildViewById(rootView, id);
      if (yqImgVip == null) {
        break missingId;
      }

      id = R.id.yq_iv_gift_anim;
      AppCompatImageView yqIvGiftAnim = ViewBindings.findChildViewById(rootView, id);
      if (yqIvGiftAnim == null) {
        break missingId;
      }

      // rootView is cast again for the root argument, so getRoot and flRoot return the same
      // instance.
      return new NimMessageActivityBinding((CustomFitsSystemWindowsFrameLayout) rootView,
          clContentLayout, clIntimacyLayout, cusActivityBanner, flRoot, frv, giftFullView,
          ivAvatarMe, ivAvatarMeBg, ivAvatarTa, ivAvatarTaBg, messageFragmentContainer,
          svgaHeartLevel, svgaHeartLevelUpgrade, toolbar, toolbarUserInfoFl, tvIntimacyHeartValue,
          tvToolbarTitle, yqFsbv, yqImgCountry, yqImgVip, yqIvGiftAnim);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
