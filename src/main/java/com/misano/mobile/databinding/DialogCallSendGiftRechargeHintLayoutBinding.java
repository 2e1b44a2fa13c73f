/*
 * Gives code typed references to the views of the dialog_call_send_gift_recharge_hint_layout
 * layout, so callers do not look them up by id. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds each of the five required children by id and only then calls
 * the private constructor, so every instance holds non-null views. If a child is missing, binding
 * stops with a NullPointerException that names the missing resource id.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogCallSendGiftRechargeHintLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is typed as LinearLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContentLayout;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final TextView yqTvContent;

  @NonNull
  public final ShapeTextView yqTvRecharge;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Private, so bind is the only way to get an instance; the views it receives have already been
   * checked for null.
   */
  private DialogCallSendGiftRechargeHintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clContentLayout, @NonNull AppCompatImageView yqIvClose,
      @NonNull TextView yqTvContent, @NonNull ShapeTextView yqTvRecharge,
      @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.yqIvClose = yqIvClose;
    this.yqTvContent = yqTvContent;
    this.yqTvRecharge = yqTvRecharge;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallSendGiftRechargeHintLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallSendGiftRechargeHintLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make the inflater return the
    // parent rather than the layout root that bind needs; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_call_send_gift_recharge_hint_layout, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallSendGiftRechargeHintLayoutBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so reaching the
    // return means all five views were found. For example, if yq_tv_content is absent, the first
    // two lookups succeed, id is left at R.id.yq_tv_content, and the message names that id.
    missingId: {
      id = R.id.cl_content_layout;
      // findChildViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment instead of returning null.
      ShapeConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_recharge;
      ShapeTextView yqTvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (yqTvRecharge == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogCallSendGiftRechargeHintLayoutBinding((LinearLayout) rootView,
          clContentLayout, yqIvClose, yqTvContent, yqTvRecharge, yqTvTitle);
    }
    // getResourceName gives the full package:type/entry name, which is easier to read in a crash
    // log than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
