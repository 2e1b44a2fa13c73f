/*
 * Binds one row of a user list that has its own confirm control. inflate loads the row layout and
 * hands its root to bind, which resolves every required child by id and stores them, with the
 * root, in final fields set once by the private constructor. Callers reach a binding only through
 * inflate or bind, and bind either returns a binding with every field found or throws; no partly
 * filled binding is ever returned.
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
import com.misano.mobile.view.SvipColorNickView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class ItemSendDressToUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemCivAvatar;

  @NonNull
  public final ShapeTextView itemTvConfirm;

  @NonNull
  public final AppCompatTextView itemTvId;

  @NonNull
  public final SvipColorNickView itemTvName;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ShapeLinearLayout sllAgeLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  private ItemSendDressToUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemCivAvatar, @NonNull ShapeTextView itemTvConfirm,
      @NonNull AppCompatTextView itemTvId, @NonNull SvipColorNickView itemTvName,
      @NonNull AppCompatImageView ivSex, @NonNull ShapeLinearLayout sllAgeLayout,
      @NonNull AppCompatTextView tvAge) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemTvConfirm = itemTvConfirm;
    this.itemTvId = itemTvId;
    this.itemTvName = itemTvName;
    this.ivSex = ivSex;
    this.sllAgeLayout = sllAgeLayout;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendDressToUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendDressToUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout parameters built for
    // that parent; attachToParent true then needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_send_dress_to_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendDressToUserLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id so the error can name it.
    int id;
    // Children are checked in field order; for example, if both iv_sex and tv_age are absent, the
    // block breaks at iv_sex, so the exception names iv_sex and tv_age is never checked.
    missingId: {
      id = R.id.item_civ_avatar;
      ShapeableImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_tv_confirm;
      ShapeTextView itemTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (itemTvConfirm == null) {
        break missingId;
      }

      id = R.id.item_tv_id;
      AppCompatTextView itemTvId = ViewBindings.findChildViewById(rootView, id);
      if (itemTvId == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      SvipColorNickView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.sll_age_layout;
      ShapeLinearLayout sllAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sllAgeLayout == null) {
        break missingId;
      }

      id = R.id.tv_age;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root cast fails with a
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ItemSendDressToUserLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemTvConfirm, itemTvId, itemTvName, ivSex, sllAgeLayout, tvAge);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message shows
    // the id's resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
