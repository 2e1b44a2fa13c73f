/*
 * Exposes the views of the dialog_check_in_reward_layout layout as typed fields. They include a
 * RecyclerView, a close image, title and content text, and a ShapeTextView named btnSign.
 * Inflating passes the new root to bind, which looks up six children in a fixed order and builds
 * the binding only once all of them are found. The layout and four ids come from
 * com.yuanqi.hati.R, while tv_content and tv_title are read from com.misano.core.R. A missing
 * child ends binding with a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogCheckInRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnSign;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Only the reference is held; bind sets no adapter or layout manager on it, so the caller must
   * set both.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * The title is a ShapeTextView, unlike tvContent, which is an AppCompatTextView.
   */
  @NonNull
  public final ShapeTextView tvTitle;

  /**
   * Private: instances come only from bind, after every view has been checked for null.
   */
  private DialogCheckInRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView btnSign, @NonNull ConstraintLayout clContentLayout,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rcv,
      @NonNull AppCompatTextView tvContent, @NonNull ShapeTextView tvTitle) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.rcv = rcv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckInRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckInRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make inflate return the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_check_in_reward_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckInRewardLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The lookups stop at the first missing view. If rcv is absent, btn_sign, cl_content_layout
    // and iv_close are found first, and id is left at R.id.rcv for the message.
    missingId: {
      id = R.id.btn_sign;
      ShapeTextView btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rcv;
      // The generic result is cast on assignment, so a non-RecyclerView under this id throws
      // ClassCastException.
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // These last two ids come from com.misano.core.R; the lookup succeeds only if that constant
      // matches the id in the inflated layout.
      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_title;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new DialogCheckInRewardLayoutBinding((LinearLayout) rootView, btnSign, clContentLayout,
          ivClose, rcv, tvContent, tvTitle);
    }
    // Converts the failing id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
