/*
 * Binds the message screen layout. The root holds the message list and its container, a notify bar
 * panel, an audio play area, a timer with its tip, and an included bottom area. inflate inflates
 * the layout and hands the root to bind. bind checks each required id in order, wraps the included
 * area in its own binding, and throws naming the first id that is absent. The finished binding
 * only stores the references it is given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.R;

public final class NimMessageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; the included layout's views are reached through it.
   */
  @NonNull
  public final NimMessageActivityBottomLayoutBinding includedBottomLayout;

  @NonNull
  public final FrameLayout layoutPlayAudio;

  /**
   * Same instance as rootView, assigned from the root itself in bind.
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

  private NimMessageFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NimMessageActivityBottomLayoutBinding includedBottomLayout,
      @NonNull FrameLayout layoutPlayAudio, @NonNull LinearLayout messageActivityLayout,
      @NonNull FrameLayout messageActivityListViewContainer,
      @NonNull RecyclerView messageListView, @NonNull FrameLayout teamNotifyBarPanel,
      @NonNull Chronometer timer, @NonNull TextView timerTip,
      @NonNull LinearLayout timerTipContainer) {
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NimMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only to build layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nim_message_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NimMessageFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.included_bottom_layout;
      // The include is looked up as a plain View under its own id, so the include tag must carry
      // this id for the lookup to succeed.
      View includedBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (includedBottomLayout == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding here, before the remaining lookups, and the
      // field stores that binding rather than the view.
      NimMessageActivityBottomLayoutBinding binding_includedBottomLayout = NimMessageActivityBottomLayoutBinding.bind(includedBottomLayout);

      id = R.id.layoutPlayAudio;
      FrameLayout layoutPlayAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayAudio == null) {
        break missingId;
      }

      // The root is reused as the activity layout with no lookup; the cast throws
      // ClassCastException if the root is not a LinearLayout.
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

      // Reached only after all eight id lookups, the included layout among them, have found a
      // view.
      return new NimMessageFragmentBinding((LinearLayout) rootView, binding_includedBottomLayout,
          layoutPlayAudio, messageActivityLayout, messageActivityListViewContainer, messageListView,
          teamNotifyBarPanel, timer, timerTip, timerTipContainer);
    }
    // Example: in a layout without timer_tip, the six earlier lookups pass and the break leaves id
    // at R.id.timer_tip, so the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
