/*
 * Binds the search screen's views to typed final fields on a LinearLayout root. The inflate
 * overloads build the tree and pass its root to bind, which resolves twelve children by id one
 * after another. Only when all twelve are present does bind call the private constructor;
 * otherwise it throws on the first absent one. Callers get the tree back through getRoot.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.flowlayout.TagFlowLayout;
import com.misano.framework.view.AutoMirroredImageView;
import com.misano.framework.view.FitStatusBarView;
import com.misano.mobile.ui.common.widget.StatusLayout;
import com.yuanqi.hati.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Not one of the looked-up children: it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TagFlowLayout yqFlowSearch;

  @NonNull
  public final FitStatusBarView yqFsbv;

  @NonNull
  public final AutoMirroredImageView yqImgBack;

  @NonNull
  public final ImageView yqIvClear;

  @NonNull
  public final ImageView yqIvSearchClearHistory;

  /**
   * A LinearLayout child found by its own id, separate from rootView even though both share the
   * type.
   */
  @NonNull
  public final LinearLayout yqLlSearchHistoryBg;

  @NonNull
  public final RecyclerView yqRecyclerView;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View yqSearchBg;

  @NonNull
  public final AppCompatEditText yqSearchEdit;

  @NonNull
  public final ImageView yqSearchIcon;

  @NonNull
  public final TextView yqTvSearch;

  /**
   * Private, so instances come only from bind, which passes every argument only after checking it
   * is non-null.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull StatusLayout statusLayout,
      @NonNull TagFlowLayout yqFlowSearch, @NonNull FitStatusBarView yqFsbv,
      @NonNull AutoMirroredImageView yqImgBack, @NonNull ImageView yqIvClear,
      @NonNull ImageView yqIvSearchClearHistory, @NonNull LinearLayout yqLlSearchHistoryBg,
      @NonNull RecyclerView yqRecyclerView, @NonNull View yqSearchBg,
      @NonNull AppCompatEditText yqSearchEdit, @NonNull ImageView yqSearchIcon,
      @NonNull TextView yqTvSearch) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
    this.yqFlowSearch = yqFlowSearch;
    this.yqFsbv = yqFsbv;
    this.yqImgBack = yqImgBack;
    this.yqIvClear = yqIvClear;
    this.yqIvSearchClearHistory = yqIvSearchClearHistory;
    this.yqLlSearchHistoryBg = yqLlSearchHistoryBg;
    this.yqRecyclerView = yqRecyclerView;
    this.yqSearchBg = yqSearchBg;
    this.yqSearchEdit = yqSearchEdit;
    this.yqSearchIcon = yqSearchIcon;
    this.yqTvSearch = yqTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent-derived layout params
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that came back
    // null.
    missingId: {
      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.yq_flow_search;
      TagFlowLayout yqFlowSearch = ViewBindings.findChildViewById(rootView, id);
      if (yqFlowSearch == null) {
        break missingId;
      }

      // The yq_fsbv and yq_recycler_view ids are taken from com.misano.core.R, unlike the rest,
      // which come from com.yuanqi.hati.R.
      id = com.misano.core.R.id.yq_fsbv;
      FitStatusBarView yqFsbv = ViewBindings.findChildViewById(rootView, id);
      if (yqFsbv == null) {
        break missingId;
      }

      id = R.id.yq_img_back;
      AutoMirroredImageView yqImgBack = ViewBindings.findChildViewById(rootView, id);
      if (yqImgBack == null) {
        break missingId;
      }

      id = R.id.yq_iv_clear;
      ImageView yqIvClear = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClear == null) {
        break missingId;
      }

      id = R.id.yq_iv_search_clear_history;
      ImageView yqIvSearchClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (yqIvSearchClearHistory == null) {
        break missingId;
      }

      id = R.id.yq_ll_search_history_bg;
      LinearLayout yqLlSearchHistoryBg = ViewBindings.findChildViewById(rootView, id);
      if (yqLlSearchHistoryBg == null) {
        break missingId;
      }

      id = com.misano.core.R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      id = R.id.yq_search_bg;
      View yqSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (yqSearchBg == null) {
        break missingId;
      }

      id = R.id.yq_search_edit;
      AppCompatEditText yqSearchEdit = ViewBindings.findChildViewById(rootView, id);
      if (yqSearchEdit == null) {
        break missingId;
      }

      id = R.id.yq_search_icon;
      ImageView yqSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqSearchIcon == null) {
        break missingId;
      }

      id = R.id.yq_tv_search;
      TextView yqTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (yqTvSearch == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root must be a LinearLayout for this cast to hold.
      return new ActivitySearchBinding((LinearLayout) rootView, statusLayout, yqFlowSearch, yqFsbv,
          yqImgBack, yqIvClear, yqIvSearchClearHistory, yqLlSearchHistoryBg, yqRecyclerView,
          yqSearchBg, yqSearchEdit, yqSearchIcon, yqTvSearch);
    }
    // Example: if yq_iv_clear is missing, the lookups for status_layout through yq_img_back pass
    // and id is left as R.id.yq_iv_clear. The thrown message then names that resource, and the
    // later views are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
