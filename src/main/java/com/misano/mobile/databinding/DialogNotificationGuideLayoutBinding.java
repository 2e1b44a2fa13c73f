/*
 * Binds dialog_notification_guide_layout to typed references for a title, a content text and a
 * ShapeTextView button. Its ids come from two resource classes: tv_content and tv_title through
 * the imported class, and the layout and yq_activate_now through com.yuanqi.hati.R. bind checks
 * tv_content, tv_title and yq_activate_now in that order and throws, naming the first one missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Typed references to the views of dialog_notification_guide_layout, whose root is a LinearLayout.
 * In this file the unqualified R is com.misano.core.R.
 */
public final class DialogNotificationGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final ShapeTextView yqActivateNow;

  private DialogNotificationGuideLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvTitle,
      @NonNull ShapeTextView yqActivateNow) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.yqActivateNow = yqActivateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false; the root is added by hand, which requires a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static DialogNotificationGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is taken from com.yuanqi.hati.R, not the imported class, so this tree
    // must carry ids from both classes for bind to succeed.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.dialog_notification_guide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationGuideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only this id is qualified; the two above resolve through the imported class, and all three
      // must match views present in the inflated tree.
      id = com.yuanqi.hati.R.id.yq_activate_now;
      ShapeTextView yqActivateNow = ViewBindings.findChildViewById(rootView, id);
      if (yqActivateNow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogNotificationGuideLayoutBinding((LinearLayout) rootView, tvContent, tvTitle,
          yqActivateNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
