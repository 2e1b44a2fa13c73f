/*
 * Binds a confession system-notice row built on a ShapeConstraintLayout, with a content text, a
 * status text, a countdown view and two shape text views named yes and no. bind resolves the five
 * children in a fixed order (no, status, time, yes, content), and only after all are found does it
 * cast the root, which also serves as yqNimCustomItemLayoutContainer. A missing child leaves id
 * set to that child's id and leads to a NullPointerException naming it. A root of the wrong type
 * produces a ClassCastException, but only once every child has been found. The inflate overloads
 * create the tree and optionally attach it before handing it to bind.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.mobile.im.holder.NimSystemNotifyConfessionCountdownView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class LayoutMsgViewHolderSystemNotifyConfessionBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeTextView yqItemTvConfessionNo;

  @NonNull
  public final AppCompatTextView yqItemTvConfessionStatus;

  /**
   * Typed as the custom countdown view, so the layout must declare that class for this id; any
   * other view type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final NimSystemNotifyConfessionCountdownView yqItemTvConfessionTime;

  @NonNull
  public final ShapeTextView yqItemTvConfessionYes;

  @NonNull
  public final AppCompatTextView yqItemTvContentConfession;

  /**
   * Same object as rootView, not a separate child, so changes to its appearance apply to the whole
   * row.
   */
  @NonNull
  public final ShapeConstraintLayout yqNimCustomItemLayoutContainer;

  private LayoutMsgViewHolderSystemNotifyConfessionBinding(
      @NonNull ShapeConstraintLayout rootView, @NonNull ShapeTextView yqItemTvConfessionNo,
      @NonNull AppCompatTextView yqItemTvConfessionStatus,
      @NonNull NimSystemNotifyConfessionCountdownView yqItemTvConfessionTime,
      @NonNull ShapeTextView yqItemTvConfessionYes,
      @NonNull AppCompatTextView yqItemTvContentConfession,
      @NonNull ShapeConstraintLayout yqNimCustomItemLayoutContainer) {
    this.rootView = rootView;
    this.yqItemTvConfessionNo = yqItemTvConfessionNo;
    this.yqItemTvConfessionStatus = yqItemTvConfessionStatus;
    this.yqItemTvConfessionTime = yqItemTvConfessionTime;
    this.yqItemTvConfessionYes = yqItemTvConfessionYes;
    this.yqItemTvContentConfession = yqItemTvContentConfession;
    this.yqNimCustomItemLayoutContainer = yqNimCustomItemLayoutContainer;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyConfessionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyConfessionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent passed here only shapes the root's layout parameters, and attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_system_notify_confession, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderSystemNotifyConfessionBinding bind(@NonNull View rootView) {
    int id;
    // The order decides the error: if both the yes and content views are absent, the message names
    // yq_item_tv_confession_yes, because it is searched first.
    missingId: {
      id = R.id.yq_item_tv_confession_no;
      ShapeTextView yqItemTvConfessionNo = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvConfessionNo == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_confession_status;
      AppCompatTextView yqItemTvConfessionStatus = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvConfessionStatus == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_confession_time;
      NimSystemNotifyConfessionCountdownView yqItemTvConfessionTime = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvConfessionTime == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_confession_yes;
      ShapeTextView yqItemTvConfessionYes = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvConfessionYes == null) {
        break missingId;
      }

      id = R.id.yq_item_tv_content_confession;
      AppCompatTextView yqItemTvContentConfession = ViewBindings.findChildViewById(rootView, id);
      if (yqItemTvContentConfession == null) {
        break missingId;
      }

      // The cast comes after every lookup, so the root's type is the last thing checked.
      ShapeConstraintLayout yqNimCustomItemLayoutContainer = (ShapeConstraintLayout) rootView;

      return new LayoutMsgViewHolderSystemNotifyConfessionBinding((ShapeConstraintLayout) rootView,
          yqItemTvConfessionNo, yqItemTvConfessionStatus, yqItemTvConfessionTime,
          yqItemTvConfessionYes, yqItemTvContentConfession, yqNimCustomItemLayoutContainer);
    }
    // id holds whichever of the five ids failed; getResourceName turns it into a name of the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
