/*
 * Wraps a LinearLayout row built from the voice-call layout and keeps final references to its
 * icon, title, content and call-now views. Each inflate overload inflates the layout without
 * attaching it, adds it to the parent only when asked, and then passes it to bind. bind checks the
 * four child ids one after another. It stops at the first one that isn't found and throws with
 * that id's resource name. Otherwise it builds the binding through the private constructor.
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

public final class LayoutMsgViewHolderSystemNotifyVoiceCallBinding implements ViewBinding {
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
   * This refers to the root, not to a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyVoiceCallBinding(@NonNull LinearLayout rootView,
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
  public static LayoutMsgViewHolderSystemNotifyVoiceCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating without a parent. The caller is responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyVoiceCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params without the inflater
    // adding the view. Adding it is left to the flag check below.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyVoiceCallBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // The shared id variable records which lookup ran last. After a break, it identifies the view
    // that was missing.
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

      // The root serves as the container directly. A root that is not a LinearLayout fails this
      // cast with ClassCastException before the binding is built.
      LinearLayout yqNimCustomItemLayoutContainer = (LinearLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyVoiceCallBinding((LinearLayout) rootView,
          yqItemIvIcon, yqItemTvCallNow, yqItemTvContent, yqItemTvTitle,
          yqNimCustomItemLayoutContainer);
    }
    // Suppose the icon and the call-now view are both found but the content view is not. Then id
    // is R.id.yq_item_tv_content here, and the exception text ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
