/*
 * Wraps a layout with a LinearLayout root that holds an icon image and a content text view, so
 * callers reach both views through fields instead of repeated lookups. Each inflate overload loads
 * the layout, adds it to a parent only when asked, and passes the root to bind. bind can also be
 * called on a root inflated elsewhere. It looks up each child by id in a fixed order and either
 * builds the holder or throws naming the first id it could not find.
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

import com.yuanqi.hati.R;

public final class ItemUserCenterInformationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView yqTvContent;

  private ItemUserCenterInformationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView yqTvContent) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.yqTvContent = yqTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build the root's layout params; attaching happens in
    // the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_center_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If iv_icon is found but yq_tv_content is not, id still holds R.id.yq_tv_content when the
    // block breaks, so the error names that view.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserCenterInformationLayoutBinding((LinearLayout) rootView, ivIcon,
          yqTvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
