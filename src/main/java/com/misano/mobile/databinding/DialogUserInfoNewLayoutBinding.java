/*
 * Binds the views of the dialog_user_info_new_layout resource to typed, final fields, so callers
 * reach each child without their own findViewById calls. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each of the 48 child ids in a fixed order and stops at the first
 * one that is absent, throwing an exception. Otherwise it passes every found view to the private
 * constructor. The resulting object holds only view references and performs no view updates
 * itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.view.CusGiftWallView;
import com.misano.mobile.view.CusLabelHorizontalView;
import com.misano.mobile.view.CusMedalView;
import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;
import com.misano.mobile.view.widget.HeadWearImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeView;
import com.yuanqi.hati.R;

/**
 * Instances are created only through bind, because the constructor is private, so every instance
 * has all of its view fields filled with views found under one root.
 */
public final class DialogUserInfoNewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the given
   * root to ConstraintLayout, so a layout whose top element is another type fails at that cast
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding never mixes views
   * from two inflations. If a view is later replaced in the hierarchy, the field still refers to
   * the old one.
   */
  @NonNull
  public final ShapeConstraintLayout clContentLayout;

  @NonNull
  public final ConstraintLayout clFamilyLayout;

  @NonNull
  public final HeadWearImageView cpHeadAvatarCp;

  @NonNull
  public final AppCompatTextView cpTvValue;

  @NonNull
  public final CusGiftWallView cusGiftWallReceived;

  @NonNull
  public final CusGiftWallView cusGiftWallSend;

  @NonNull
  public final CusLabelHorizontalView cusLabelView;

  @NonNull
  public final CusMedalView cusMedalView;

  @NonNull
  public final CusTaillightView cusTaillightView;

  /**
   * A ConstraintLayout Group is a helper that is not drawn itself; changing its visibility applies
   * to the views it references. It is still looked up by id like any other child, and a missing
   * Group fails bind the same way.
   */
  @NonNull
  public final Group groupFamily;

  @NonNull
  public final HeadWearImageView headerAvatar;

  @NonNull
  public final AppCompatImageView imgFullCard;

  @NonNull
  public final AutoMirroredImageView ivAiTa;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AutoMirroredImageView ivFamilyBg;

  @NonNull
  public final ShapeableImageView ivFamilyCover;

  @NonNull
  public final AutoMirroredImageView ivFollowOpt;

  @NonNull
  public final AutoMirroredImageView ivGift;

  @NonNull
  public final AppCompatImageView ivIdLevelBg;

  @NonNull
  public final AutoMirroredImageView ivMore;

  @NonNull
  public final AutoMirroredImageView ivMsg;

  @NonNull
  public final AppCompatImageView ivNationalFlag;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivSvipLevel;

  @NonNull
  public final ShapeRelativeLayout llAtLayout;

  @NonNull
  public final LinearLayoutCompat llBottomOptLayout;

  @NonNull
  public final ShapeRelativeLayout llFollowLayout;

  @NonNull
  public final ShapeConstraintLayout llGiftLayout;

  @NonNull
  public final LinearLayoutCompat llGiftWallLayout;

  @NonNull
  public final LinearLayoutCompat llInfoLayout;

  @NonNull
  public final ShapeRelativeLayout llMsgLayout;

  @NonNull
  public final LinearLayoutCompat llVipAndXxLayout;

  @NonNull
  public final ShapeLinearLayout sllAgeLayout;

  @NonNull
  public final ShapeView svVGift;

  @NonNull
  public final ConstraintLayout topContentLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvFamilyId;

  @NonNull
  public final AppCompatTextView tvFamilyLevel;

  @NonNull
  public final AppCompatTextView tvFamilyName;

  @NonNull
  public final AppCompatTextView tvGift;

  @NonNull
  public final AppCompatTextView tvSomeNum;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final SvipColorNickView tvUserName;

  @NonNull
  public final UserLabelView userLabelView;

  @NonNull
  public final View vContentTopLine;

  @NonNull
  public final View vPlaceholderArea;

  @NonNull
  public final View vPointTop;

  @NonNull
  public final AppCompatImageView yqImgAuth;

  /**
   * Takes the root plus all 48 children in the same order as the lookups in bind. Many
   * neighbouring parameters share a type, such as the runs of AutoMirroredImageView or
   * AppCompatTextView, so swapping two arguments still compiles and binds a view to the wrong
   * field.
   */
  private DialogUserInfoNewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentLayout, @NonNull ConstraintLayout clFamilyLayout,
      @NonNull HeadWearImageView cpHeadAvatarCp, @NonNull AppCompatTextView cpTvValue,
      @NonNull CusGiftWallView cusGiftWallReceived, @NonNull CusGiftWallView cusGiftWallSend,
      @NonNull CusLabelHorizontalView cusLabelView, @NonNull CusMedalView cusMedalView,
      @NonNull CusTaillightView cusTaillightView, @NonNull Group groupFamily,
      @NonNull HeadWearImageView headerAvatar, @NonNull AppCompatImageView imgFullCard,
      @NonNull AutoMirroredImageView ivAiTa, @NonNull AppCompatImageView ivBg,
      @NonNull AutoMirroredImageView ivFamilyBg, @NonNull ShapeableImageView ivFamilyCover,
      @NonNull AutoMirroredImageView ivFollowOpt, @NonNull AutoMirroredImageView ivGift,
      @NonNull AppCompatImageView ivIdLevelBg, @NonNull AutoMirroredImageView ivMore,
      @NonNull AutoMirroredImageView ivMsg, @NonNull AppCompatImageView ivNationalFlag,
      @NonNull AppCompatImageView ivSex, @NonNull AppCompatImageView ivSvipLevel,
      @NonNull ShapeRelativeLayout llAtLayout, @NonNull LinearLayoutCompat llBottomOptLayout,
      @NonNull ShapeRelativeLayout llFollowLayout, @NonNull ShapeConstraintLayout llGiftLayout,
      @NonNull LinearLayoutCompat llGiftWallLayout, @NonNull LinearLayoutCompat llInfoLayout,
      @NonNull ShapeRelativeLayout llMsgLayout, @NonNull LinearLayoutCompat llVipAndXxLayout,
      @NonNull ShapeLinearLayout sllAgeLayout, @NonNull ShapeView svVGift,
      @NonNull ConstraintLayout topContentLayout, @NonNull AppCompatTextView tvAge,
      @NonNull AppCompatTextView tvFamilyId, @NonNull AppCompatTextView tvFamilyLevel,
      @NonNull AppCompatTextView tvFamilyName, @NonNull AppCompatTextView tvGift,
      @NonNull AppCompatTextView tvSomeNum, @NonNull AppCompatTextView tvUserId,
      @NonNull SvipColorNickView tvUserName, @NonNull UserLabelView userLabelView,
      @NonNull View vContentTopLine, @NonNull View vPlaceholderArea, @NonNull View vPointTop,
      @NonNull AppCompatImageView yqImgAuth) {
    // Plain field copies with no checks of their own. bind, the only caller within this class, has
    // already rejected null for every argument before calling here.
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.clFamilyLayout = clFamilyLayout;
    this.cpHeadAvatarCp = cpHeadAvatarCp;
    this.cpTvValue = cpTvValue;
    this.cusGiftWallReceived = cusGiftWallReceived;
    this.cusGiftWallSend = cusGiftWallSend;
    this.cusLabelView = cusLabelView;
    this.cusMedalView = cusMedalView;
    this.cusTaillightView = cusTaillightView;
    this.groupFamily = groupFamily;
    this.headerAvatar = headerAvatar;
    this.imgFullCard = imgFullCard;
    this.ivAiTa = ivAiTa;
    this.ivBg = ivBg;
    this.ivFamilyBg = ivFamilyBg;
    this.ivFamilyCover = ivFamilyCover;
    this.ivFollowOpt = ivFollowOpt;
    this.ivGift = ivGift;
    this.ivIdLevelBg = ivIdLevelBg;
    this.ivMore = ivMore;
    this.ivMsg = ivMsg;
    this.ivNationalFlag = ivNationalFlag;
    this.ivSex = ivSex;
    this.ivSvipLevel = ivSvipLevel;
    this.llAtLayout = llAtLayout;
    this.llBottomOptLayout = llBottomOptLayout;
    this.llFollowLayout = llFollowLayout;
    this.llGiftLayout = llGiftLayout;
    this.llGiftWallLayout = llGiftWallLayout;
    this.llInfoLayout = llInfoLayout;
    this.llMsgLayout = llMsgLayout;
    this.llVipAndXxLayout = llVipAndXxLayout;
    this.sllAgeLayout = sllAgeLayout;
    this.svVGift = svVGift;
    this.topContentLayout = topContentLayout;
    this.tvAge = tvAge;
    this.tvFamilyId = tvFamilyId;
    this.tvFamilyLevel = tvFamilyLevel;
    this.tvFamilyName = tvFamilyName;
    this.tvGift = tvGift;
    this.tvSomeNum = tvSomeNum;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.userLabelView = userLabelView;
    this.vContentTopLine = vContentTopLine;
    this.vPlaceholderArea = vPlaceholderArea;
    this.vPointTop = vPointTop;
    this.yqImgAuth = yqImgAuth;
  }

  /**
   * Returns the same root instance on every call: the view that bind was given, and the one to add
   * to a dialog or window.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to generate layout parameters from. As a
   * result, the layout_ attributes on the root element are not applied until the view is added to
   * a parent that supplies its own.
   */
  @NonNull
  public static DialogUserInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static DialogUserInfoNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout root itself
    // rather than parent. A non-null parent is still used to build layout parameters for root, and
    // addView then keeps them.
    View root = inflater.inflate(R.layout.dialog_user_info_new_layout, parent, false);
    // Attachment happens before bind runs, so if bind throws, root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches beneath root and does not depend on whether root has a parent, so attached and
    // detached roots are handled alike.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for example one produced by an inflater
   * elsewhere. rootView must be a ConstraintLayout containing every child id, or an exception is
   * thrown.
   */
  @NonNull
  public static DialogUserInfoNewLayoutBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its id.
    int id;
    // The labeled block lets each failed lookup break straight past the return to the error path
    // after the block. id always holds the id of the lookup in progress, so after a break it names
    // the view that was not found.
    missingId: {
      // Lookups run in alphabetical order of id name. When several views are absent, the error
      // names the one whose id sorts first.
      id = R.id.cl_content_layout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches. Its generic result is cast to the declared local
      // type at this assignment, so a view with the right id but a different class fails with a
      // ClassCastException instead of reaching the null check.
      ShapeConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.cl_family_layout;
      ConstraintLayout clFamilyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFamilyLayout == null) {
        break missingId;
      }

      id = R.id.cp_head_avatar_cp;
      HeadWearImageView cpHeadAvatarCp = ViewBindings.findChildViewById(rootView, id);
      if (cpHeadAvatarCp == null) {
        break missingId;
      }

      id = R.id.cp_tv_value;
      AppCompatTextView cpTvValue = ViewBindings.findChildViewById(rootView, id);
      if (cpTvValue == null) {
        break missingId;
      }

      id = R.id.cus_gift_wall_received;
      CusGiftWallView cusGiftWallReceived = ViewBindings.findChildViewById(rootView, id);
      if (cusGiftWallReceived == null) {
        break missingId;
      }

      id = R.id.cus_gift_wall_send;
      CusGiftWallView cusGiftWallSend = ViewBindings.findChildViewById(rootView, id);
      if (cusGiftWallSend == null) {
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

      id = R.id.group_family;
      Group groupFamily = ViewBindings.findChildViewById(rootView, id);
      if (groupFamily == null) {
        break missingId;
      }

      id = R.id.header_avatar;
      HeadWearImageView headerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (headerAvatar == null) {
        break missingId;
      }

      id = R.id.img_full_card;
      AppCompatImageView imgFullCard = ViewBindings.findChildViewById(rootView, id);
      if (imgFullCard == null) {
        break missingId;
      }

      id = R.id.iv_ai_ta;
      AutoMirroredImageView ivAiTa = ViewBindings.findChildViewById(rootView, id);
      if (ivAiTa == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_family_bg;
      AutoMirroredImageView ivFamilyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyBg == null) {
        break missingId;
      }

      id = R.id.iv_family_cover;
      ShapeableImageView ivFamilyCover = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyCover == null) {
        break missingId;
      }

      id = R.id.iv_follow_opt;
      AutoMirroredImageView ivFollowOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowOpt == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AutoMirroredImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_id_level_bg;
      AppCompatImageView ivIdLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AutoMirroredImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      AutoMirroredImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_national_flag;
      AppCompatImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalFlag == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_svip_level;
      AppCompatImageView ivSvipLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSvipLevel == null) {
        break missingId;
      }

      id = R.id.ll_at_layout;
      ShapeRelativeLayout llAtLayout = ViewBindings.findChildViewById(rootView, id);
      if (llAtLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_opt_layout;
      LinearLayoutCompat llBottomOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomOptLayout == null) {
        break missingId;
      }

      id = R.id.ll_follow_layout;
      ShapeRelativeLayout llFollowLayout = ViewBindings.findChildViewById(rootView, id);
      if (llFollowLayout == null) {
        break missingId;
      }

      id = R.id.ll_gift_layout;
      ShapeConstraintLayout llGiftLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGiftLayout == null) {
        break missingId;
      }

      id = R.id.ll_gift_wall_layout;
      LinearLayoutCompat llGiftWallLayout = ViewBindings.findChildViewById(rootView, id);
      if (llGiftWallLayout == null) {
        break missingId;
      }

      id = R.id.ll_info_layout;
      LinearLayoutCompat llInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (llInfoLayout == null) {
        break missingId;
      }

      id = R.id.ll_msg_layout;
      ShapeRelativeLayout llMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMsgLayout == null) {
        break missingId;
      }

      id = R.id.ll_vip_and_xx_layout;
      LinearLayoutCompat llVipAndXxLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVipAndXxLayout == null) {
        break missingId;
      }

      id = R.id.sll_age_layout;
      ShapeLinearLayout sllAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllAgeLayout == null) {
        break missingId;
      }

      id = R.id.sv_v_gift;
      ShapeView svVGift = ViewBindings.findChildViewById(rootView, id);
      if (svVGift == null) {
        break missingId;
      }

      id = R.id.top_content_layout;
      ConstraintLayout topContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (topContentLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_family_id;
      AppCompatTextView tvFamilyId = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyId == null) {
        break missingId;
      }

      id = R.id.tv_family_level;
      AppCompatTextView tvFamilyLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLevel == null) {
        break missingId;
      }

      id = R.id.tv_family_name;
      AppCompatTextView tvFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyName == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      AppCompatTextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_some_num;
      AppCompatTextView tvSomeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSomeNum == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // tvUserName is declared as SvipColorNickView rather than a plain text view class, so the
      // element with this id must be that custom type for the cast to succeed.
      id = R.id.tv_user_name;
      SvipColorNickView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.user_label_view;
      UserLabelView userLabelView = ViewBindings.findChildViewById(rootView, id);
      if (userLabelView == null) {
        break missingId;
      }

      id = R.id.v_content_top_line;
      View vContentTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vContentTopLine == null) {
        break missingId;
      }

      id = R.id.v_placeholder_area;
      View vPlaceholderArea = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholderArea == null) {
        break missingId;
      }

      id = R.id.v_point_top;
      View vPointTop = ViewBindings.findChildViewById(rootView, id);
      if (vPointTop == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means all 48 locals are non-null and of their
      // declared types.
      id = R.id.yq_img_auth;
      AppCompatImageView yqImgAuth = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAuth == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found. A missing child is
      // therefore reported before a wrong root type would be detected.
      return new DialogUserInfoNewLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          clFamilyLayout, cpHeadAvatarCp, cpTvValue, cusGiftWallReceived, cusGiftWallSend,
          cusLabelView, cusMedalView, cusTaillightView, groupFamily, headerAvatar, imgFullCard,
          ivAiTa, ivBg, ivFamilyBg, ivFamilyCover, ivFollowOpt, ivGift, ivIdLevelBg, ivMore, ivMsg,
          ivNationalFlag, ivSex, ivSvipLevel, llAtLayout, llBottomOptLayout, llFollowLayout,
          llGiftLayout, llGiftWallLayout, llInfoLayout, llMsgLayout, llVipAndXxLayout,
          sllAgeLayout, svVGift, topContentLayout, tvAge, tvFamilyId, tvFamilyLevel, tvFamilyName,
          tvGift, tvSomeNum, tvUserId, tvUserName, userLabelView, vContentTopLine, vPlaceholderArea,
          vPointTop, yqImgAuth);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form. For example, if cl_content_layout is found but cl_family_layout is
    // not, id is R.id.cl_family_layout and the message ends in id/cl_family_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, which keeps the @NonNull return
    // contract. Code that binds views from another layout must be ready to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
