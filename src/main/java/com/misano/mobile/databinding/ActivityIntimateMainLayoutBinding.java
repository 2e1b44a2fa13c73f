/*
 * Gathers the views of the activity_intimate_main_layout layout into one object, with one typed
 * final field per view, so callers read views by field instead of looking them up. Both inflate
 * overloads build the view tree and pass its root to bind. bind resolves fifteen child views in a
 * fixed order and only then calls the private constructor, so an instance never exists with a view
 * missing. The object holds references only and keeps no other state.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.mobile.svga.utils.SafeSVGAImageView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityIntimateMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civFemaleAvatar;

  @NonNull
  public final CircleImageView civMaleAvatar;

  @NonNull
  public final ConstraintLayout clSelfCpLayout;

  @NonNull
  public final SafeSVGAImageView cpSvgaViewGift;

  @NonNull
  public final AutoMirroredImageView ivCpBg;

  @NonNull
  public final AutoMirroredImageView ivHeaderBg;

  @NonNull
  public final AppCompatImageView ivHeaderBg0;

  @NonNull
  public final AutoMirroredImageView ivHeaderBgEmpty;

  @NonNull
  public final AutoMirroredImageView ivVpBg;

  @NonNull
  public final AppCompatSeekBar seekBarCpValue;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCpLevel;

  @NonNull
  public final ShapeTextView tvCpUpgradeBtn;

  @NonNull
  public final AppCompatTextView tvCpValue;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * Only stores references and does no checks of its own, so it relies on bind having rejected
   * every null lookup first.
   */
  private ActivityIntimateMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civFemaleAvatar, @NonNull CircleImageView civMaleAvatar,
      @NonNull ConstraintLayout clSelfCpLayout, @NonNull SafeSVGAImageView cpSvgaViewGift,
      @NonNull AutoMirroredImageView ivCpBg, @NonNull AutoMirroredImageView ivHeaderBg,
      @NonNull AppCompatImageView ivHeaderBg0, @NonNull AutoMirroredImageView ivHeaderBgEmpty,
      @NonNull AutoMirroredImageView ivVpBg, @NonNull AppCompatSeekBar seekBarCpValue,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvCpLevel,
      @NonNull ShapeTextView tvCpUpgradeBtn, @NonNull AppCompatTextView tvCpValue,
      @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.civFemaleAvatar = civFemaleAvatar;
    this.civMaleAvatar = civMaleAvatar;
    this.clSelfCpLayout = clSelfCpLayout;
    this.cpSvgaViewGift = cpSvgaViewGift;
    this.ivCpBg = ivCpBg;
    this.ivHeaderBg = ivHeaderBg;
    this.ivHeaderBg0 = ivHeaderBg0;
    this.ivHeaderBgEmpty = ivHeaderBgEmpty;
    this.ivVpBg = ivVpBg;
    this.seekBarCpValue = seekBarCpValue;
    this.tabLayout = tabLayout;
    this.tvCpLevel = tvCpLevel;
    this.tvCpUpgradeBtn = tvCpUpgradeBtn;
    this.tvCpValue = tvCpValue;
    this.vp2 = vp2;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the layout root's XML layout_ attributes produce no LayoutParams until the
   * root is added to some parent.
   */
  @NonNull
  public static ActivityIntimateMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntimateMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent build LayoutParams from the XML.
    // The add is left to the next step, so the view handed to bind is always the inflated root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_intimate_main_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntimateMainLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view still in `id`.
    int id;
    // The lookups stop at the first missing view, so only one id is reported even if several are
    // absent. For example, if civ_female_avatar is found but civ_male_avatar is not, the block
    // exits with id equal to R.id.civ_male_avatar and the remaining lookups never run.
    missingId: {
      id = R.id.civ_female_avatar;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. If rootView is not a ViewGroup, it returns null and this first lookup fails.
      CircleImageView civFemaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civFemaleAvatar == null) {
        break missingId;
      }

      id = R.id.civ_male_avatar;
      CircleImageView civMaleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civMaleAvatar == null) {
        break missingId;
      }

      id = R.id.cl_self_cp_layout;
      ConstraintLayout clSelfCpLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSelfCpLayout == null) {
        break missingId;
      }

      id = R.id.cp_svga_view_gift;
      SafeSVGAImageView cpSvgaViewGift = ViewBindings.findChildViewById(rootView, id);
      if (cpSvgaViewGift == null) {
        break missingId;
      }

      id = R.id.iv_cp_bg;
      AutoMirroredImageView ivCpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCpBg == null) {
        break missingId;
      }

      id = R.id.iv_header_bg;
      AutoMirroredImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_header_bg_0;
      AppCompatImageView ivHeaderBg0 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg0 == null) {
        break missingId;
      }

      id = R.id.iv_header_bg_empty;
      AutoMirroredImageView ivHeaderBgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBgEmpty == null) {
        break missingId;
      }

      id = R.id.iv_vp_bg;
      AutoMirroredImageView ivVpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVpBg == null) {
        break missingId;
      }

      id = R.id.seek_bar_cp_value;
      AppCompatSeekBar seekBarCpValue = ViewBindings.findChildViewById(rootView, id);
      if (seekBarCpValue == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cp_level;
      AppCompatTextView tvCpLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCpLevel == null) {
        break missingId;
      }

      id = R.id.tv_cp_upgrade_btn;
      ShapeTextView tvCpUpgradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCpUpgradeBtn == null) {
        break missingId;
      }

      id = R.id.tv_cp_value;
      AppCompatTextView tvCpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCpValue == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. A root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ActivityIntimateMainLayoutBinding((ConstraintLayout) rootView, civFemaleAvatar,
          civMaleAvatar, clSelfCpLayout, cpSvgaViewGift, ivCpBg, ivHeaderBg, ivHeaderBg0,
          ivHeaderBgEmpty, ivVpBg, seekBarCpValue, tabLayout, tvCpLevel, tvCpUpgradeBtn, tvCpValue,
          vp2);
    }
    // Reached only through a break, so id holds the failed lookup. getResourceName returns the
    // package:type/entry form, so the case above reads "Missing required view with ID:
    // <package>:id/civ_male_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
