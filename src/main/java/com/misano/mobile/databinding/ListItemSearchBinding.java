/*
 * Wraps a row inflated from list_item_search, giving typed, non-null handles to nine views: eight
 * are found by id, and the root itself is exposed again as yqContainer. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves the children in a fixed order and either
 * returns a complete binding or throws an exception that names the first missing id. After
 * construction the object only holds these references.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.yuanqi.hati.R;

public final class ListItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvNationalFlag;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final ShapeLinearLayout sllAgeLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final ShapeableImageView yqAvatar;

  @NonNull
  public final ConstraintLayout yqContainer;

  @NonNull
  public final TextView yqErbanNo;

  @NonNull
  public final TextView yqTvFocus;

  @NonNull
  public final SvipColorNickView yqUserName;

  private ListItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemIvNationalFlag, @NonNull AppCompatImageView ivSex,
      @NonNull ShapeLinearLayout sllAgeLayout, @NonNull AppCompatTextView tvAge,
      @NonNull ShapeableImageView yqAvatar, @NonNull ConstraintLayout yqContainer,
      @NonNull TextView yqErbanNo, @NonNull TextView yqTvFocus,
      @NonNull SvipColorNickView yqUserName) {
    this.rootView = rootView;
    this.itemIvNationalFlag = itemIvNationalFlag;
    this.ivSex = ivSex;
    this.sllAgeLayout = sllAgeLayout;
    this.tvAge = tvAge;
    this.yqAvatar = yqAvatar;
    this.yqContainer = yqContainer;
    this.yqErbanNo = yqErbanNo;
    this.yqTvFocus = yqTvFocus;
    this.yqUserName = yqUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root rather than the parent;
    // a given parent only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSearchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    // Any failed lookup breaks out of this block to the throw below, and the return inside it runs
    // only when all eight lookups succeed. If several views are missing, the error names the first
    // in this order: with both iv_sex and tv_age absent it reports iv_sex.
    missingId: {
      id = R.id.item_iv_national_flag;
      AppCompatImageView itemIvNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvNationalFlag == null) {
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

      id = R.id.yq_avatar;
      ShapeableImageView yqAvatar = ViewBindings.findChildViewById(rootView, id);
      if (yqAvatar == null) {
        break missingId;
      }

      // The root itself serves as the container, so it needs no lookup and no null check; the cast
      // requires the layout's root element to be a ConstraintLayout.
      ConstraintLayout yqContainer = (ConstraintLayout) rootView;

      id = R.id.yq_erban_no;
      TextView yqErbanNo = ViewBindings.findChildViewById(rootView, id);
      if (yqErbanNo == null) {
        break missingId;
      }

      id = R.id.yq_tv_focus;
      TextView yqTvFocus = ViewBindings.findChildViewById(rootView, id);
      if (yqTvFocus == null) {
        break missingId;
      }

      id = R.id.yq_user_name;
      SvipColorNickView yqUserName = ViewBindings.findChildViewById(rootView, id);
      if (yqUserName == null) {
        break missingId;
      }

      return new ListItemSearchBinding((ConstraintLayout) rootView, itemIvNationalFlag, ivSex,
          sllAgeLayout, tvAge, yqAvatar, yqContainer, yqErbanNo, yqTvFocus, yqUserName);
    }
    // Reached only after a break; the numeric id is turned into its resource name so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
