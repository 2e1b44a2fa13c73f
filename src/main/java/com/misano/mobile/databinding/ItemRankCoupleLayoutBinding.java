/*
 * Binds the item_rank_couple_layout tree to thirteen typed child views plus its ConstraintLayout
 * root. inflate always inflates without attaching, optionally adds the root to the parent, and
 * then delegates to bind. bind checks every ID in a fixed order and fails fast on the first absent
 * view, so a returned binding has all fields non-null. The views get their content from whoever
 * holds the binding; this class only locates them once so callers avoid repeated lookups.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.view.SvipColorNickView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable after construction; the fields point into the view tree passed to bind and share its
 * lifetime.
 */
public final class ItemRankCoupleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; it references other views so their visibility
   * can be switched together, and which views it covers is set in the layout.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final ShapeableImageView itemIvAvatarFemale;

  @NonNull
  public final ShapeableImageView itemIvAvatarMale;

  @NonNull
  public final CircleImageView itemIvGiftIcon;

  @NonNull
  public final AutoMirroredImageView itemIvRankBg;

  @NonNull
  public final AppCompatTextView itemTvGiftLevel;

  @NonNull
  public final SvipColorNickView itemTvNameFemale;

  @NonNull
  public final SvipColorNickView itemTvNameMale;

  @NonNull
  public final AppCompatTextView itemTvRanking;

  @NonNull
  public final ShapeTextView itemTvTopContent;

  @NonNull
  public final LinearLayoutCompat yqEmptyData;

  @NonNull
  public final AppCompatImageView yqNoDataIcon;

  @NonNull
  public final AppCompatTextView yqNoDataText;

  /**
   * Arguments are positional and several share a type (two ShapeableImageView, two
   * SvipColorNickView, four AppCompatTextView), so a swapped pair in the call from bind still
   * compiles but wires the wrong view to a field. Any new view needs a field, a parameter here and
   * a lookup in bind, all kept in matching order.
   */
  private ItemRankCoupleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group group1,
      @NonNull ShapeableImageView itemIvAvatarFemale,
      @NonNull ShapeableImageView itemIvAvatarMale, @NonNull CircleImageView itemIvGiftIcon,
      @NonNull AutoMirroredImageView itemIvRankBg, @NonNull AppCompatTextView itemTvGiftLevel,
      @NonNull SvipColorNickView itemTvNameFemale, @NonNull SvipColorNickView itemTvNameMale,
      @NonNull AppCompatTextView itemTvRanking, @NonNull ShapeTextView itemTvTopContent,
      @NonNull LinearLayoutCompat yqEmptyData, @NonNull AppCompatImageView yqNoDataIcon,
      @NonNull AppCompatTextView yqNoDataText) {
    this.rootView = rootView;
    this.group1 = group1;
    this.itemIvAvatarFemale = itemIvAvatarFemale;
    this.itemIvAvatarMale = itemIvAvatarMale;
    this.itemIvGiftIcon = itemIvGiftIcon;
    this.itemIvRankBg = itemIvRankBg;
    this.itemTvGiftLevel = itemTvGiftLevel;
    this.itemTvNameFemale = itemTvNameFemale;
    this.itemTvNameMale = itemTvNameMale;
    this.itemTvRanking = itemTvRanking;
    this.itemTvTopContent = itemTvTopContent;
    this.yqEmptyData = yqEmptyData;
    this.yqNoDataIcon = yqNoDataIcon;
    this.yqNoDataText = yqNoDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankCoupleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankCoupleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated item rather than the parent;
    // the parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_rank_couple_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankCoupleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from group_1 through yq_no_data_text, so when several views are missing the
    // error names the earliest. For example, with item_iv_gift_icon and yq_no_data_icon both
    // absent, the break happens at item_iv_gift_icon, id still holds that ID, and the message
    // names it.
    missingId: {
      id = R.id.group_1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.item_iv_avatar_female;
      ShapeableImageView itemIvAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatarFemale == null) {
        break missingId;
      }

      id = R.id.item_iv_avatar_male;
      ShapeableImageView itemIvAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (itemIvAvatarMale == null) {
        break missingId;
      }

      id = R.id.item_iv_gift_icon;
      CircleImageView itemIvGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGiftIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_rank_bg;
      AutoMirroredImageView itemIvRankBg = ViewBindings.findChildViewById(rootView, id);
      if (itemIvRankBg == null) {
        break missingId;
      }

      id = R.id.item_tv_gift_level;
      AppCompatTextView itemTvGiftLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGiftLevel == null) {
        break missingId;
      }

      id = R.id.item_tv_name_female;
      SvipColorNickView itemTvNameFemale = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNameFemale == null) {
        break missingId;
      }

      id = R.id.item_tv_name_male;
      SvipColorNickView itemTvNameMale = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNameMale == null) {
        break missingId;
      }

      id = R.id.item_tv_ranking;
      AppCompatTextView itemTvRanking = ViewBindings.findChildViewById(rootView, id);
      if (itemTvRanking == null) {
        break missingId;
      }

      id = R.id.item_tv_top_content;
      ShapeTextView itemTvTopContent = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopContent == null) {
        break missingId;
      }

      id = R.id.yq_empty_Data;
      LinearLayoutCompat yqEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (yqEmptyData == null) {
        break missingId;
      }

      id = R.id.yq_no_data_icon;
      AppCompatImageView yqNoDataIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataIcon == null) {
        break missingId;
      }

      id = R.id.yq_no_data_text;
      AppCompatTextView yqNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (yqNoDataText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the root view passed in is a
      // ConstraintLayout.
      return new ItemRankCoupleLayoutBinding((ConstraintLayout) rootView, group1, itemIvAvatarFemale,
          itemIvAvatarMale, itemIvGiftIcon, itemIvRankBg, itemTvGiftLevel, itemTvNameFemale,
          itemTvNameMale, itemTvRanking, itemTvTopContent, yqEmptyData, yqNoDataIcon, yqNoDataText);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
