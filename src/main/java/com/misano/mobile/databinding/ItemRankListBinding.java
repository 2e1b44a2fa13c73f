/*
 * Binds the item_rank_list tree to seven required child views and its ConstraintLayout root.
 * inflate builds the tree and calls bind, which finds each ID in a set order and throws on the
 * first absent one. The resulting object just holds the references for whoever fills the row.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.view.CusTaillightView;
import com.misano.mobile.view.SvipColorNickView;
import com.misano.mobile.view.UserLabelView;
import com.yuanqi.hati.R;

/**
 * Immutable holder; it exposes the child views as public finals and the root only through getRoot.
 */
public final class ItemRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final CusTaillightView itemCusTaillightViewOne;

  @NonNull
  public final AppCompatImageView itemIvIcon;

  @NonNull
  public final UserLabelView itemUserLabelView;

  @NonNull
  public final AppCompatTextView tvGold;

  /**
   * This layout requires a SvipColorNickView under tv_nick, while the family list binding expects
   * an AppCompatTextView under the same ID; the type is fixed per layout, not per ID.
   */
  @NonNull
  public final SvipColorNickView tvNick;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * Arguments are matched by position to fields. tvGold and tvRank share a type, so keep the order
   * the same as the call in bind.
   */
  private ItemRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull CusTaillightView itemCusTaillightViewOne,
      @NonNull AppCompatImageView itemIvIcon, @NonNull UserLabelView itemUserLabelView,
      @NonNull AppCompatTextView tvGold, @NonNull SvipColorNickView tvNick,
      @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.itemCusTaillightViewOne = itemCusTaillightViewOne;
    this.itemIvIcon = itemIvIcon;
    this.itemUserLabelView = itemUserLabelView;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the item itself; the parent only supplies layout
    // parameters, and adding is done below.
    View root = inflater.inflate(R.layout.item_rank_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and id always holds the ID currently being searched. For example,
    // if item_user_label_view is absent, the break leaves id on that ID and the exception names
    // it, even if later views are missing too.
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.item_cus_taillight_view_one;
      // A view of a different class under this ID fails with ClassCastException at this
      // assignment, not with the missing-view message.
      CusTaillightView itemCusTaillightViewOne = ViewBindings.findChildViewById(rootView, id);
      if (itemCusTaillightViewOne == null) {
        break missingId;
      }

      id = R.id.item_iv_icon;
      AppCompatImageView itemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvIcon == null) {
        break missingId;
      }

      id = R.id.item_user_label_view;
      UserLabelView itemUserLabelView = ViewBindings.findChildViewById(rootView, id);
      if (itemUserLabelView == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      SvipColorNickView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a ConstraintLayout.
      return new ItemRankListBinding((ConstraintLayout) rootView, imgAvatar,
          itemCusTaillightViewOne, itemIvIcon, itemUserLabelView, tvGold, tvNick, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
