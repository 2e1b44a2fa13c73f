/*
 * Wraps the room travel rank dialog layout in typed fields: a SmartRefreshLayout, a RecyclerView,
 * two image views and a title text. inflate builds R.layout.dialog_room_travel_rank and passes the
 * root to bind, which resolves the five ids in order and builds the instance through the private
 * constructor. The recycler's id comes from a different R class than the rest, so the layout must
 * declare ids from both sources for bind to succeed.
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

import com.misano.framework.view.AutoMirroredImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yuanqi.hati.R;

public final class DialogRoomTravelRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The refresh container and the recycler are held as separate fields; this binding makes no link
   * between them beyond finding both in the same tree.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final AutoMirroredImageView view1;

  @NonNull
  public final AutoMirroredImageView yqIvBack;

  @NonNull
  public final RecyclerView yqRecyclerView;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private DialogRoomTravelRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout swipeRefresh, @NonNull AutoMirroredImageView view1,
      @NonNull AutoMirroredImageView yqIvBack, @NonNull RecyclerView yqRecyclerView,
      @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.view1 = view1;
    this.yqIvBack = yqIvBack;
    this.yqRecyclerView = yqRecyclerView;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomTravelRankBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root, and only then do its layout_
    // attributes take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomTravelRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads parent for layout params; addView below attaches, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_travel_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // An exception from bind arrives after addView, so the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogRoomTravelRankBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.swipe_refresh;
      // A null from findChildViewById means swipe_refresh is not below the root; the break keeps
      // this id for the message.
      SmartRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.view1;
      AutoMirroredImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.yq_iv_back;
      AutoMirroredImageView yqIvBack = ViewBindings.findChildViewById(rootView, id);
      if (yqIvBack == null) {
        break missingId;
      }

      // This id comes from com.misano.core.R rather than the app's R, so the layout must use that
      // module's id. getResourceName still resolves it for the message.
      id = com.misano.core.R.id.yq_recycler_view;
      RecyclerView yqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (yqRecyclerView == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // All five views exist at this point; the cast still throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogRoomTravelRankBinding((ConstraintLayout) rootView, swipeRefresh, view1,
          yqIvBack, yqRecyclerView, yqTvTitle);
    }
    // With several ids missing, the first in the order swipe_refresh, view1, yq_iv_back,
    // yq_recycler_view, yq_tv_title is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
