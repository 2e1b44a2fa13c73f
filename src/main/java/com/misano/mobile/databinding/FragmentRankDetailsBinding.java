/*
 * Binds the views of the fragment_rank_details layout into one object of typed, final fields, so
 * callers don't repeat id lookups. An instance comes either from inflate, which inflates the
 * layout and hands its root to bind, or from bind called directly on a root that is already
 * inflated. bind looks up each required child by id in a fixed order, wraps the included row in
 * its own ItemRankListBinding, and passes everything to the private constructor. The first id that
 * can't be found stops binding with an exception that names it. The root must be a
 * SmartRefreshLayout, and it is exposed both through getRoot and through the refreshLayout field.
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
import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class FragmentRankDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given, so it is the very same
   * object as refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final CusTaillightView cusTaillightViewOne;

  @NonNull
  public final CusTaillightView cusTaillightViewThree;

  @NonNull
  public final CusTaillightView cusTaillightViewTwo;

  @NonNull
  public final ShapeableImageView imgAvatarOne;

  @NonNull
  public final ShapeableImageView imgAvatarThree;

  @NonNull
  public final ShapeableImageView imgAvatarTwo;

  /**
   * Holds a nested binding for the included layout, not a raw view; that binding's own fields
   * reach the views inside the include.
   */
  @NonNull
  public final ItemRankListBinding includeMyRank;

  @NonNull
  public final AppCompatImageView ivIconOne;

  @NonNull
  public final AppCompatImageView ivIconThree;

  @NonNull
  public final AppCompatImageView ivIconTow;

  @NonNull
  public final AutoMirroredImageView ivRankBg1;

  @NonNull
  public final AutoMirroredImageView ivRankBg2;

  @NonNull
  public final AutoMirroredImageView ivRankBg3;

  @NonNull
  public final AppCompatImageView ivTopIcon;

  /**
   * Found with the shared com.misano.core id rather than this module's own id, as bind shows.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is always the same instance that
   * getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvGoldOne;

  @NonNull
  public final AppCompatTextView tvGoldThree;

  @NonNull
  public final AppCompatTextView tvGoldTwo;

  @NonNull
  public final SvipColorNickView tvNickOne;

  @NonNull
  public final SvipColorNickView tvNickThree;

  @NonNull
  public final SvipColorNickView tvNickTwo;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final UserLabelView userLabelOne;

  @NonNull
  public final UserLabelView userLabelThree;

  @NonNull
  public final UserLabelView userLabelTwo;

  @NonNull
  public final View viewRadiusBg;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the constructor
   * just stores references and makes no checks of its own.
   */
  private FragmentRankDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull CusTaillightView cusTaillightViewOne, @NonNull CusTaillightView cusTaillightViewThree,
      @NonNull CusTaillightView cusTaillightViewTwo, @NonNull ShapeableImageView imgAvatarOne,
      @NonNull ShapeableImageView imgAvatarThree, @NonNull ShapeableImageView imgAvatarTwo,
      @NonNull ItemRankListBinding includeMyRank, @NonNull AppCompatImageView ivIconOne,
      @NonNull AppCompatImageView ivIconThree, @NonNull AppCompatImageView ivIconTow,
      @NonNull AutoMirroredImageView ivRankBg1, @NonNull AutoMirroredImageView ivRankBg2,
      @NonNull AutoMirroredImageView ivRankBg3, @NonNull AppCompatImageView ivTopIcon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AppCompatTextView tvGoldOne, @NonNull AppCompatTextView tvGoldThree,
      @NonNull AppCompatTextView tvGoldTwo, @NonNull SvipColorNickView tvNickOne,
      @NonNull SvipColorNickView tvNickThree, @NonNull SvipColorNickView tvNickTwo,
      @NonNull AppCompatTextView tvTopTitle, @NonNull UserLabelView userLabelOne,
      @NonNull UserLabelView userLabelThree, @NonNull UserLabelView userLabelTwo,
      @NonNull View viewRadiusBg) {
    this.rootView = rootView;
    this.cusTaillightViewOne = cusTaillightViewOne;
    this.cusTaillightViewThree = cusTaillightViewThree;
    this.cusTaillightViewTwo = cusTaillightViewTwo;
    this.imgAvatarOne = imgAvatarOne;
    this.imgAvatarThree = imgAvatarThree;
    this.imgAvatarTwo = imgAvatarTwo;
    this.includeMyRank = includeMyRank;
    this.ivIconOne = ivIconOne;
    this.ivIconThree = ivIconThree;
    this.ivIconTow = ivIconTow;
    this.ivRankBg1 = ivRankBg1;
    this.ivRankBg2 = ivRankBg2;
    this.ivRankBg3 = ivRankBg3;
    this.ivTopIcon = ivTopIcon;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvGoldOne = tvGoldOne;
    this.tvGoldThree = tvGoldThree;
    this.tvGoldTwo = tvGoldTwo;
    this.tvNickOne = tvNickOne;
    this.tvNickThree = tvNickThree;
    this.tvNickTwo = tvNickTwo;
    this.tvTopTitle = tvTopTitle;
    this.userLabelOne = userLabelOne;
    this.userLabelThree = userLabelThree;
    this.userLabelTwo = userLabelTwo;
    this.viewRadiusBg = viewRadiusBg;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached hierarchy with no parent, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentRankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root instead
    // of the parent, which bind needs; attaching is then done by hand below. The parent is still
    // passed so that the layout params from the XML are resolved against it.
    View root = inflater.inflate(R.layout.fragment_rank_details, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The id variable is set before each lookup, so after a break it still holds the id that
    // failed, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.cus_taillight_view_one;
      CusTaillightView cusTaillightViewOne = ViewBindings.findChildViewById(rootView, id);
      if (cusTaillightViewOne == null) {
        break missingId;
      }

      id = R.id.cus_taillight_view_three;
      CusTaillightView cusTaillightViewThree = ViewBindings.findChildViewById(rootView, id);
      if (cusTaillightViewThree == null) {
        break missingId;
      }

      id = R.id.cus_taillight_view_two;
      CusTaillightView cusTaillightViewTwo = ViewBindings.findChildViewById(rootView, id);
      if (cusTaillightViewTwo == null) {
        break missingId;
      }

      id = R.id.img_avatar_one;
      ShapeableImageView imgAvatarOne = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarOne == null) {
        break missingId;
      }

      id = R.id.img_avatar_three;
      ShapeableImageView imgAvatarThree = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarThree == null) {
        break missingId;
      }

      id = R.id.img_avatar_two;
      ShapeableImageView imgAvatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatarTwo == null) {
        break missingId;
      }

      // The include is found as a plain View first, and its null check must come before
      // ItemRankListBinding.bind, which receives the included layout's root.
      id = R.id.include_my_rank;
      View includeMyRank = ViewBindings.findChildViewById(rootView, id);
      if (includeMyRank == null) {
        break missingId;
      }
      ItemRankListBinding binding_includeMyRank = ItemRankListBinding.bind(includeMyRank);

      id = R.id.iv_icon_one;
      AppCompatImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
      if (ivIconOne == null) {
        break missingId;
      }

      id = R.id.iv_icon_three;
      AppCompatImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThree == null) {
        break missingId;
      }

      id = R.id.iv_icon_tow;
      AppCompatImageView ivIconTow = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTow == null) {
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

      // This id comes from the com.misano.core resource class, not this module's R. The layout must
      // tag its list with that shared id, or the lookup fails and bind throws.
      id = com.misano.core.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than looked up; a root of any
      // other type fails here with ClassCastException instead of the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_gold_one;
      AppCompatTextView tvGoldOne = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldOne == null) {
        break missingId;
      }

      id = R.id.tv_gold_three;
      AppCompatTextView tvGoldThree = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldThree == null) {
        break missingId;
      }

      id = R.id.tv_gold_two;
      AppCompatTextView tvGoldTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTwo == null) {
        break missingId;
      }

      id = R.id.tv_nick_one;
      SvipColorNickView tvNickOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNickOne == null) {
        break missingId;
      }

      id = R.id.tv_nick_three;
      SvipColorNickView tvNickThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNickThree == null) {
        break missingId;
      }

      id = R.id.tv_nick_two;
      SvipColorNickView tvNickTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTwo == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.user_label_one;
      UserLabelView userLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (userLabelOne == null) {
        break missingId;
      }

      id = R.id.user_label_three;
      UserLabelView userLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (userLabelThree == null) {
        break missingId;
      }

      id = R.id.user_label_two;
      UserLabelView userLabelTwo = ViewBindings.findChildViewById(rootView, id);
      if (userLabelTwo == null) {
        break missingId;
      }

      id = R.id.view_radius_bg;
      View viewRadiusBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRadiusBg == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded; the root is cast again here for the
      // rootView field.
      return new FragmentRankDetailsBinding((SmartRefreshLayout) rootView, cusTaillightViewOne,
          cusTaillightViewThree, cusTaillightViewTwo, imgAvatarOne, imgAvatarThree, imgAvatarTwo,
          binding_includeMyRank, ivIconOne, ivIconThree, ivIconTow, ivRankBg1, ivRankBg2, ivRankBg3,
          ivTopIcon, recyclerView, refreshLayout, tvGoldOne, tvGoldThree, tvGoldTwo, tvNickOne,
          tvNickThree, tvNickTwo, tvTopTitle, userLabelOne, userLabelThree, userLabelTwo,
          viewRadiusBg);
    }
    // Example: if tv_gold_one and tv_gold_three are found but tv_gold_two is absent, id still
    // holds R.id.tv_gold_two, the message names that entry, and the lookups after it never run;
    // only the first missing view in this order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not an inflation error, so callers see a missing layout id
    // as an NPE that carries this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
