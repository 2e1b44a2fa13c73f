/*
 * Binds the spin-wheel winners list dialog layout to typed view references. inflate builds the
 * tree from the layout resource and hands the root to bind. bind looks up eleven required
 * descendants in a fixed order and builds one instance holding them all, or throws naming the
 * first id it could not find. Callers reach the list, images and text views through the public
 * fields and attach getRoot to the dialog.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.ui.room.avroom.widget.GiftFontTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class DialogSpinWheelWinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AutoMirroredImageView imgBg;

  @NonNull
  public final AutoMirroredImageView imgMyBg;

  /**
   * The list and its SmartRefreshLayout are separate fields and both are required, so a layout
   * variant without either one cannot be bound.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView tvGold;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final GiftFontTextView tvRank;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AutoMirroredImageView vapTopBg;

  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View viewClose;

  private DialogSpinWheelWinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgAvatar, @NonNull AutoMirroredImageView imgBg,
      @NonNull AutoMirroredImageView imgMyBg, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvGold,
      @NonNull AppCompatTextView tvNick, @NonNull GiftFontTextView tvRank,
      @NonNull AppCompatTextView tvTitle, @NonNull AutoMirroredImageView vapTopBg,
      @NonNull View viewClose) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgBg = imgBg;
    this.imgMyBg = imgMyBg;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
    this.tvTitle = tvTitle;
    this.vapTopBg = vapTopBg;
    this.viewClose = viewClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinWheelWinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinWheelWinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false in the inflater call so that the root is added by addView
    // below instead; true with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_spin_wheel_win_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinWheelWinListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is updated
    // before each search, so after a break it still holds the id that failed. For instance, a
    // layout lacking only tv_rank gets through the first seven lookups and reports tv_rank,
    // without checking tv_title and the rest.
    missingId: {
      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AutoMirroredImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_my_bg;
      AutoMirroredImageView imgMyBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMyBg == null) {
        break missingId;
      }

      // recycler_view is declared in com.misano.core.R rather than the app's R. Moving or renaming
      // it there changes which id this finds.
      id = com.misano.core.R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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
      // The rank text is a GiftFontTextView, so the layout must declare that class or a subclass
      // at this id, or the assignment fails with a ClassCastException.
      GiftFontTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // tv_title is also a com.misano.core.R id, shared with other layouts.
      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vap_top_bg;
      AutoMirroredImageView vapTopBg = ViewBindings.findChildViewById(rootView, id);
      if (vapTopBg == null) {
        break missingId;
      }

      id = R.id.view_close;
      View viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeed; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new DialogSpinWheelWinListBinding((ConstraintLayout) rootView, imgAvatar, imgBg,
          imgMyBg, recyclerView, smartRefreshLayout, tvGold, tvNick, tvRank, tvTitle, vapTopBg,
          viewClose);
    }
    // getResourceName converts the numeric id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
