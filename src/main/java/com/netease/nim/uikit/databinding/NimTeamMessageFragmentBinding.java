/*
 * Binds the team message screen's inflated layout to typed fields for eleven child views plus one
 * nested binding. Callers use either inflate overload, which inflates the layout and then calls
 * bind, or call bind directly on a view that is already inflated. bind finds every required child
 * by id and builds the instance only when all are present. When a child is missing it stops at
 * that child and throws. Instances are immutable, and each field points into the same view tree.
 */
package com.netease.nim.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.netease.nim.uikit.R;

public final class NimTeamMessageFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as messageActivityLayout, because bind passes the root
   * to both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view, so the included layout's children are reached through this
   * object's own fields.
   */
  @NonNull
  public final NimTeamMessageActivityBottomLayoutBinding includedBottomLayout;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  /**
   * Not found by id but taken from the root cast, so it is always the root itself.
   */
  @NonNull
  public final LinearLayout messageActivityLayout;

  @NonNull
  public final FrameLayout messageActivityListViewContainer;

  @NonNull
  public final RecyclerView messageListView;

  @NonNull
  public final FrameLayout teamNotifyBarPanel;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerTip;

  @NonNull
  public final LinearLayout timerTipContainer;

  @NonNull
  public final AppCompatTextView tvMutedTipsView;

  @NonNull
  public final ShapeTextView tvUnreadMsg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private NimTeamMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NimTeamMessageActivityBottomLayoutBinding includedBottomLayout,
      @NonNull FrameLayout layoutPlayAudio, @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull FrameLayout teamNotifyBarPanel,
      @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer, @NonNull AppCompatTextView tvMutedTipsView,
      @NonNull ShapeTextView tvUnreadMsg) {
    this.rootView = rootView;
    this.includedBottomLayout = includedBottomLayout;
    this.layoutPlayAudio = layoutPlayAudio;
    this.messageActivityLayout = messageActivityLayout;
    this.messageActivityListViewContainer = messageActivityListViewContainer;
    this.messageListView = messageListView;
    this.teamNotifyBarPanel = teamNotifyBarPanel;
    this.timer = timer;
    this.timerTip = timerTip;
    this.timerTipContainer = timerTipContainer;
    this.tvMutedTipsView = tvMutedTipsView;
    this.tvUnreadMsg = tvUnreadMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimTeamMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root has no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimTeamMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated from it, and attaching happens
    // separately below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.nim_team_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimTeamMessageFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Every break leaves this block and skips the return, falling through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.included_bottom_layout;
      View includedBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedBottomLayout == null) {
        break missingId;
      }
      // The included layout's own children are resolved by that binding's bind, called on the
      // found view.
      NimTeamMessageActivityBottomLayoutBinding binding_includedBottomLayout = NimTeamMessageActivityBottomLayoutBinding.bind(includedBottomLayout);

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      // No lookup here, so id is not updated; a root that is not a LinearLayout fails with a
      // ClassCastException instead of the missing-view error.
      LinearLayout messageActivityLayout = (LinearLayout) rootView;

      id = R.id.message_activity_list_view_container;
      FrameLayout messageActivityListViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageActivityListViewContainer == null) {
        break missingId;
      }

      id = R.id.messageListView;
      RecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.team_notify_bar_panel;
      FrameLayout teamNotifyBarPanel = ViewBindings.findChildViewById(rootView, id);
      if (teamNotifyBarPanel == null) {
        break missingId;
      }

      id = R.id.timer;
      Chronometer timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.timer_tip;
      TextView timerTip = ViewBindings.findChildViewById(rootView, id);
      if (timerTip == null) {
        break missingId;
      }

      id = R.id.timer_tip_container;
      LinearLayout timerTipContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerTipContainer == null) {
        break missingId;
      }

      id = R.id.tv_muted_tips_view;
      AppCompatTextView tvMutedTipsView = ViewBindings.findChildViewById(rootView, id);
      if (tvMutedTipsView == null) {
        break missingId;
      }

      id = R.id.tv_unread_msg;
      ShapeTextView tvUnreadMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadMsg == null) {
        break missingId;
      }

      return new NimTeamMessageFragmentBinding((LinearLayout) rootView, binding_includedBottomLayout,
          layoutPlayAudio, messageActivityLayout, messageActivityListViewContainer, messageListView,
          teamNotifyBarPanel, timer, timerTip, timerTipContainer, tvMutedTipsView, tvUnreadMsg);
    }
    // For example, if the timer lookup returns null, id is R.id.timer, and the message ends with
    // its resource name in package:id/timer form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
