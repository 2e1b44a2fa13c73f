/*
 * Holds typed references to the root and six required child views of one inflated item layout, so
 * callers can fill the row without repeated lookups. Either inflate overload loads the layout and
 * passes its root to bind, which looks up every child by ID and returns a binding only when all of
 * them are found. If any child is absent, bind throws, naming the first missing ID. All fields are
 * final and set once in the private constructor, so a binding stays tied to one view tree.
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
import com.misano.core.R;
import com.misano.mobile.view.SvipColorNickView;

public final class ItemFriendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authIv;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final AppCompatImageView btnTv;

  @NonNull
  public final AppCompatTextView ivSexAndAge;

  @NonNull
  public final AppCompatImageView onlineIv;

  @NonNull
  public final SvipColorNickView yqNameTv;

  private ItemFriendItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView authIv,
      @NonNull ShapeableImageView avatarIv, @NonNull AppCompatImageView btnTv,
      @NonNull AppCompatTextView ivSexAndAge, @NonNull AppCompatImageView onlineIv,
      @NonNull SvipColorNickView yqNameTv) {
    this.rootView = rootView;
    this.authIv = authIv;
    this.avatarIv = avatarIv;
    this.btnTv = btnTv;
    this.ivSexAndAge = ivSexAndAge;
    this.onlineIv = onlineIv;
    this.yqNameTv = yqNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the item root, not the parent.
    // Passing parent still lets layout params be built for it, and attaching is done separately
    // below.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_friend_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before the null check, so on a break id holds the first
    // missing one. The lookup order therefore decides which ID the error reports.
    missingId: {
      // auth_iv and online_iv resolve through com.misano.core.R, and the other IDs through
      // com.yuanqi.hati.R. Each must still exist in the inflated layout.
      id = R.id.auth_iv;
      AppCompatImageView authIv = ViewBindings.findChildViewById(rootView, id);
      if (authIv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.avatar_iv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.btn_tv;
      AppCompatImageView btnTv = ViewBindings.findChildViewById(rootView, id);
      if (btnTv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_sex_and_age;
      AppCompatTextView ivSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (ivSexAndAge == null) {
        break missingId;
      }

      id = R.id.online_iv;
      AppCompatImageView onlineIv = ViewBindings.findChildViewById(rootView, id);
      if (onlineIv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_name_tv;
      SvipColorNickView yqNameTv = ViewBindings.findChildViewById(rootView, id);
      if (yqNameTv == null) {
        break missingId;
      }

      // Reached only when all six lookups have returned non-null views.
      return new ItemFriendItemBinding((ConstraintLayout) rootView, authIv, avatarIv, btnTv,
          ivSexAndAge, onlineIv, yqNameTv);
    }
    // getResourceName yields a package:type/name string for the message, and throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
