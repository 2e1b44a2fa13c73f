/*
 * Wraps a member row with a ConstraintLayout root and exposes eleven required child views as typed
 * fields. Among them are a SvipColorNickView for the name and ShapeTextView labels for follow and
 * role. Either inflate overload builds the tree and passes it to bind. bind resolves each ID in
 * turn and fails fast on the first absent one, so a returned binding always has every field
 * non-null.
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

public final class ItemFamilyMemberListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView itemIvAvatar;

  @NonNull
  public final AppCompatImageView itemIvCountryFlag;

  @NonNull
  public final AppCompatImageView itemIvMore;

  @NonNull
  public final AppCompatImageView itemIvSex;

  /**
   * The age layout and the age text are looked up separately, and both are required.
   */
  @NonNull
  public final ShapeLinearLayout itemSllAgeLayout;

  @NonNull
  public final AppCompatTextView itemTvAge;

  @NonNull
  public final ShapeTextView itemTvFollow;

  @NonNull
  public final AppCompatTextView itemTvHonor;

  @NonNull
  public final AppCompatTextView itemTvId;

  @NonNull
  public final SvipColorNickView itemTvName;

  @NonNull
  public final ShapeTextView itemTvRole;

  private ItemFamilyMemberListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemIvAvatar, @NonNull AppCompatImageView itemIvCountryFlag,
      @NonNull AppCompatImageView itemIvMore, @NonNull AppCompatImageView itemIvSex,
      @NonNull ShapeLinearLayout itemSllAgeLayout, @NonNull AppCompatTextView itemTvAge,
      @NonNull ShapeTextView itemTvFollow, @NonNull AppCompatTextView itemTvHonor,
      @NonNull AppCompatTextView itemTvId, @NonNull SvipColorNickView itemTvName,
      @NonNull ShapeTextView itemTvRole) {
    this.rootView = rootView;
    this.itemIvAvatar = itemIvAvatar;
    this.itemIvCountryFlag = itemIvCountryFlag;
    this.itemIvMore = itemIvMore;
    this.itemIvSex = itemIvSex;
    this.itemSllAgeLayout = itemSllAgeLayout;
    this.itemTvAge = itemTvAge;
    this.itemTvFollow = itemTvFollow;
    this.itemTvHonor = itemTvHonor;
    this.itemTvId = itemTvId;
    this.itemTvName = itemTvName;
    this.itemTvRole = itemTvRole;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_family_member_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and a break leaves it on the ID that failed. For example,
    // if the first five views are found but item_tv_age is not, the error names item_tv_age and
    // the five lookups after it never run.
    missingId: {
      id = R.id.item_iv_avatar;
      ShapeableImageView itemIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatar == null) {
        break missingId;
      }

      id = R.id.item_iv_country_flag;
      AppCompatImageView itemIvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemIvCountryFlag == null) {
        break missingId;
      }

      id = R.id.item_iv_more;
      AppCompatImageView itemIvMore = ViewBindings.findChildViewById(rootView, id);
      if (itemIvMore == null) {
        break missingId;
      }

      id = R.id.item_iv_sex;
      AppCompatImageView itemIvSex = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSex == null) {
        break missingId;
      }

      id = R.id.item_sll_age_layout;
      ShapeLinearLayout itemSllAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSllAgeLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_age;
      AppCompatTextView itemTvAge = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAge == null) {
        break missingId;
      }

      id = R.id.item_tv_follow;
      ShapeTextView itemTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFollow == null) {
        break missingId;
      }

      id = R.id.item_tv_honor;
      AppCompatTextView itemTvHonor = ViewBindings.findChildViewById(rootView, id);
      if (itemTvHonor == null) {
        break missingId;
      }

      id = R.id.item_tv_id;
      AppCompatTextView itemTvId = ViewBindings.findChildViewById(rootView, id);
      if (itemTvId == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      // The lookup's generic return type is inferred from this declaration. A view with this ID
      // but of another type would fail with a ClassCastException on assignment rather than come
      // back as null.
      SvipColorNickView itemTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_role;
      ShapeTextView itemTvRole = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRole == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemFamilyMemberListLayoutBinding((ConstraintLayout) rootView, itemIvAvatar,
          itemIvCountryFlag, itemIvMore, itemIvSex, itemSllAgeLayout, itemTvAge, itemTvFollow,
          itemTvHonor, itemTvId, itemTvName, itemTvRole);
    }
    // The numeric ID is turned into its resource name so the message identifies the view. The
    // resources come from rootView, so they must know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
