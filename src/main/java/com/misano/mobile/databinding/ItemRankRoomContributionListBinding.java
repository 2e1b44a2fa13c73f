/*
 * Binds the item_rank_room_contribution_list tree to four required child views and its
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds each ID in
 * order and throws a NullPointerException that names the first view it cannot find, so a returned
 * binding never has a null field.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.view.SvipColorNickView;
import com.yuanqi.hati.R;

/**
 * Holds references only; all fields are final and set once from bind.
 */
public final class ItemRankRoomContributionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final SvipColorNickView tvNick;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * tvNumber and tvRank are both AppCompatTextView, so their positions must match the call in bind
   * or the fields point at the wrong views.
   */
  private ItemRankRoomContributionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull SvipColorNickView tvNick,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvNick = tvNick;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankRoomContributionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankRoomContributionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the item view itself, whether or not a parent
    // is given.
    View root = inflater.inflate(R.layout.item_rank_room_contribution_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankRoomContributionListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break out of this block leaves the failing ID in id.
    // For example, with tv_number missing, the loop stops there and never reaches tv_rank, and the
    // message names tv_number.
    missingId: {
      id = R.id.img_avatar;
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      SvipColorNickView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_number;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ItemRankRoomContributionListBinding((ConstraintLayout) rootView, imgAvatar, tvNick,
          tvNumber, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
