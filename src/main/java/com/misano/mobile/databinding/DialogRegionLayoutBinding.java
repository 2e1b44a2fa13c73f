/*
 * Holds typed references to the picker, confirm and title views of the dialog_region_layout
 * layout, filled by bind after inflate builds the tree. A LinearLayout root with all three ids
 * present is required, or bind throws.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

import org.jaaksi.pickerview.widget.PickerView;

public final class DialogRegionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as PickerView, so the view with id pickerview must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final PickerView pickerview;

  @NonNull
  public final ShapeTextView yqTvConfirm;

  @NonNull
  public final TextView yqTvTitle;

  private DialogRegionLayoutBinding(@NonNull LinearLayout rootView, @NonNull PickerView pickerview,
      @NonNull ShapeTextView yqTvConfirm, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.pickerview = pickerview;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; the addView below
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_region_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The three lookups run in the order pickerview, yq_tv_confirm, yq_tv_title; if the first two
    // are both missing, the message names pickerview.
    missingId: {
      id = R.id.pickerview;
      PickerView pickerview = ViewBindings.findChildViewById(rootView, id);
      if (pickerview == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      ShapeTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new DialogRegionLayoutBinding((LinearLayout) rootView, pickerview, yqTvConfirm,
          yqTvTitle);
    }
    // The name comes from rootView's resources, so the id must be known there or getResourceName
    // throws NotFoundException in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
