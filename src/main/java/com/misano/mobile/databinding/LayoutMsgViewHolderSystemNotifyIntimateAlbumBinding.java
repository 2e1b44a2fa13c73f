/*
 * Binds a list-item layout that shows an icon, title, content text, a "more" image and a nested
 * RecyclerView, all under a LinearLayout root. The inflate overloads inflate the layout resource
 * and hand the root to bind. bind resolves the five children in order, then aliases the root as
 * the container field. A lookup that returns null aborts binding with a NullPointerException that
 * names the missing ID. The nested list's rows are bound separately by the matching album-item
 * binding.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqItemIvIcon;

  @NonNull
  public final AppCompatImageView yqItemIvMore;

  /**
   * Only the view is bound here; nothing in this class sets an adapter or layout manager, so the
   * caller must supply both before the list shows rows.
   */
  @NonNull
  public final RecyclerView yqItemRcv;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  @NonNull
  public final AppCompatTextView yqItemTvTitle;

  @NonNull
  public final LinearLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqItemIvIcon, @NonNull AppCompatImageView yqItemIvMore,
      @NonNull RecyclerView yqItemRcv, @NonNull AppCompatTextView yqItemTvContent,
      @NonNull AppCompatTextView yqItemTvTitle,
      @NonNull LinearLayout yqNimCustomItemLayoutContainer) {
    this.rootView = rootView;
    this.yqItemIvIcon = yqItemIvIcon;
    this.yqItemIvMore = yqItemIvMore;
    this.yqItemRcv = yqItemRcv;
    this.yqItemTvContent = yqItemTvContent;
    this.yqItemTvTitle = yqItemTvTitle;
    this.yqNimCustomItemLayoutContainer = yqNimCustomItemLayoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller is responsible for
    // adding the root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation rather than passed to the inflater, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_intimate_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Each lookup writes its ID to id first, so a
    // break carries the missing ID out to the error path below. With five lookups, only the first
    // miss is ever reported.
    missingId: {
      id = R.id.yq_item_iv_icon;
      AppCompatImageView yqItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqItemIvIcon == null) {
        break missingId;
      }

      id = R.id.yq_item_iv_more;
      AppCompatImageView yqItemIvMore = ViewBindings.findChildViewById(rootView, id);
      if (yqItemIvMore == null) {
        break missingId;
      }

      id = R.id.yq_item_rcv;
      RecyclerView yqItemRcv = ViewBindings.findChildViewById(rootView, id);
      if (yqItemRcv == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_content;
      AppCompatTextView yqItemTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvContent == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_title;
      AppCompatTextView yqItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvTitle == null) {
        break missingId;
      }

      // The container is the root itself, cast to LinearLayout; a layout with another root type
      // throws ClassCastException here.
      LinearLayout yqNimCustomItemLayoutContainer = (LinearLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyIntimateAlbumBinding((LinearLayout) rootView,
          yqItemIvIcon, yqItemIvMore, yqItemRcv, yqItemTvContent, yqItemTvTitle,
          yqNimCustomItemLayoutContainer);
    }
    // Resolves the ID to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
