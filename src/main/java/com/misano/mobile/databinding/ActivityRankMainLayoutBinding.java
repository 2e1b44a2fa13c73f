/*
 * Builds a typed holder for the activity_rank_main_layout screen. Its root is a ConstraintLayout
 * holding a back image, a background image, a help image, a TabLayout, a plain View and a
 * ViewPager2. Each inflate overload inflates the layout and calls bind. bind finds all six
 * children under the root and builds the binding through the private constructor only when every
 * one of them exists. The layout and all resource ids come from the imported com.yuanqi.hati.R.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

/**
 * Instances come only from bind, because the constructor is private. The fields are final, so a
 * binding keeps pointing at the views it was built from.
 */
public final class ActivityRankMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoMirroredImageView imgBack;

  @NonNull
  public final AutoMirroredImageView imgBg;

  @NonNull
  public final AppCompatImageView imgHelp;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vCoupleBg;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityRankMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoMirroredImageView imgBack, @NonNull AutoMirroredImageView imgBg,
      @NonNull AppCompatImageView imgHelp, @NonNull TabLayout tabLayout,
      @NonNull View vCoupleBg, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgHelp = imgHelp;
    this.tabLayout = tabLayout;
    this.vCoupleBg = vCoupleBg;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated top view for bind. A given parent still shapes the
    // layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_rank_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankMainLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Example: if both img_help and vp2 are absent, the block is left at the img_help check, and
      // tab_layout, v_couple_bg and vp2 are never looked up.
      id = R.id.img_back;
      AutoMirroredImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      AutoMirroredImageView imgBg = ViewBindings.findChildViewById(rootView, R.id.img_bg);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_help;
      AppCompatImageView imgHelp = ViewBindings.findChildViewById(rootView, R.id.img_help);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.v_couple_bg;
      View vCoupleBg = ViewBindings.findChildViewById(rootView, R.id.v_couple_bg);
      if (vCoupleBg == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, R.id.vp2);
      if (vp2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even when
      // all six children were found.
      return new ActivityRankMainLayoutBinding((ConstraintLayout) rootView, imgBack, imgBg, imgHelp,
          tabLayout, vCoupleBg, vp2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
