/*
 * Builds a typed holder for the views of the fra_user_info layout. Each widget is resolved once by
 * id, so callers can reach it as a public final field instead of calling findViewById again.
 * Control starts either in an inflate overload, which inflates the layout and hands the root to
 * bind, or directly in bind with a root that is already inflated. bind searches the root for every
 * required id in a fixed order. It builds the holder only when all of them are found; otherwise it
 * throws, naming the first id that was missing. The holder keeps no other state.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.manager.SafeAnimView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.misano.mobile.view.CusLabelHorizontalView;
import com.misano.mobile.view.CusMedalView;
import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.widget.HeadWearImageView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.yuanqi.hati.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is final and
 * non-null once built, so a caller that holds a binding can read any view without null checks. The
 * holder never releases or re-resolves views, so it stays tied to the one inflated tree it was
 * built from.
 */
public final class FraUserInfoBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind stores the same object here and in the
   * public coordinator field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final Banner bannerAvatar;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final ConstraintLayout clAuthLayout;

  @NonNull
  public final ConstraintLayout clFindRoom;

  @NonNull
  public final ConstraintLayout clGoldMerchantLayout;

  @NonNull
  public final ConstraintLayout clRealAuthLayout;

  /**
   * Not a child lookup: bind fills this by casting rootView itself, so it always refers to the
   * same CoordinatorLayout instance as getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final HeadWearImageView cpHeadAvatarCp;

  @NonNull
  public final HeadWearImageView cpHeadAvatarSelf;

  @NonNull
  public final AppCompatImageView cpIvCover;

  @NonNull
  public final SafeSVGAImageView cpSvgaGift;

  @NonNull
  public final SafeAnimView cpVapCoverView;

  @NonNull
  public final SafeAnimView cpVapGiftView;

  @NonNull
  public final CusLabelHorizontalView cusLabelView;

  @NonNull
  public final CusMedalView cusMedalView;

  @NonNull
  public final CusTaillightView cusTaillightView;

  @NonNull
  public final AutoMirroredImageView ivAddImg;

  @NonNull
  public final AutoMirroredImageView ivAuthIcon;

  @NonNull
  public final ShapeImageView ivChat;

  @NonNull
  public final AutoMirroredImageView ivCloseBlack;

  @NonNull
  public final AutoMirroredImageView ivEdit;

  @NonNull
  public final AppCompatImageView ivFollowAddIcon;

  @NonNull
  public final AppCompatImageView ivGoldMerchant;

  @NonNull
  public final AppCompatImageView ivIdCopy;

  @NonNull
  public final AppCompatImageView ivIdLevelBg;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNationalFlag;

  @NonNull
  public final AutoMirroredImageView ivRealAuth;

  /**
   * Declared as a text view despite its iv prefix, because bind looks up iv_room with that type.
   * Code that treats it as an image view will not compile.
   */
  @NonNull
  public final AppCompatTextView ivRoom;

  @NonNull
  public final ShapeImageView ivSayHi;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ShapeLinearLayout llToAuthLayout;

  @NonNull
  public final LinearLayout operatorCl;

  @NonNull
  public final ShapeLinearLayout sllAgeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout topLl;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvAuthSubContent;

  @NonNull
  public final AppCompatTextView tvAuthTitle;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  @NonNull
  public final AppCompatTextView tvFollowTxt;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final SvipColorNickView tvName;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvSomeNum;

  @NonNull
  public final AppCompatTextView tvStatusOnline;

  @NonNull
  public final View vInfoLine;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AppCompatImageView yqImgLiveProgress;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final ConstraintLayout yqLayout1;

  @NonNull
  public final ShapeLinearLayout yqLlFollowLayout;

  @NonNull
  public final SvipColorNickView yqNameTv;

  /**
   * Parameters are positional and many share a type; for example, five are ConstraintLayout and
   * eleven are AppCompatImageView. A swapped argument in the call inside bind would still compile
   * but would wire the wrong view to a field, so the parameter order and the argument order in
   * bind must be changed together.
   */
  private FraUserInfoBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull RoundedImageView avatarIv, @NonNull Banner bannerAvatar,
      @NonNull CircleIndicator circleIndicator, @NonNull ConstraintLayout clAuthLayout,
      @NonNull ConstraintLayout clFindRoom, @NonNull ConstraintLayout clGoldMerchantLayout,
      @NonNull ConstraintLayout clRealAuthLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull HeadWearImageView cpHeadAvatarCp, @NonNull HeadWearImageView cpHeadAvatarSelf,
      @NonNull AppCompatImageView cpIvCover, @NonNull SafeSVGAImageView cpSvgaGift,
      @NonNull SafeAnimView cpVapCoverView, @NonNull SafeAnimView cpVapGiftView,
      @NonNull CusLabelHorizontalView cusLabelView, @NonNull CusMedalView cusMedalView,
      @NonNull CusTaillightView cusTaillightView, @NonNull AutoMirroredImageView ivAddImg,
      @NonNull AutoMirroredImageView ivAuthIcon, @NonNull ShapeImageView ivChat,
      @NonNull AutoMirroredImageView ivCloseBlack, @NonNull AutoMirroredImageView ivEdit,
      @NonNull AppCompatImageView ivFollowAddIcon, @NonNull AppCompatImageView ivGoldMerchant,
      @NonNull AppCompatImageView ivIdCopy, @NonNull AppCompatImageView ivIdLevelBg,
      @NonNull AppCompatImageView ivMore, @NonNull AppCompatImageView ivNationalFlag,
      @NonNull AutoMirroredImageView ivRealAuth, @NonNull AppCompatTextView ivRoom,
      @NonNull ShapeImageView ivSayHi, @NonNull AppCompatImageView ivSex,
      @NonNull ShapeLinearLayout llToAuthLayout, @NonNull LinearLayout operatorCl,
      @NonNull ShapeLinearLayout sllAgeLayout, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolBar, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull ConstraintLayout topLl, @NonNull AppCompatTextView tv2,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvAuthSubContent,
      @NonNull AppCompatTextView tvAuthTitle, @NonNull AppCompatTextView tvCountryCode,
      @NonNull AppCompatTextView tvFollowTxt, @NonNull AppCompatTextView tvId,
      @NonNull SvipColorNickView tvName, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvSomeNum, @NonNull AppCompatTextView tvStatusOnline,
      @NonNull View vInfoLine, @NonNull View view3, @NonNull View view4, @NonNull ViewPager2 vp2,
      @NonNull FitStatusBarView yqFsbv, @NonNull AppCompatImageView yqImgLiveProgress,
      @NonNull AppCompatImageView yqIvClose, @NonNull ConstraintLayout yqLayout1,
      @NonNull ShapeLinearLayout yqLlFollowLayout, @NonNull SvipColorNickView yqNameTv) {
    // Each field is assigned exactly once here. Being final, none can be rebound later, so the
    // binding's view set is fixed for its lifetime.
    this.rootView = rootView;
    this.appbar = appbar;
    this.avatarIv = avatarIv;
    this.bannerAvatar = bannerAvatar;
    this.circleIndicator = circleIndicator;
    this.clAuthLayout = clAuthLayout;
    this.clFindRoom = clFindRoom;
    this.clGoldMerchantLayout = clGoldMerchantLayout;
    this.clRealAuthLayout = clRealAuthLayout;
    this.coordinator = coordinator;
    this.cpHeadAvatarCp = cpHeadAvatarCp;
    this.cpHeadAvatarSelf = cpHeadAvatarSelf;
    this.cpIvCover = cpIvCover;
    this.cpSvgaGift = cpSvgaGift;
    this.cpVapCoverView = cpVapCoverView;
    this.cpVapGiftView = cpVapGiftView;
    this.cusLabelView = cusLabelView;
    this.cusMedalView = cusMedalView;
    this.cusTaillightView = cusTaillightView;
    this.ivAddImg = ivAddImg;
    this.ivAuthIcon = ivAuthIcon;
    this.ivChat = ivChat;
    this.ivCloseBlack = ivCloseBlack;
    this.ivEdit = ivEdit;
    this.ivFollowAddIcon = ivFollowAddIcon;
    this.ivGoldMerchant = ivGoldMerchant;
    this.ivIdCopy = ivIdCopy;
    this.ivIdLevelBg = ivIdLevelBg;
    this.ivMore = ivMore;
    this.ivNationalFlag = ivNationalFlag;
    this.ivRealAuth = ivRealAuth;
    this.ivRoom = ivRoom;
    this.ivSayHi = ivSayHi;
    this.ivSex = ivSex;
    this.llToAuthLayout = llToAuthLayout;
    this.operatorCl = operatorCl;
    this.sllAgeLayout = sllAgeLayout;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.topLl = topLl;
    this.tv2 = tv2;
    this.tvAge = tvAge;
    this.tvAuthSubContent = tvAuthSubContent;
    this.tvAuthTitle = tvAuthTitle;
    this.tvCountryCode = tvCountryCode;
    this.tvFollowTxt = tvFollowTxt;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRegion = tvRegion;
    this.tvSomeNum = tvSomeNum;
    this.tvStatusOnline = tvStatusOnline;
    this.vInfoLine = vInfoLine;
    this.view3 = view3;
    this.view4 = view4;
    this.vp2 = vp2;
    this.yqFsbv = yqFsbv;
    this.yqImgLiveProgress = yqImgLiveProgress;
    this.yqIvClose = yqIvClose;
    this.yqLayout1 = yqLayout1;
    this.yqLlFollowLayout = yqLlFollowLayout;
    this.yqNameTv = yqNameTv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Gives the ViewBinding contract the layout's root, for example for a caller to return as its
    // content view. It is the same object as the coordinator field.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching. With a null parent, LayoutInflater cannot
   * build layout params for the root from a parent, so the root's own layout_width and
   * layout_height are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static FraUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The resulting tree always goes through
   * bind, so a layout missing any required id fails here rather than later at first use.
   */
  @NonNull
  public static FraUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself (last argument false), but a non-null parent still lets
    // the inflater create matching layout params for the root. Attaching is then done explicitly
    // below, so the returned root is the layout's own root view and not the parent.
    View root = inflater.inflate(R.layout.fra_user_info, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this dereference throws a
      // NullPointerException after inflation has already happened.
      parent.addView(root);
    }
    // The same lookup path is used whether or not the root was attached, so both callers of
    // inflate share bind's checks and error message.
    return bind(root);
  }

  @NonNull
  public static FraUserInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break, it still contains the id that
    // failed, which is what the error message below reports.
    int id;
    // Labeled block used as a single exit for failure. Any break missingId skips the constructor
    // call and the return, and lands on the throw after the block. Reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView and returns null when no descendant
      // has this id. The generic result is cast to the declared local type on assignment, so a
      // view of an incompatible class with this id throws ClassCastException instead of returning
      // null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      // A missing view aborts the whole bind; no partially filled binding is ever returned.
      if (appbar == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      RoundedImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.banner_avatar;
      Banner bannerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (bannerAvatar == null) {
        break missingId;
      }

      id = R.id.circle_indicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.cl_auth_layout;
      ConstraintLayout clAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAuthLayout == null) {
        break missingId;
      }

      id = R.id.cl_find_room;
      ConstraintLayout clFindRoom = ViewBindings.findChildViewById(rootView, id);
      if (clFindRoom == null) {
        break missingId;
      }

      id = R.id.cl_gold_merchant_layout;
      ConstraintLayout clGoldMerchantLayout = ViewBindings.findChildViewById(rootView, id);
      if (clGoldMerchantLayout == null) {
        break missingId;
      }

      id = R.id.cl_real_auth_layout;
      ConstraintLayout clRealAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (clRealAuthLayout == null) {
        break missingId;
      }

      // Uses the root itself rather than a lookup, so there is no null check for it. The cast sits
      // between lookups, so a root that is not a CoordinatorLayout passes the first eight lookups
      // and then throws ClassCastException here, before the missing-id path can run.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.cp_head_avatar_cp;
      HeadWearImageView cpHeadAvatarCp = ViewBindings.findChildViewById(rootView, id);
      if (cpHeadAvatarCp == null) {
        break missingId;
      }

      id = R.id.cp_head_avatar_self;
      HeadWearImageView cpHeadAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (cpHeadAvatarSelf == null) {
        break missingId;
      }

      id = R.id.cp_iv_cover;
      AppCompatImageView cpIvCover = ViewBindings.findChildViewById(rootView, id);
      if (cpIvCover == null) {
        break missingId;
      }

      id = R.id.cp_svga_gift;
      SafeSVGAImageView cpSvgaGift = ViewBindings.findChildViewById(rootView, id);
      if (cpSvgaGift == null) {
        break missingId;
      }

      id = R.id.cp_vap_cover_view;
      SafeAnimView cpVapCoverView = ViewBindings.findChildViewById(rootView, id);
      if (cpVapCoverView == null) {
        break missingId;
      }

      id = R.id.cp_vap_gift_view;
      SafeAnimView cpVapGiftView = ViewBindings.findChildViewById(rootView, id);
      if (cpVapGiftView == null) {
        break missingId;
      }

      id = R.id.cus_label_view;
      CusLabelHorizontalView cusLabelView = ViewBindings.findChildViewById(rootView, id);
      if (cusLabelView == null) {
        break missingId;
      }

      id = R.id.cus_medal_view;
      CusMedalView cusMedalView = ViewBindings.findChildViewById(rootView, id);
      if (cusMedalView == null) {
        break missingId;
      }

      id = R.id.cus_taillight_view;
      CusTaillightView cusTaillightView = ViewBindings.findChildViewById(rootView, id);
      if (cusTaillightView == null) {
        break missingId;
      }

      id = R.id.iv_add_img;
      AutoMirroredImageView ivAddImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddImg == null) {
        break missingId;
      }

      id = R.id.iv_auth_icon;
      AutoMirroredImageView ivAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthIcon == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ShapeImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_close_black;
      AutoMirroredImageView ivCloseBlack = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseBlack == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      AutoMirroredImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_follow_add_icon;
      AppCompatImageView ivFollowAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_gold_merchant;
      AppCompatImageView ivGoldMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldMerchant == null) {
        break missingId;
      }

      id = R.id.iv_id_copy;
      AppCompatImageView ivIdCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIdCopy == null) {
        break missingId;
      }

      id = R.id.iv_id_level_bg;
      AppCompatImageView ivIdLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      AppCompatImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.iv_real_auth;
      AutoMirroredImageView ivRealAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivRealAuth == null) {
        break missingId;
      }

      id = R.id.iv_room;
      // Found as AppCompatTextView. The layout's view under iv_room must therefore be that class
      // or a subclass, or the assignment's cast fails.
      AppCompatTextView ivRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivRoom == null) {
        break missingId;
      }

      id = R.id.iv_say_hi;
      ShapeImageView ivSayHi = ViewBindings.findChildViewById(rootView, id);
      if (ivSayHi == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_to_auth_layout;
      ShapeLinearLayout llToAuthLayout = ViewBindings.findChildViewById(rootView, id);
      if (llToAuthLayout == null) {
        break missingId;
      }

      id = R.id.operator_cl;
      LinearLayout operatorCl = ViewBindings.findChildViewById(rootView, id);
      if (operatorCl == null) {
        break missingId;
      }

      id = R.id.sll_age_layout;
      ShapeLinearLayout sllAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllAgeLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_ll;
      ConstraintLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_2;
      AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_auth_sub_content;
      AppCompatTextView tvAuthSubContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSubContent == null) {
        break missingId;
      }

      id = R.id.tv_auth_title;
      AppCompatTextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_follow_txt;
      AppCompatTextView tvFollowTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTxt == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SvipColorNickView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_some_num;
      AppCompatTextView tvSomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeNum == null) {
        break missingId;
      }

      id = R.id.tv_status_online;
      AppCompatTextView tvStatusOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusOnline == null) {
        break missingId;
      }

      id = R.id.v_info_line;
      // Plain View type, so any widget class with this id is accepted. Only its absence can make
      // this step fail.
      View vInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (vInfoLine == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // This id comes from the R class of the com.misano.core package, not this module's. It only
      // resolves if the fra_user_info layout uses an id declared there.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // Back to this module's R class after the previous lookup. Only the yq_fsbv id above comes
      // from another module.
      id = R.id.yq_img_live_progress;
      AppCompatImageView yqImgLiveProgress = ViewBindings.findChildViewById(rootView, id);
      if (yqImgLiveProgress == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_layout1;
      ConstraintLayout yqLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (yqLayout1 == null) {
        break missingId;
      }

      id = R.id.yq_ll_follow_layout;
      ShapeLinearLayout yqLlFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqLlFollowLayout == null) {
        break missingId;
      }

      id = R.id.yq_name_tv;
      // The last lookup. If this succeeds, every one of the binding's views has been found and
      // none of the locals passed below can be null.
      SvipColorNickView yqNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yqNameTv == null) {
        break missingId;
      }

      // Passes the root twice: once as the cast rootView for getRoot and once as the already-cast
      // coordinator local. Both reach fields that refer to the same object.
      return new FraUserInfoBinding((CoordinatorLayout) rootView, appbar, avatarIv, bannerAvatar,
          circleIndicator, clAuthLayout, clFindRoom, clGoldMerchantLayout, clRealAuthLayout,
          coordinator, cpHeadAvatarCp, cpHeadAvatarSelf, cpIvCover, cpSvgaGift, cpVapCoverView,
          cpVapGiftView, cusLabelView, cusMedalView, cusTaillightView, ivAddImg, ivAuthIcon, ivChat,
          ivCloseBlack, ivEdit, ivFollowAddIcon, ivGoldMerchant, ivIdCopy, ivIdLevelBg, ivMore,
          ivNationalFlag, ivRealAuth, ivRoom, ivSayHi, ivSex, llToAuthLayout, operatorCl,
          sllAgeLayout, tabLayout, toolBar, toolbarLayout, topLl, tv2, tvAge, tvAuthSubContent,
          tvAuthTitle, tvCountryCode, tvFollowTxt, tvId, tvName, tvRegion, tvSomeNum, tvStatusOnline,
          vInfoLine, view3, view4, vp2, yqFsbv, yqImgLiveProgress, yqIvClose, yqLayout1,
          yqLlFollowLayout, yqNameTv);
    }
    // Reached only through a break. id holds the first id not found, and getResourceName turns it
    // into the "package:type/entry" form. For example, if the layout lacks avatar_iv but has
    // appbar, the search stops at the second lookup and the name ends in "id/avatar_iv".
    // getResourceName itself throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying the resource name, so a crash log
    // shows which layout id is missing without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
