/*
 * Binds a layout with a ConstraintLayout root and nine required children: five
 * AppCompatImageViews, a ShapeableImageView, a TextView, an AppCompatTextView and a
 * SvipColorNickView. bind looks up each child in order, with ids drawn from two R classes, and
 * builds the object only when all nine resolve. inflate inflates the layout and hands the root to
 * bind, so both paths share the same null checks and the same error.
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
import com.misano.core.R;
import com.misano.mobile.view.SvipColorNickView;

public final class ItemHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authIv;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final AppCompatImageView btnTv;

  @NonNull
  public final TextView distancedTv;

  @NonNull
  public final AppCompatImageView itemIvNationalFlag;

  @NonNull
  public final AppCompatImageView ivGoldMerchant;

  @NonNull
  public final AppCompatTextView ivSexAndAge;

  @NonNull
  public final AppCompatImageView onlineIv;

  /**
   * Declared as SvipColorNickView, so the layout element with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SvipColorNickView yqNameTv;

  /**
   * Private; bind is the only caller and it passes only values it has already checked against
   * null.
   */
  private ItemHomeRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authIv, @NonNull ShapeableImageView avatarIv,
      @NonNull AppCompatImageView btnTv, @NonNull TextView distancedTv,
      @NonNull AppCompatImageView itemIvNationalFlag, @NonNull AppCompatImageView ivGoldMerchant,
      @NonNull AppCompatTextView ivSexAndAge, @NonNull AppCompatImageView onlineIv,
      @NonNull SvipColorNickView yqNameTv) {
    this.rootView = rootView;
    this.authIv = authIv;
    this.avatarIv = avatarIv;
    this.btnTv = btnTv;
    this.distancedTv = distancedTv;
    this.itemIvNationalFlag = itemIvNationalFlag;
    this.ivGoldMerchant = ivGoldMerchant;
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
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.yuanqi.hati.R, while the imported R is com.misano.core.R. Shortening
    // this to R would resolve it against the core module.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.item_home_recommend, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The unqualified R here is com.misano.core.R. auth_iv and online_iv are resolved from that
      // class, and all other ids from com.yuanqi.hati.R.
      id = R.id.auth_iv;
      // findChildViewById returns the match cast to the variable's type, so a layout element of a
      // different class fails here with a ClassCastException rather than producing null.
      AppCompatImageView authIv = ViewBindings.findChildViewById(rootView, id);
      if (authIv == null) {
        break missingId;
      }

      // Each id is stored in id before its lookup, so the first view that is missing, whichever R
      // class its id came from, is the one reported below.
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

      id = com.yuanqi.hati.R.id.distanced_tv;
      TextView distancedTv = ViewBindings.findChildViewById(rootView, id);
      if (distancedTv == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.item_iv_national_flag;
      AppCompatImageView itemIvNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvNationalFlag == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_gold_merchant;
      AppCompatImageView ivGoldMerchant = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldMerchant == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_sex_and_age;
      AppCompatTextView ivSexAndAge = ViewBindings.findChildViewById(rootView, id);
      if (ivSexAndAge == null) {
        break missingId;
      }

      // A break here leaves id holding the online_iv value, which is passed unchanged to
      // getResourceName below.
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

      // Arguments follow the constructor's parameter order; five of them share the
      // AppCompatImageView type, so a swapped pair would still compile and bind the wrong views.
      return new ItemHomeRecommendBinding((ConstraintLayout) rootView, authIv, avatarIv, btnTv,
          distancedTv, itemIvNationalFlag, ivGoldMerchant, ivSexAndAge, onlineIv, yqNameTv);
    }
    // getResourceName resolves the id through the view's own Resources, which covers ids declared
    // by library modules as well as the app, so either R class's id is named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
