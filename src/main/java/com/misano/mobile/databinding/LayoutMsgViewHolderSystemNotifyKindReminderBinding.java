/*
 * Gives typed access to a list-item layout with an icon, a title and content text inside a
 * LinearLayout root. The inflate overloads inflate the layout resource and delegate to bind. bind
 * resolves the three children by ID in order, then reuses the root as the container field. The
 * first child that cannot be found stops binding with a NullPointerException that names its ID, so
 * callers never see a partly filled binding.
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

import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyKindReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqItemIvIcon;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  @NonNull
  public final AppCompatTextView yqItemTvTitle;

  @NonNull
  public final LinearLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyKindReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqItemIvIcon, @NonNull AppCompatTextView yqItemTvContent,
      @NonNull AppCompatTextView yqItemTvTitle,
      @NonNull LinearLayout yqNimCustomItemLayoutContainer) {
    this.rootView = rootView;
    this.yqItemIvIcon = yqItemIvIcon;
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
  public static LayoutMsgViewHolderSystemNotifyKindReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied against any
    // container until it is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyKindReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added manually, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_kind_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyKindReminderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so the break hands the first missing ID to
    // the error path. The order is icon, content, then title.
    missingId: {
      id = R.id.yq_item_iv_icon;
      AppCompatImageView yqItemIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (yqItemIvIcon == null) {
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

      // Reuses the root as the container; no child lookup is involved, so this can only fail
      // through the LinearLayout cast.
      LinearLayout yqNimCustomItemLayoutContainer = (LinearLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyKindReminderBinding((LinearLayout) rootView,
          yqItemIvIcon, yqItemTvContent, yqItemTvTitle, yqNimCustomItemLayoutContainer);
    }
    // The resource name, not the numeric ID, goes into the message so a missing view can be
    // identified from the exception alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
