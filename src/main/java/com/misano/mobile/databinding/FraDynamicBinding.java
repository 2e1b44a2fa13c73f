/*
 * Binds the fra_dynamic screen: an app bar with a collapsing toolbar, a tab layout, a ViewPager2
 * and a RecyclerView, plus several image, text and plain views under a ConstraintLayout root.
 * inflate builds the tree from com.yuanqi.hati.R.layout.fra_dynamic and passes it to bind. bind
 * looks up ten required children in a fixed order and builds the binding only when all ten are
 * found. The first failed lookup stops binding; views already found are dropped and an exception
 * names the missing id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.misano.core.R;
import com.misano.framework.view.AutoMirroredImageView;

/**
 * Binding for fra_dynamic. R is imported as com.misano.core.R, so ids from it and from
 * com.yuanqi.hati.R are mixed. Each must resolve to a view under rootView, or bind throws.
 */
public final class FraDynamicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarLayout;

  @NonNull
  public final AutoMirroredImageView imgTopic;

  @NonNull
  public final AppCompatImageView ivRelease;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Plain View, so the lookup accepts whatever view type carries topic_v.
   */
  @NonNull
  public final View topicV;

  /**
   * Also a plain View, so any view type with view_more matches.
   */
  @NonNull
  public final View viewMore;

  @NonNull
  public final ViewPager2 vp2;

  @NonNull
  public final RecyclerView yqRecyclerView;

  @NonNull
  public final TextView yqTvTitle;

  /**
   * The eleven arguments must follow the field order. Only bind calls this, after every argument
   * has passed its null check.
   */
  private FraDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout collapsingToolBarLayout,
      @NonNull AutoMirroredImageView imgTopic, @NonNull AppCompatImageView ivRelease,
      @NonNull TabLayout tabLayout, @NonNull View topicV, @NonNull View viewMore,
      @NonNull ViewPager2 vp2, @NonNull RecyclerView yqRecyclerView, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolBarLayout = collapsingToolBarLayout;
    this.imgTopic = imgTopic;
    this.ivRelease = ivRelease;
    this.tabLayout = tabLayout;
    this.topicV = topicV;
    this.viewMore = viewMore;
    this.vp2 = vp2;
    this.yqRecyclerView = yqRecyclerView;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the screen unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is named through com.yuanqi.hati.R because R in this file is
    // com.misano.core.R. Attachment happens below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.fra_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraDynamicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // app_bar_layout comes from the imported core R; the lookups after it use com.yuanqi.hati.R,
      // until yq_recycler_view.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.collapsing_tool_bar_layout;
      // The declared type must match the view in the layout. ViewBindings.findChildViewById
      // returns it through a generic cast, so a mismatch fails as a ClassCastException, not as a
      // missing id.
      CollapsingToolbarLayout collapsingToolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolBarLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.img_topic;
      AutoMirroredImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.iv_release;
      AppCompatImageView ivRelease = ViewBindings.findChildViewById(rootView, id);
      if (ivRelease == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.topic_v;
      View topicV = ViewBindings.findChildViewById(rootView, id);
      if (topicV == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.view_more;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // vp2 is required like the rest; a missing pager stops binding here, before the recycler
      // view and title are checked.
      id = com.yuanqi.hati.R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // yq_recycler_view is the second id taken from com.misano.core.R.
      id = R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FraDynamicBinding((ConstraintLayout) rootView, appBarLayout,
          collapsingToolBarLayout, imgTopic, ivRelease, tabLayout, topicV, viewMore, vp2,
          yqRecyclerView, yqTvTitle);
    }
    // Reached only by a break. For example, if tab_layout is missing, id still holds the
    // tab_layout id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
