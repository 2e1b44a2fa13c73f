/*
 * Holds typed references to the views of the activity_red_pkg_details_layout tree, so callers find
 * each view once and need no further ID lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind can also be called on a tree inflated elsewhere. bind looks up
 * every required child in a fixed order and builds the instance only when all of them are present.
 * The first child not found stops the lookups and raises an exception naming its ID. All
 * references are final and set once in the private constructor, so an instance always describes
 * one view tree.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.yuanqi.hati.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRedPkgDetailsLayoutBinding implements ViewBinding {
  /**
   * The CoordinatorLayout at the top of the tree; bind stores this same object in coordinator as
   * well.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CircleImageView civRedPkgUserAvatar;

  /**
   * Same object as rootView: the layout's root carries this ID, so bind takes it by casting the
   * root rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivTopBg;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout topLl;

  @NonNull
  public final AppCompatTextView tvRedPkgBestWishes;

  @NonNull
  public final AppCompatTextView tvRedPkgDetailsInfo;

  @NonNull
  public final AppCompatTextView tvRedPkgUserName;

  /**
   * Kept as a plain View, so any view type in the layout with this ID satisfies the binding.
   */
  @NonNull
  public final View view;

  /**
   * yqFsbv and yqFsbv2 share a class but their IDs resolve through different R classes in bind.
   */
  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final FitStatusBarView yqFsbv2;

  @NonNull
  public final AutoMirroredImageView yqIvClose;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * confirming it is non-null.
   */
  private ActivityRedPkgDetailsLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CircleImageView civRedPkgUserAvatar,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatImageView ivTopBg,
      @NonNull RecyclerView rcv, @NonNull Toolbar toolBar,
      @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull ConstraintLayout topLl,
      @NonNull AppCompatTextView tvRedPkgBestWishes, @NonNull AppCompatTextView tvRedPkgDetailsInfo,
      @NonNull AppCompatTextView tvRedPkgUserName, @NonNull View view,
      @NonNull FitStatusBarView yqFsbv, @NonNull FitStatusBarView yqFsbv2,
      @NonNull AutoMirroredImageView yqIvClose, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.civRedPkgUserAvatar = civRedPkgUserAvatar;
    this.coordinator = coordinator;
    this.ivTopBg = ivTopBg;
    this.rcv = rcv;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.topLl = topLl;
    this.tvRedPkgBestWishes = tvRedPkgBestWishes;
    this.tvRedPkgDetailsInfo = tvRedPkgDetailsInfo;
    this.tvRedPkgUserName = tvRedPkgUserName;
    this.view = view;
    this.yqFsbv = yqFsbv;
    this.yqFsbv2 = yqFsbv2;
    this.yqIvClose = yqIvClose;
    this.yqTvTitle = yqTvTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to CoordinatorLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityRedPkgDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because the inflater is always told not to attach.
   * Attaching through addView afterwards keeps the inflated root as the value passed to bind,
   * rather than the parent. A true attachToParent with a null parent throws NullPointerException
   * at addView.
   */
  @NonNull
  public static ActivityRedPkgDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_red_pkg_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ID is stored in id before its lookup, so when a lookup returns null and control breaks
   * out, id still names the view that failed. For example, if appbar and the avatar are found but
   * iv_top_bg is absent, id holds R.id.iv_top_bg, that name goes into the exception, and the later
   * views are never searched.
   */
  @NonNull
  public static ActivityRedPkgDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every missing view one exit: a break skips the constructor call and
    // falls through to the error code after the block.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.civ_red_pkg_user_avatar;
      CircleImageView civRedPkgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civRedPkgUserAvatar == null) {
        break missingId;
      }

      // The root is the coordinator itself, so it is cast instead of looked up among the children.
      // A root of any other type throws ClassCastException here.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_top_bg;
      AppCompatImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.top_ll;
      ConstraintLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_best_wishes;
      AppCompatTextView tvRedPkgBestWishes = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgBestWishes == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_details_info;
      AppCompatTextView tvRedPkgDetailsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgDetailsInfo == null) {
        break missingId;
      }

      id = R.id.tv_red_pkg_user_name;
      AppCompatTextView tvRedPkgUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPkgUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This ID comes from the com.misano.core resource class, while yq_fsbv2 below comes from the
      // app's. Each lookup must keep its own R class to find the view.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_fsbv2;
      FitStatusBarView yqFsbv2 = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv2 == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      AutoMirroredImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. rootView is cast again for the private root
      // field, which yields the same object as coordinator.
      return new ActivityRedPkgDetailsLayoutBinding((CoordinatorLayout) rootView, appbar,
          civRedPkgUserAvatar, coordinator, ivTopBg, rcv, toolBar, toolbarLayout, topLl,
          tvRedPkgBestWishes, tvRedPkgDetailsInfo, tvRedPkgUserName, view, yqFsbv, yqFsbv2,
          yqIvClose, yqTvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable. A layout lacking a required view fails with this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
