/*
 * Binds the room home layout, a ConstraintLayout root with a FitStatusBarView, four image views,
 * an area ShapeLinearLayout, a TabLayout and a ViewPager2, to typed final fields. inflate creates
 * the view tree and forwards its root to bind. bind looks up the eight children in a fixed order
 * and only then calls the private constructor, so no instance can hold a null child. Renaming or
 * dropping any of these ids in the layout file breaks bind at runtime with an exception naming
 * that id.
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
import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yuanqi.hati.R;

public final class FragmentHomeRoomBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to ConstraintLayout, so the layout's root
   * element must stay that type or binding fails before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FitStatusBarView fsbv;

  @NonNull
  public final AppCompatImageView homeIv;

  @NonNull
  public final AppCompatImageView ivSelectedAreaIcon;

  @NonNull
  public final ShapeLinearLayout llAreaLayout;

  @NonNull
  public final AppCompatImageView rankingIv;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vp2;

  private FragmentHomeRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull FitStatusBarView fsbv, @NonNull AppCompatImageView homeIv,
      @NonNull AppCompatImageView ivSelectedAreaIcon, @NonNull ShapeLinearLayout llAreaLayout,
      @NonNull AppCompatImageView rankingIv, @NonNull AppCompatImageView searchIv,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.fsbv = fsbv;
    this.homeIv = homeIv;
    this.ivSelectedAreaIcon = ivSelectedAreaIcon;
    this.llAreaLayout = llAreaLayout;
    this.rankingIv = rankingIv;
    this.searchIv = searchIv;
    this.tabLayout = tabLayout;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and does not attach, so the root comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested, because attached inflation would return
    // the parent and bind must receive the layout root. The parent here only shapes the root's
    // layout params; addView below performs the attach.
    View root = inflater.inflate(R.layout.fragment_home_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRoomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each step stores the id before looking it up, so a null result breaks out with id naming
    // that view. For example, if ranking_iv is absent, the first four lookups pass and the error
    // names ranking_iv, while search_iv, tab_layout and vp2 are never looked up.
    missingId: {
      id = R.id.fsbv;
      FitStatusBarView fsbv = ViewBindings.findChildViewById(rootView, R.id.fsbv);
      if (fsbv == null) {
        break missingId;
      }

      id = R.id.home_iv;
      AppCompatImageView homeIv = ViewBindings.findChildViewById(rootView, R.id.home_iv);
      if (homeIv == null) {
        break missingId;
      }

      // iv_selected_area_icon is checked before ll_area_layout even though it may sit inside it,
      // because lookups run in this fixed order rather than by nesting.
      id = R.id.iv_selected_area_icon;
      AppCompatImageView ivSelectedAreaIcon = ViewBindings.findChildViewById(rootView, R.id.iv_selected_area_icon);
      if (ivSelectedAreaIcon == null) {
        break missingId;
      }

      id = R.id.ll_area_layout;
      ShapeLinearLayout llAreaLayout = ViewBindings.findChildViewById(rootView, R.id.ll_area_layout);
      if (llAreaLayout == null) {
        break missingId;
      }

      id = R.id.ranking_iv;
      AppCompatImageView rankingIv = ViewBindings.findChildViewById(rootView, R.id.ranking_iv);
      if (rankingIv == null) {
        break missingId;
      }

      id = R.id.search_iv;
      AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, R.id.search_iv);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, R.id.vp2);
      if (vp2 == null) {
        break missingId;
      }

      // This is reached only after all eight lookups returned non-null views, so every field of
      // the new binding is set.
      return new FragmentHomeRoomBinding((ConstraintLayout) rootView, fsbv, homeIv,
          ivSelectedAreaIcon, llAreaLayout, rankingIv, searchIv, tabLayout, vp2);
    }
    // getResourceName maps the numeric id to its full package:type/entry name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled by throwing rather than returning null, so callers of bind and
    // inflate either get a fully bound instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
