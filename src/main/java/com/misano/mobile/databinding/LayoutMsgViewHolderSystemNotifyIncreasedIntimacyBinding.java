/*
 * Holds typed references to the views of one inflated list-item layout: a title, content text, an
 * icon, a ShapeTextView call-now button and an inner ShapeConstraintLayout panel. Both inflate
 * overloads inflate the layout resource and pass the result to bind. bind looks up each required
 * child by ID and builds the instance through the private constructor. If any lookup fails, bind
 * throws instead, so an instance exists only when all five children were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout yqItemClSystemNotifyLayout;

  @NonNull
  public final AppCompatImageView yqItemIvIcon;

  @NonNull
  public final ShapeTextView yqItemTvCallNow;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  @NonNull
  public final AppCompatTextView yqItemTvTitle;

  /**
   * Not a child lookup: bind fills this with the root view itself, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout yqItemClSystemNotifyLayout,
      @NonNull AppCompatImageView yqItemIvIcon, @NonNull ShapeTextView yqItemTvCallNow,
      @NonNull AppCompatTextView yqItemTvContent, @NonNull AppCompatTextView yqItemTvTitle,
      @NonNull LinearLayout yqNimCustomItemLayoutContainer) {
    this.rootView = rootView;
    this.yqItemClSystemNotifyLayout = yqItemClSystemNotifyLayout;
    this.yqItemIvIcon = yqItemIvIcon;
    this.yqItemTvCallNow = yqItemTvCallNow;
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
  public static LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. When attachToParent is
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_increased_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this block leaves id
    // holding the ID that was not found. Lookups run in a fixed order and stop at the first miss:
    // if both the icon and the title are absent, only the icon is reported.
    missingId: {
      id = R.id.yq_item_cl_system_notify_layout;
      ShapeConstraintLayout yqItemClSystemNotifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (yqItemClSystemNotifyLayout == null) {
        break missingId;
      }

      id = R.id.yq_item_iv_icon;
      AppCompatImageView yqItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqItemIvIcon == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_call_now;
      ShapeTextView yqItemTvCallNow = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvCallNow == null) {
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

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      LinearLayout yqNimCustomItemLayoutContainer = (LinearLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyIncreasedIntimacyBinding((LinearLayout) rootView,
          yqItemClSystemNotifyLayout, yqItemIvIcon, yqItemTvCallNow, yqItemTvContent, yqItemTvTitle,
          yqNimCustomItemLayoutContainer);
    }
    // Turns the numeric ID into its resource name so the exception message says which view was
    // missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
