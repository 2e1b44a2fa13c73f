/*
 * Gives typed access to the eleven views of the activity_family_hub_list_layout layout: three
 * image views, a shape linear layout, a RecyclerView inside a SmartRefreshLayout, a toolbar, three
 * text views and a FitStatusBarView, all under a ConstraintLayout root. inflate builds the tree
 * and bind resolves every reference once, in a fixed order. Any missing view aborts with a
 * NullPointerException that names its resource, so a successfully built binding never holds a null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.FitStatusBarView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.juxiao.library_ui.widget.AppToolBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class ActivityFamilyHubListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final ShapeLinearLayout llLevelLayout;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final AppToolBar toolbar;

  @NonNull
  public final ShapeTextView tvCreate;

  @NonNull
  public final AppCompatTextView tvSelectLevel;

  @NonNull
  public final AppCompatTextView tvTitleSub;

  @NonNull
  public final FitStatusBarView yqFsbv;

  /**
   * Only bind calls this constructor, and only after every argument has been checked for null.
   * Each field therefore points at a view inside the same rootView tree.
   */
  private ActivityFamilyHubListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatImageView ivRule,
      @NonNull AppCompatImageView ivSearch, @NonNull ShapeLinearLayout llLevelLayout,
      @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl, @NonNull AppToolBar toolbar,
      @NonNull ShapeTextView tvCreate, @NonNull AppCompatTextView tvSelectLevel,
      @NonNull AppCompatTextView tvTitleSub, @NonNull FitStatusBarView yqFsbv) {
    this.rootView = rootView;
    this.ivRank = ivRank;
    this.ivRule = ivRule;
    this.ivSearch = ivSearch;
    this.llLevelLayout = llLevelLayout;
    this.rcv = rcv;
    this.srl = srl;
    this.toolbar = toolbar;
    this.tvCreate = tvCreate;
    this.tvSelectLevel = tvSelectLevel;
    this.tvTitleSub = tvTitleSub;
    this.yqFsbv = yqFsbv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use constraint-specific APIs
    // without casting.
    return rootView;
  }

  @NonNull
  public static ActivityFamilyHubListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): nothing is attached, and the root's
    // layout params are not set from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyHubListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument is fixed, and attaching is done by the addView call below. If it were
    // passed through instead, a true value would make inflate return the parent, and bind would
    // then search the parent's tree.
    View root = inflater.inflate(R.layout.activity_family_hub_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyHubListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block keeps the last assigned id in scope after a break. That lets the single
    // throw below report whichever of the eleven lookups failed first.
    missingId: {
      id = R.id.iv_rank;
      // findChildViewById searches only below rootView, so the root's own id is never matched
      // against these ids.
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_level_layout;
      ShapeLinearLayout llLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLevelLayout == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.srl;
      // The refresh layout and the RecyclerView are looked up separately by id. Nothing here
      // requires the list to be nested inside the refresh layout.
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // This id and yq_fsbv are resolved from com.misano.core.R rather than the app's R, so they
      // depend on that module's resources.
      id = com.misano.core.R.id.toolbar;
      AppToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_create;
      ShapeTextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_select_level;
      AppCompatTextView tvSelectLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLevel == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      AppCompatTextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at this point. A root of any other type passes
      // every lookup and then fails here with a ClassCastException.
      return new ActivityFamilyHubListLayoutBinding((ConstraintLayout) rootView, ivRank, ivRule,
          ivSearch, llLevelLayout, rcv, srl, toolbar, tvCreate, tvSelectLevel, tvTitleSub, yqFsbv);
    }
    // getResourceName returns the full package:type/entry name, so a missing tv_title_sub is
    // reported with a message ending in id/tv_title_sub. If the id itself has no resource, this
    // call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
