/*
 * Binds the item_room_rank_list layout, a ConstraintLayout root with nine required children: a tag
 * container, rank and gold text, an avatar, several images, a nick view and a CusTaillightView.
 * Callers use inflate to create and optionally attach the view, or bind to wrap a view that is
 * already inflated. Both paths end in bind, which resolves every child id in declaration order and
 * throws on the first one that is absent.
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

import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.widget.HeadWearImageView;
import com.yuanqi.hati.R;

public final class ItemRoomRankListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose covariant return type gives callers a
   * ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTagLayout;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final CusTaillightView yqCusTaillightView;

  @NonNull
  public final HeadWearImageView yqImgAvatar;

  @NonNull
  public final AppCompatImageView yqImgGold;

  @NonNull
  public final AppCompatImageView yqImgTag;

  @NonNull
  public final AppCompatImageView yqImgVip;

  @NonNull
  public final AppCompatTextView yqTvGold;

  @NonNull
  public final SvipColorNickView yqTvNick;

  private ItemRoomRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTagLayout, @NonNull AppCompatTextView tvRank,
      @NonNull CusTaillightView yqCusTaillightView, @NonNull HeadWearImageView yqImgAvatar,
      @NonNull AppCompatImageView yqImgGold, @NonNull AppCompatImageView yqImgTag,
      @NonNull AppCompatImageView yqImgVip, @NonNull AppCompatTextView yqTvGold,
      @NonNull SvipColorNickView yqTvNick) {
    this.rootView = rootView;
    this.llTagLayout = llTagLayout;
    this.tvRank = tvRank;
    this.yqCusTaillightView = yqCusTaillightView;
    this.yqImgAvatar = yqImgAvatar;
    this.yqImgGold = yqImgGold;
    this.yqImgTag = yqImgTag;
    this.yqImgVip = yqImgVip;
    this.yqTvGold = yqTvGold;
    this.yqTvNick = yqTvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout_ attributes on the root element are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_rank_list, parent, false);
    // addView is called on parent here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches beneath rootView. Its
    // generic result is cast to each local's declared type, so a view found under an id but of
    // another class throws ClassCastException at the assignment rather than breaking out.
    missingId: {
      id = R.id.ll_tag_layout;
      LinearLayout llTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTagLayout == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.yq_cus_taillight_view;
      CusTaillightView yqCusTaillightView = ViewBindings.findChildViewById(rootView, id);
      if (yqCusTaillightView == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar;
      HeadWearImageView yqImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatar == null) {
        break missingId;
      }

      id = R.id.yq_img_gold;
      AppCompatImageView yqImgGold = ViewBindings.findChildViewById(rootView, id);
      if (yqImgGold == null) {
        break missingId;
      }

      id = R.id.yq_img_tag;
      AppCompatImageView yqImgTag = ViewBindings.findChildViewById(rootView, id);
      if (yqImgTag == null) {
        break missingId;
      }

      id = R.id.yq_img_vip;
      AppCompatImageView yqImgVip = ViewBindings.findChildViewById(rootView, id);
      if (yqImgVip == null) {
        break missingId;
      }

      id = R.id.yq_tv_gold;
      AppCompatTextView yqTvGold = ViewBindings.findChildViewById(rootView, id);
      if (yqTvGold == null) {
        break missingId;
      }

      id = R.id.yq_tv_nick;
      SvipColorNickView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      // The root is cast only once all nine children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view exception.
      return new ItemRoomRankListBinding((ConstraintLayout) rootView, llTagLayout, tvRank,
          yqCusTaillightView, yqImgAvatar, yqImgGold, yqImgTag, yqImgVip, yqTvGold, yqTvNick);
    }
    // Reached only by a break. getResourceName turns the last assigned id into its full name, so a
    // missing tv_rank yields a message ending in the form package:id/tv_rank.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
