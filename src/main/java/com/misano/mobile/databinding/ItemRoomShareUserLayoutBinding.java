/*
 * Binds the item_room_share_user_layout layout: a ConstraintLayout root with an avatar
 * ShapeableImageView, flag, selection and sex images, a confirm ShapeTextView, id, age and name
 * text views, and a ShapeLinearLayout. inflate builds the tree and passes its root to bind. bind
 * locates all nine children by id in order, then either returns a binding holding them or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemRoomShareUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemCivAvatar;

  @NonNull
  public final AppCompatImageView itemIvNationalFlag;

  @NonNull
  public final AppCompatImageView itemIvSelected;

  @NonNull
  public final ShapeTextView itemTvConfirm;

  @NonNull
  public final AppCompatTextView itemTvId;

  /**
   * The lookup only requires that the view under item_tv_name be assignable to SvipColorNickView;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SvipColorNickView itemTvName;

  @NonNull
  public final AppCompatImageView ivSex;

  /**
   * Fetched by its own id, as tvAge is; the binding records no parent-child link between the two.
   */
  @NonNull
  public final ShapeLinearLayout sllAgeLayout;

  @NonNull
  public final AppCompatTextView tvAge;

  private ItemRoomShareUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemCivAvatar, @NonNull AppCompatImageView itemIvNationalFlag,
      @NonNull AppCompatImageView itemIvSelected, @NonNull ShapeTextView itemTvConfirm,
      @NonNull AppCompatTextView itemTvId, @NonNull SvipColorNickView itemTvName,
      @NonNull AppCompatImageView ivSex, @NonNull ShapeLinearLayout sllAgeLayout,
      @NonNull AppCompatTextView tvAge) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.itemIvNationalFlag = itemIvNationalFlag;
    this.itemIvSelected = itemIvSelected;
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
  public static ItemRoomShareUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement of the returned root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomShareUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. The addView below then attaches it when asked, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_share_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomShareUserLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field declaration order and stop at the first null. Because id is updated
    // before each search, the exception after the block reports exactly that view. For example, a
    // missing iv_sex is reported even if sll_age_layout and tv_age are also absent.
    missingId: {
      id = R.id.item_civ_avatar;
      ShapeableImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_national_flag;
      AppCompatImageView itemIvNationalFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvNationalFlag == null) {
        break missingId;
      }

      id = R.id.item_iv_selected;
      AppCompatImageView itemIvSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSelected == null) {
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

      // Reached only after all nine views are non-null, so every public field is set. The root
      // cast to ConstraintLayout may still throw ClassCastException.
      return new ItemRoomShareUserLayoutBinding((ConstraintLayout) rootView, itemCivAvatar,
          itemIvNationalFlag, itemIvSelected, itemTvConfirm, itemTvId, itemTvName, ivSex,
          sllAgeLayout, tvAge);
    }
    // Only breaks reach here, and every break follows an assignment to id, so it always names a
    // real lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
