/*
 * Holds direct references to the views of one LinearLayout row (icon, title, content text and a
 * call-now view), so callers don't have to search for them again. Each inflate overload builds the
 * view tree from the video-call layout and passes it to bind. bind can also wrap a tree inflated
 * elsewhere. bind looks up each child by id in a fixed order. It returns a binding with every
 * field set, or throws an exception naming the first id it could not find.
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

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyVideoCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqItemIvIcon;

  @NonNull
  public final ShapeTextView yqItemTvCallNow;

  @NonNull
  public final AppCompatTextView yqItemTvContent;

  @NonNull
  public final AppCompatTextView yqItemTvTitle;

  /**
   * This is the root view itself, so it and getRoot() return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyVideoCallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqItemIvIcon, @NonNull ShapeTextView yqItemTvCallNow,
      @NonNull AppCompatTextView yqItemTvContent, @NonNull AppCompatTextView yqItemTvTitle,
      @NonNull LinearLayout yqNimCustomItemLayoutContainer) {
    this.rootView = rootView;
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
  public static LayoutMsgViewHolderSystemNotifyVideoCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-based layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyVideoCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, and bind runs the same way either way.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyVideoCallBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id is declared outside this block so the id of the failed lookup is still in scope after a
    // break. Lookups run in order, so if both the icon and the title are absent, the message names
    // only the icon.
    missingId: {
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

      // This is not looked up as a child. The cast needs the root to be a LinearLayout and throws
      // ClassCastException for any other root type.
      LinearLayout yqNimCustomItemLayoutContainer = (LinearLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyVideoCallBinding((LinearLayout) rootView,
          yqItemIvIcon, yqItemTvCallNow, yqItemTvContent, yqItemTvTitle,
          yqNimCustomItemLayoutContainer);
    }
    // This line is reached only through a break. For example, if only the call-now view is
    // missing, id still holds R.id.yq_item_tv_call_now, and getResourceName turns it into a full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
