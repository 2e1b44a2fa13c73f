/*
 * Binds the rank page layout. inflate builds the view tree from the layout resource and passes its
 * root to bind, which looks up four required child views by id and stores them, with the root, in
 * one immutable holder. Callers read the public final fields instead of searching the tree
 * themselves, and getRoot returns the ConstraintLayout to show. If the layout lacks any of the
 * four ids, bind throws, so a constructed holder never carries a null view.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.ui.rank.RankPageCountdownView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class RoomRankPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RankPageCountdownView rankTvTime;

  @NonNull
  public final AppCompatTextView tvTimeDes;

  @NonNull
  public final RecyclerView yqRecyclerView;

  @NonNull
  public final SmartRefreshLayout yqRefreshLayout;

  private RoomRankPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RankPageCountdownView rankTvTime, @NonNull AppCompatTextView tvTimeDes,
      @NonNull RecyclerView yqRecyclerView, @NonNull SmartRefreshLayout yqRefreshLayout) {
    this.rootView = rootView;
    this.rankTvTime = rankTvTime;
    this.tvTimeDes = tvTimeDes;
    this.yqRecyclerView = yqRecyclerView;
    this.yqRefreshLayout = yqRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRankPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false, so parent only supplies the layout params for the root,
   * and then adds the root by hand. Passing true therefore needs a non-null parent, since addView
   * is called on it.
   */
  @NonNull
  public static RoomRankPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_rank_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRankPageLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break out of the labeled block, it names the
    // first view that was not found, in the order rank_tv_time, tv_time_des, yq_recycler_view,
    // yq_refresh_layout.
    int id;
    missingId: {
      id = R.id.rank_tv_time;
      @Nullable
      RankPageCountdownView rankTvTime = ViewBindings.findChildViewById(rootView, id);
      if (rankTvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_des;
      @Nullable
      AppCompatTextView tvTimeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDes == null) {
        break missingId;
      }

      // This id is read from the core module's R class rather than the app's own, so the layout
      // must use that resource id for the list.
      id = com.misano.core.R.id.yq_recycler_view;
      @Nullable
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      id = R.id.yq_refresh_layout;
      @Nullable
      SmartRefreshLayout yqRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when all four children were found.
      return new RoomRankPageLayoutBinding((ConstraintLayout) rootView, rankTvTime, tvTimeDes,
          yqRecyclerView, yqRefreshLayout);
    }
    // Reached only through a break. For example, if tv_time_des is absent, id still holds
    // R.id.tv_time_des, and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
