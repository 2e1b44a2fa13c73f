/*
 * Binds the travel rank item layout, keeping its ConstraintLayout root and seven child views, two
 * of them typed only as plain View. The inflate overloads inflate the layout and pass the root to
 * bind. bind searches the seven ids in a fixed order and builds the instance only when every one
 * is found, so all public fields are non-null. The first id not found ends the search and is
 * reported by resource name in a NullPointerException.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemTravelRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgHeadWear;

  @NonNull
  public final AppCompatImageView imgKing;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking the
   * lookup.
   */
  @NonNull
  public final View viewBgStar;

  @NonNull
  public final RoundedImageView yqImgAvatar;

  @NonNull
  public final AppCompatTextView yqTvNick;

  @NonNull
  public final View yqViewBg;

  private ItemTravelRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgHeadWear, @NonNull AppCompatImageView imgKing,
      @NonNull AppCompatTextView tvRank, @NonNull View viewBgStar,
      @NonNull RoundedImageView yqImgAvatar, @NonNull AppCompatTextView yqTvNick,
      @NonNull View yqViewBg) {
    this.rootView = rootView;
    this.imgHeadWear = imgHeadWear;
    this.imgKing = imgKing;
    this.tvRank = tvRank;
    this.viewBgStar = viewBgStar;
    this.yqImgAvatar = yqImgAvatar;
    this.yqTvNick = yqTvNick;
    this.yqViewBg = yqViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params here; the flag below decides whether to
    // attach.
    View root = inflater.inflate(R.layout.item_travel_rank, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelRankBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null. For example, a missing tv_rank
    // leaves id at R.id.tv_rank and the two image views already found are discarded.
    missingId: {
      id = R.id.img_head_wear;
      AppCompatImageView imgHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadWear == null) {
        break missingId;
      }

      id = R.id.img_king;
      AppCompatImageView imgKing = ViewBindings.findChildViewById(rootView, id);
      if (imgKing == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.view_bg_star;
      View viewBgStar = ViewBindings.findChildViewById(rootView, id);
      if (viewBgStar == null) {
        break missingId;
      }

      id = R.id.yq_img_avatar;
      RoundedImageView yqImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqImgAvatar == null) {
        break missingId;
      }

      id = R.id.yq_tv_nick;
      AppCompatTextView yqTvNick = ViewBindings.findChildViewById(rootView, id);
      if (yqTvNick == null) {
        break missingId;
      }

      id = R.id.yq_view_bg;
      View yqViewBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewBg == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemTravelRankBinding((ConstraintLayout) rootView, imgHeadWear, imgKing, tvRank,
          viewBgStar, yqImgAvatar, yqTvNick, yqViewBg);
    }
    // Reports the resource name rather than the number, so the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
