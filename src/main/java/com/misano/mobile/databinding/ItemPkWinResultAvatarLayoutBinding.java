/*
 * Holds typed references to the views of item_pk_win_result_avatar_layout: a ConstraintLayout root
 * with a CircleImageView, an AppCompatImageView, a ShapeTextView and an AppCompatTextView. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id in a
 * fixed order and calls the private constructor only when all four are found. Callers then read
 * the public final fields and getRoot, none of which change after construction.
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

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPkWinResultAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final AppCompatImageView itemIvMvpFlag;

  @NonNull
  public final ShapeTextView itemStvPkValue;

  @NonNull
  public final AppCompatTextView itemTvName;

  private ItemPkWinResultAvatarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull AppCompatImageView itemIvMvpFlag,
      @NonNull ShapeTextView itemStvPkValue, @NonNull AppCompatTextView itemTvName) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvMvpFlag = itemIvMvpFlag;
    this.itemStvPkValue = itemStvPkValue;
    this.itemTvName = itemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkWinResultAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkWinResultAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view separately, so parent only supplies
    // layout params unless attachToParent is set. If attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_pk_win_result_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkWinResultAvatarLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    // Each step writes its id into id before searching. A break therefore leaves the id of the
    // view that was not found, and this order decides which missing view is reported first.
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_mvp_flag;
      AppCompatImageView itemIvMvpFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvMvpFlag == null) {
        break missingId;
      }

      id = R.id.item_stv_pk_value;
      ShapeTextView itemStvPkValue = ViewBindings.findChildViewById(rootView, id);
      if (itemStvPkValue == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      AppCompatTextView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemPkWinResultAvatarLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvMvpFlag, itemStvPkValue, itemTvName);
    }
    // Example: if item_iv_mvp_flag is absent, id still holds that constant and the exception
    // message ends with the resource name id/item_iv_mvp_flag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
