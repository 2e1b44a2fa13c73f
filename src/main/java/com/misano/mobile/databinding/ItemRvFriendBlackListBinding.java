/*
 * Gives typed access to the views of one friend blacklist row. inflate creates the row from its
 * layout resource and hands the root to bind, which looks up each required child by id and wraps
 * them, with the root, in a binding whose final fields are set once by the private constructor.
 * Callers can only get a binding through inflate or bind, and a binding never changes which views
 * it points to.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.mobile.view.SvipColorNickView;
import com.yuanqi.hati.R;

public final class ItemRvFriendBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final ShapeableImageView yqImageView;

  @NonNull
  public final AppCompatImageView yqImgGender;

  @NonNull
  public final TextView yqRemove;

  @NonNull
  public final SvipColorNickView yqTvUserName;

  private ItemRvFriendBlackListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvId,
      @NonNull ShapeableImageView yqImageView, @NonNull AppCompatImageView yqImgGender,
      @NonNull TextView yqRemove, @NonNull SvipColorNickView yqTvUserName) {
    this.rootView = rootView;
    this.tvId = tvId;
    this.yqImageView = yqImageView;
    this.yqImgGender = yqImgGender;
    this.yqRemove = yqRemove;
    this.yqTvUserName = yqTvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvFriendBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvFriendBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from the root's layout
    // attributes; attaching is done in the next step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rv_friend_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvFriendBlackListBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // Lookups run in field order, and the first null ends the block, so only that id reaches the
    // error below even when later children are missing too.
    missingId: {
      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      // This id comes from the com.misano.core R class, not this app's R, so the layout's child must
      // carry that id.
      id = com.misano.core.R.id.yq_imageView;
      ShapeableImageView yqImageView = ViewBindings.findChildViewById(rootView, id);
      if (yqImageView == null) {
        break missingId;
      }

      id = R.id.yq_img_gender;
      AppCompatImageView yqImgGender = ViewBindings.findChildViewById(rootView, id);
      if (yqImgGender == null) {
        break missingId;
      }

      id = R.id.yq_remove;
      TextView yqRemove = ViewBindings.findChildViewById(rootView, id);
      if (yqRemove == null) {
        break missingId;
      }

      id = R.id.yq_tv_userName;
      SvipColorNickView yqTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (yqTvUserName == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException, not the missing-view error.
      return new ItemRvFriendBlackListBinding((ConstraintLayout) rootView, tvId, yqImageView,
          yqImgGender, yqRemove, yqTvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
