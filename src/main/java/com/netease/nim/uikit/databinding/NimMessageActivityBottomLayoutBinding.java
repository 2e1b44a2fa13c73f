/*
 * Binds the bottom area of the message screen: a LinearLayout root containing an
 * EmoticonPickerView and a RecyclerView for tips. inflate builds it from
 * nim_message_activity_bottom_layout and then runs bind. bind finds the picker, reuses the root as
 * messageActivityBottomLayout, finds the tips list, and throws naming the first id it cannot find.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.session.emoji.EmoticonPickerView;

public final class NimMessageActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmoticonPickerView emoticonPickerView;

  @NonNull
  public final LinearLayout messageActivityBottomLayout;

  @NonNull
  public final RecyclerView rcvTips;

  private NimMessageActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmoticonPickerView emoticonPickerView,
      @NonNull LinearLayout messageActivityBottomLayout, @NonNull RecyclerView rcvTips) {
    this.rootView = rootView;
    this.emoticonPickerView = emoticonPickerView;
    this.messageActivityBottomLayout = messageActivityBottomLayout;
    this.rcvTips = rcvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the layout file are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.nim_message_activity_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageActivityBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The picker is looked up first, so if both children are absent only emoticon_picker_view is
      // reported.
      id = R.id.emoticon_picker_view;
      EmoticonPickerView emoticonPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emoticonPickerView == null) {
        break missingId;
      }

      // The root itself, same instance as getRoot; no id is set because nothing is searched for,
      // and a non-LinearLayout root throws ClassCastException.
      LinearLayout messageActivityBottomLayout = (LinearLayout) rootView;

      id = R.id.rcv_tips;
      RecyclerView rcvTips = ViewBindings.findChildViewById(rootView, id);
      if (rcvTips == null) {
        break missingId;
      }

      return new NimMessageActivityBottomLayoutBinding((LinearLayout) rootView,
          emoticonPickerView, messageActivityBottomLayout, rcvTips);
    }
    // id still holds the id whose lookup returned null, and its resource name becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
