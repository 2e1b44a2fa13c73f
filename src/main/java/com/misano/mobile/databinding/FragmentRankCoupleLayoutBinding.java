/*
 * Wraps the inflated couple ranking layout, whose top element is a SmartRefreshLayout, in an
 * object with one final field per required view. inflate builds the tree and calls bind. bind
 * looks up each child by id, wraps the included my-lover section in its own
 * ItemRankCoupleLayoutBinding, and passes everything to the private constructor. The root serves
 * twice, as getRoot() and as the refreshLayout field, so both names reach the same object. A
 * missing child makes bind throw, so callers never receive a partly filled binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.ui.rank.RankPageCountdownView;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

/**
 * Only bind creates instances; the 23 non-root fields are set once and never reassigned.
 */
public final class FragmentRankCoupleLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as SmartRefreshLayout so callers can use its methods without
   * casting.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatarOneMan;

  @NonNull
  public final ShapeableImageView imgAvatarOneWoman;

  @NonNull
  public final ShapeableImageView imgAvatarThreeMan;

  @NonNull
  public final ShapeableImageView imgAvatarThreeWoman;

  @NonNull
  public final ShapeableImageView imgAvatarTwoMan;

  @NonNull
  public final ShapeableImageView imgAvatarTwoWoman;

  /**
   * Holds the binding of the included layout rather than a View; the included views are reached
   * through that object's own fields.
   */
  @NonNull
  public final ItemRankCoupleLayoutBinding includeMyLover;

  @NonNull
  public final AppCompatImageView ivGiftIconOne;

  @NonNull
  public final AppCompatImageView ivGiftIconThree;

  @NonNull
  public final AppCompatImageView ivGiftIconTwo;

  @NonNull
  public final AutoMirroredImageView ivRankBg1;

  @NonNull
  public final AutoMirroredImageView ivRankBg2;

  @NonNull
  public final AutoMirroredImageView ivRankBg3;

  @NonNull
  public final AppCompatImageView ivTopIcon;

  @NonNull
  public final RankPageCountdownView rankTvTime;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Not a separate child: bind fills it with the root, so it is the same object getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvMyLoverEmpty;

  @NonNull
  public final AppCompatTextView tvOneContent;

  @NonNull
  public final AppCompatTextView tvThreeContent;

  @NonNull
  public final AppCompatTextView tvTimeDes;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final AppCompatTextView tvTwoContent;

  /**
   * Takes rootView and refreshLayout as separate parameters, although bind always passes the same
   * object for both.
   */
  private FragmentRankCoupleLayoutBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ShapeableImageView imgAvatarOneMan, @NonNull ShapeableImageView imgAvatarOneWoman,
      @NonNull ShapeableImageView imgAvatarThreeMan, @NonNull ShapeableImageView imgAvatarThreeWoman,
      @NonNull ShapeableImageView imgAvatarTwoMan, @NonNull ShapeableImageView imgAvatarTwoWoman,
      @NonNull ItemRankCoupleLayoutBinding includeMyLover, @NonNull AppCompatImageView ivGiftIconOne,
      @NonNull AppCompatImageView ivGiftIconThree, @NonNull AppCompatImageView ivGiftIconTwo,
      @NonNull AutoMirroredImageView ivRankBg1, @NonNull AutoMirroredImageView ivRankBg2,
      @NonNull AutoMirroredImageView ivRankBg3, @NonNull AppCompatImageView ivTopIcon,
      @NonNull RankPageCountdownView rankTvTime, @NonNull RecyclerView rcv,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ShapeTextView tvMyLoverEmpty,
      @NonNull AppCompatTextView tvOneContent, @NonNull AppCompatTextView tvThreeContent,
      @NonNull AppCompatTextView tvTimeDes, @NonNull AppCompatTextView tvTopTitle,
      @NonNull AppCompatTextView tvTwoContent) {
    this.rootView = rootView;
    this.imgAvatarOneMan = imgAvatarOneMan;
    this.imgAvatarOneWoman = imgAvatarOneWoman;
    this.imgAvatarThreeMan = imgAvatarThreeMan;
    this.imgAvatarThreeWoman = imgAvatarThreeWoman;
    this.imgAvatarTwoMan = imgAvatarTwoMan;
    this.imgAvatarTwoWoman = imgAvatarTwoWoman;
    this.includeMyLover = includeMyLover;
    this.ivGiftIconOne = ivGiftIconOne;
    this.ivGiftIconThree = ivGiftIconThree;
    this.ivGiftIconTwo = ivGiftIconTwo;
    this.ivRankBg1 = ivRankBg1;
    this.ivRankBg2 = ivRankBg2;
    this.ivRankBg3 = ivRankBg3;
    this.ivTopIcon = ivTopIcon;
    this.rankTvTime = rankTvTime;
    this.rcv = rcv;
    this.refreshLayout = refreshLayout;
    this.tvMyLoverEmpty = tvMyLoverEmpty;
    this.tvOneContent = tvOneContent;
    this.tvThreeContent = tvThreeContent;
    this.tvTimeDes = tvTimeDes;
    this.tvTopTitle = tvTopTitle;
    this.tvTwoContent = tvTwoContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankCoupleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's own layout_ attributes from the XML are not applied; the
    // caller supplies layout params when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankCoupleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to derive layout params; attaching is done below, so bind receives the
    // inflated root and not the parent that attachToRoot true would return.
    View root = inflater.inflate(R.layout.fragment_rank_couple_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // Runs after the root has been attached, so when bind throws over a missing view the root
    // stays inside parent.
    return bind(root);
  }

  /**
   * Runs 22 lookups in a fixed order and reports only the first missing id; refreshLayout needs no
   * lookup because it is the root.
   */
  @NonNull
  public static FragmentRankCoupleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception below.
    int id;
    // Every failed lookup breaks out of this block to the exception code below; success leaves it
    // only through the return.
    missingId: {
      id = R.id.img_avatar_one_man;
      ShapeableImageView imgAvatarOneMan = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarOneMan == null) {
        break missingId;
      }

      id = R.id.img_avatar_one_woman;
      ShapeableImageView imgAvatarOneWoman = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarOneWoman == null) {
        break missingId;
      }

      id = R.id.img_avatar_three_man;
      ShapeableImageView imgAvatarThreeMan = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarThreeMan == null) {
        break missingId;
      }

      id = R.id.img_avatar_three_woman;
      ShapeableImageView imgAvatarThreeWoman = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarThreeWoman == null) {
        break missingId;
      }

      id = R.id.img_avatar_two_man;
      ShapeableImageView imgAvatarTwoMan = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarTwoMan == null) {
        break missingId;
      }

      id = R.id.img_avatar_two_woman;
      ShapeableImageView imgAvatarTwoWoman = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarTwoWoman == null) {
        break missingId;
      }

      id = R.id.include_my_lover;
      // Found as a plain View because only the included root is needed here; its typed children
      // come from the nested bind call.
      View includeMyLover = ViewBindings.findChildViewById(rootView, id);
      if (includeMyLover == null) {
        break missingId;
      }
      // The included view becomes the root of its own binding object, and that object, not the
      // view, is passed to the constructor.
      ItemRankCoupleLayoutBinding binding_includeMyLover = ItemRankCoupleLayoutBinding.bind(includeMyLover);

      id = R.id.iv_gift_icon_one;
      AppCompatImageView ivGiftIconOne = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIconOne == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon_three;
      AppCompatImageView ivGiftIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIconThree == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon_two;
      AppCompatImageView ivGiftIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIconTwo == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_1;
      AutoMirroredImageView ivRankBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg1 == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_2;
      AutoMirroredImageView ivRankBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg2 == null) {
        break missingId;
      }

      id = R.id.iv_rank_bg_3;
      AutoMirroredImageView ivRankBg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRankBg3 == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      AppCompatImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      // The same id names appear in the contribution layout; each bind searches only under the
      // root it is given, so the two trees do not interfere.
      id = R.id.rank_tv_time;
      RankPageCountdownView rankTvTime = ViewBindings.findChildViewById(rootView, id);
      if (rankTvTime == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // The refresh layout is the root, so it is cast rather than searched for; a root of another
      // type throws ClassCastException here, before the remaining views are checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_my_lover_empty;
      ShapeTextView tvMyLoverEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLoverEmpty == null) {
        break missingId;
      }

      id = R.id.tv_one_content;
      AppCompatTextView tvOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOneContent == null) {
        break missingId;
      }

      id = R.id.tv_three_content;
      AppCompatTextView tvThreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThreeContent == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      AppCompatTextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 22 looked-up views exist.
      id = R.id.tv_two_content;
      AppCompatTextView tvTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoContent == null) {
        break missingId;
      }

      // The same rootView is cast again and passed both as the root and as refreshLayout.
      return new FragmentRankCoupleLayoutBinding((SmartRefreshLayout) rootView, imgAvatarOneMan,
          imgAvatarOneWoman, imgAvatarThreeMan, imgAvatarThreeWoman, imgAvatarTwoMan,
          imgAvatarTwoWoman, binding_includeMyLover, ivGiftIconOne, ivGiftIconThree, ivGiftIconTwo,
          ivRankBg1, ivRankBg2, ivRankBg3, ivTopIcon, rankTvTime, rcv, refreshLayout, tvMyLoverEmpty,
          tvOneContent, tvThreeContent, tvTimeDes, tvTopTitle, tvTwoContent);
    }
    // id holds the failed lookup's value, for example R.id.tv_top_title if only that view is
    // absent, and getResourceName turns it into the package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
