/*
 * Binds the item_spin_wheel_win layout, giving callers the root ConstraintLayout plus five
 * children, among them a RoundedImageView and a GiftFontTextView. inflate builds the views and
 * delegates to bind. bind resolves each child by id in a fixed order and either constructs the
 * holder or throws with the name of the first missing id.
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

import com.misano.mobile.ui.room.avroom.widget.GiftFontTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yuanqi.hati.R;

public final class ItemSpinWheelWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgRank;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final GiftFontTextView tvRank;

  /**
   * Private, so an instance can only come from bind, after every child has been found.
   */
  private ItemSpinWheelWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull AppCompatImageView imgRank,
      @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvNick,
      @NonNull GiftFontTextView tvRank) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgRank = imgRank;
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
  public static ItemSpinWheelWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinWheelWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, which uses parent only to shape the root's
    // layout params. addView attaches the root afterwards, so a true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_spin_wheel_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinWheelWinBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this labeled block early, skipping the constructor call and falling
    // through to the error path with id set to the failing lookup.
    missingId: {
      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_rank;
      AppCompatImageView imgRank = ViewBindings.findChildViewById(rootView, id);
      if (imgRank == null) {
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
      // findChildViewById is generic, so the found view is cast to the declared local type on
      // assignment. tv_rank must really be a GiftFontTextView in the layout, or a
      // ClassCastException follows here.
      GiftFontTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      return new ItemSpinWheelWinBinding((ConstraintLayout) rootView, imgAvatar, imgRank, tvGold,
          tvNick, tvRank);
    }
    // Example: if img_avatar is present but img_rank is absent, id was last set to img_rank, so
    // that name appears in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
