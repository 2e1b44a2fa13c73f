/*
 * Binds the item_rank_family_list tree to six required child views and its ConstraintLayout root.
 * The inflate overloads create the tree and pass it to bind; bind can also wrap a tree inflated
 * elsewhere. bind checks each ID in order and throws on the first one it cannot find.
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
import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

/**
 * Fields are final and public; all of them are resolved once in bind, and callers read them
 * directly.
 */
public final class ItemRankFamilyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final AutoMirroredImageView ivFamilyLabelBg1;

  @NonNull
  public final AppCompatTextView tvFamilyLabel1;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvRank;

  /**
   * tvFamilyLabel1, tvGold, tvNick and tvRank are all AppCompatTextView, so reordering these
   * arguments compiles but silently swaps which view each field refers to.
   */
  private ItemRankFamilyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgAvatar, @NonNull AutoMirroredImageView ivFamilyLabelBg1,
      @NonNull AppCompatTextView tvFamilyLabel1, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvRank) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.ivFamilyLabelBg1 = ivFamilyLabelBg1;
    this.tvFamilyLabel1 = tvFamilyLabel1;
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
  public static ItemRankFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned root is the item view; attaching, when
    // requested, is a separate addView on the parent.
    View root = inflater.inflate(R.layout.item_rank_family_list, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankFamilyListBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early via break when a view is missing. Because id is assigned before each
    // search, it holds the ID of the view that failed, and the code after the block reports that
    // name.
    missingId: {
      id = R.id.img_avatar;
      // If a view with this ID exists but is of another class, the generic result fails with
      // ClassCastException at this assignment instead of taking the missing-view path.
      ShapeableImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.iv_family_label_bg_1;
      AutoMirroredImageView ivFamilyLabelBg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyLabelBg1 == null) {
        break missingId;
      }

      id = R.id.tv_family_label_1;
      AppCompatTextView tvFamilyLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout.
      return new ItemRankFamilyListBinding((ConstraintLayout) rootView, imgAvatar,
          ivFamilyLabelBg1, tvFamilyLabel1, tvGold, tvNick, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
