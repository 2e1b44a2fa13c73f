/*
 * Binds the dialog_gift_wall_rule_layout tree under a LinearLayout root with a close image and two
 * text views for title and content. inflate creates the views and passes the root to bind. bind
 * checks the three IDs in order, then builds the holder or throws an exception naming the first
 * absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class DialogGiftWallRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as plain TextView, so any TextView subclass placed under yq_tv_content in the layout
   * passes the lookup.
   */
  @NonNull
  public final TextView yqTvContent;

  @NonNull
  public final TextView yqTvTitle;

  /**
   * Private; bind is the sole creator, so all three references are non-null.
   */
  private DialogGiftWallRuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull TextView yqTvContent,
      @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.yqTvContent = yqTvContent;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftWallRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftWallRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_gift_wall_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftWallRuleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its lookup, so a break reports exactly the view that was not
    // found; lookups after the first miss are skipped.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogGiftWallRuleLayoutBinding((LinearLayout) rootView, ivClose, yqTvContent,
          yqTvTitle);
    }
    // The exception message carries the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
