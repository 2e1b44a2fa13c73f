/*
 * Binds the gift wall page layout's views to typed fields, so an activity can reach them without
 * looking each one up again. Either inflate overload inflates the layout and hands the new root to
 * bind. bind finds nine required children by id and builds the instance through the private
 * constructor. It also accepts a root that was inflated elsewhere. Each field is set once and
 * never changes, and the root must be a ConstraintLayout because bind casts it.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.view.widget.HeadWearImageView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class ActivityGiftWallPageLayoutBinding implements ViewBinding {
  /**
   * This field stays private and is read only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final HeadWearImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivIdLevelBg;

  @NonNull
  public final AutoMirroredImageView ivRule;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final ViewPager2 vp2;

  private ActivityGiftWallPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull HeadWearImageView ivAvatar,
      @NonNull AppCompatImageView ivIdLevelBg, @NonNull AutoMirroredImageView ivRule,
      @NonNull TabLayout tabLayout, @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvUserId, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.ivAvatar = ivAvatar;
    this.ivIdLevelBg = ivIdLevelBg;
    this.ivRule = ivRule;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvUserId = tvUserId;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftWallPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params written on the root element are not applied when
    // inflating; they come from whatever parent the root is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftWallPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here, so the returned view is the layout's own root rather
    // than the parent. Attaching is then done by hand, so when attachToParent is true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_gift_wall_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftWallPageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just searched
    // for, which skips the return. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, id);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      HeadWearImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_id_level_bg;
      AppCompatImageView ivIdLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivIdLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AutoMirroredImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R, not this app's R, so the toolbar must carry the id
      // declared there.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      AppCompatTextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and that check
      // runs only after all nine children were found.
      return new ActivityGiftWallPageLayoutBinding((ConstraintLayout) rootView, fsbv, ivAvatar,
          ivIdLevelBg, ivRule, tabLayout, toolbar, tvName, tvUserId, vp2);
    }
    // getResourceName turns the int id into a readable name in package:type/entry form, such as
    // one ending in id/tv_name, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
