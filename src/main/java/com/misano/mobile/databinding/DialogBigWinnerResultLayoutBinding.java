/*
 * Binds the seven child views of dialog_big_winner_result_layout to typed fields of one object,
 * among them a CircleImageView and a PAGImageView. Both inflate methods inflate the layout and
 * hand the root to bind. bind looks up each child by id in field order and builds the binding only
 * when all seven are present; otherwise it throws an exception naming the first missing id.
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

import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.libpag.PAGImageView;

/**
 * Every field is public final and set once by the private constructor, so no binding can exist
 * with a missing view.
 */
public final class DialogBigWinnerResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivWin;

  /**
   * Typed as the libpag PAGImageView; the binding only finds this view, and loading or playing
   * anything in it is left to the caller.
   */
  @NonNull
  public final PAGImageView pagResult;

  @NonNull
  public final AppCompatTextView tvCoin;

  @NonNull
  public final AppCompatTextView tvName;

  private DialogBigWinnerResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivCoin, @NonNull AppCompatImageView ivWin,
      @NonNull PAGImageView pagResult, @NonNull AppCompatTextView tvCoin,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivBg = ivBg;
    this.ivCoin = ivCoin;
    this.ivWin = ivWin;
    this.pagResult = pagResult;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigWinnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false, so inflate returns the layout root itself; when attachToParent is
   * true the root is added here, which needs a non-null parent.
   */
  @NonNull
  public static DialogBigWinnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_big_winner_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigWinnerResultLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the code after the block can report it.
    int id;
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      AppCompatImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_win;
      AppCompatImageView ivWin = ViewBindings.findChildViewById(rootView, id);
      if (ivWin == null) {
        break missingId;
      }

      // If this view is absent, the lookup stops here, and tv_coin and tv_name are never tried.
      id = R.id.pag_result;
      PAGImageView pagResult = ViewBindings.findChildViewById(rootView, id);
      if (pagResult == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      AppCompatTextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind gets a root that is not a
      // ConstraintLayout.
      return new DialogBigWinnerResultLayoutBinding((ConstraintLayout) rootView, civAvatar, ivBg,
          ivCoin, ivWin, pagResult, tvCoin, tvName);
    }
    // For example, an absent avatar gives a resource name ending in id/civ_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
