/*
 * Binds the nim_team_message_activity layout's required views to typed, final fields. inflate
 * creates the tree and passes its root to bind, which looks up each child by id in a fixed order
 * and hands them to the private constructor. The root must be a CustomFitsSystemWindowsFrameLayout
 * and is exposed both through getRoot and as flRoot. A missing id stops bind with a
 * NullPointerException naming that id, so a partially filled binding is never returned.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.CustomFitsSystemWindowsFrameLayout;
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.yuanqi.hati.R;

public final class NimTeamMessageActivityBinding implements ViewBinding {
  @NonNull
  private final CustomFitsSystemWindowsFrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  /**
   * Same object as the root: bind casts rootView to fill this field instead of searching by id.
   */
  @NonNull
  public final CustomFitsSystemWindowsFrameLayout flRoot;

  @NonNull
  public final AppCompatImageView ivDoNotDisturb;

  @NonNull
  public final ImageView ivFamilyHome;

  @NonNull
  public final ImageView ivMoreOpt;

  @NonNull
  public final LinearLayout messageFragmentContainer;

  /**
   * toolbar, tvTitle and yqFsbv use ids from com.misano.core.R, while the rest use the app's R, so
   * the layout must carry both sets.
   */
  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final AppCompatTextView tvMemberCount;

  @NonNull
  public final ShapeTextView tvNotice;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FitStatusBarView yqFsbv;

  private NimTeamMessageActivityBinding(@NonNull CustomFitsSystemWindowsFrameLayout rootView,
      @NonNull ConstraintLayout clContentLayout,
      @NonNull CustomFitsSystemWindowsFrameLayout flRoot,
      @NonNull AppCompatImageView ivDoNotDisturb, @NonNull ImageView ivFamilyHome,
      @NonNull ImageView ivMoreOpt, @NonNull LinearLayout messageFragmentContainer,
      @NonNull AppToolBar toolbar, @NonNull AppCompatTextView tvMemberCount,
      @NonNull ShapeTextView tvNotice, @NonNull AppCompatTextView tvTitle,
      @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.flRoot = flRoot;
    this.ivDoNotDisturb = ivDoNotDisturb;
    this.ivFamilyHome = ivFamilyHome;
    this.ivMoreOpt = ivMoreOpt;
    this.messageFragmentContainer = messageFragmentContainer;
    this.toolbar = toolbar;
    this.tvMemberCount = tvMemberCount;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public CustomFitsSystemWindowsFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied; prefer the three-argument
    // overload when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so layout params come from parent while the add
    // happens below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.nim_team_message_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMessageActivityBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Each miss breaks out with id set to the view that failed. For example, if iv_do_not_disturb
    // is absent, the lookups after it never run and the message names iv_do_not_disturb.
    missingId: {
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after cl_content_layout has already
      // been found.
      CustomFitsSystemWindowsFrameLayout flRoot = (CustomFitsSystemWindowsFrameLayout) rootView;

      id = R.id.iv_do_not_disturb;
      AppCompatImageView ivDoNotDisturb = ViewBindings.findChildViewById(rootView, id);
      if (ivDoNotDisturb == null) {
        break missingId;
      }

      id = R.id.iv_family_home;
      ImageView ivFamilyHome = ViewBindings.findChildViewById(rootView, id);
      if (ivFamilyHome == null) {
        break missingId;
      }

      id = R.id.iv_more_opt;
      ImageView ivMoreOpt = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOpt == null) {
        break missingId;
      }

      id = R.id.message_fragment_container;
      LinearLayout messageFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageFragmentContainer == null) {
        break missingId;
      }

      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_member_count;
      AppCompatTextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      ShapeTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      return new NimTeamMessageActivityBinding((CustomFitsSystemWindowsFrameLayout) rootView,
          clContentLayout, flRoot, ivDoNotDisturb, ivFamilyHome, ivMoreOpt, messageFragmentContainer,
          toolbar, tvMemberCount, tvNotice, tvTitle, yqFsbv);
    }
    // Reached only through a break; getResourceName converts id into a package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
