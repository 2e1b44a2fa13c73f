/*
 * Binds layout_room_rank_top_item, a ConstraintLayout root with seven required children. They mix
 * custom views (CusTaillightView, HeadWearImageView, SvipColorNickView), AppCompat image and text
 * views, and a plain View. inflate creates the hierarchy and sends its root to bind, which looks
 * up each child in field order and constructs the binding only after all seven are found. The
 * first missing id stops the remaining lookups and is thrown as a NullPointerException with its
 * resource name. Because the fields are final and set once, the binding reflects exactly the views
 * present when bind ran.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.widget.HeadWearImageView;
import com.yuanqi.hati.R;

public final class LayoutRoomRankTopItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CusTaillightView yqCusTaillightView;

  @NonNull
  public final HeadWearImageView yqImgAvatar;

  @NonNull
  public final AppCompatImageView yqImgGold;

  @NonNull
  public final AppCompatImageView yqImgTag;

  @NonNull
  public final AppCompatTextView yqTvGold;

  @NonNull
  public final SvipColorNickView yqTvNick;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View yqViewMask;

  private LayoutRoomRankTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CusTaillightView yqCusTaillightView, @NonNull HeadWearImageView yqImgAvatar,
      @NonNull AppCompatImageView yqImgGold, @NonNull AppCompatImageView yqImgTag,
      @NonNull AppCompatTextView yqTvGold, @NonNull SvipColorNickView yqTvNick,
      @NonNull View yqViewMask) {
    this.rootView = rootView;
    this.yqCusTaillightView = yqCusTaillightView;
    this.yqImgAvatar = yqImgAvatar;
    this.yqImgGold = yqImgGold;
    this.yqImgTag = yqImgTag;
    this.yqTvGold = yqTvGold;
    this.yqTvNick = yqTvNick;
    this.yqViewMask = yqViewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomRankTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomRankTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the root handed to bind is the inflated
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_room_rank_top_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomRankTopItemBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    // When a view exists under an id but is of another class, its typed local fails with
    // ClassCastException rather than the NullPointerException below. For example, a TextView under
    // yq_img_avatar fails at the HeadWearImageView assignment.
    missingId: {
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

      id = R.id.yq_view_mask;
      View yqViewMask = ViewBindings.findChildViewById(rootView, id);
      if (yqViewMask == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is checked last, after every child lookup.
      return new LayoutRoomRankTopItemBinding((ConstraintLayout) rootView, yqCusTaillightView,
          yqImgAvatar, yqImgGold, yqImgTag, yqTvGold, yqTvNick, yqViewMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
