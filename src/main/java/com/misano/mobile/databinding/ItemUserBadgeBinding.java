/*
 * Binds the user badge item layout: a ConstraintLayout root with two image views, a text view and
 * one child typed only as View. bind finds these four by id in that order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first id not
 * found. The inflate overloads inflate the layout and then call bind on its root.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yuanqi.hati.R;

public final class ItemUserBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final AppCompatImageView imgBadgeTag;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  /**
   * Typed as plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View yqViewBg;

  private ItemUserBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBadge, @NonNull AppCompatImageView imgBadgeTag,
      @NonNull AppCompatTextView yqTvTitle, @NonNull View yqViewBg) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.imgBadgeTag = imgBadgeTag;
    this.yqTvTitle = yqTvTitle;
    this.yqViewBg = yqViewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_badge, parent, false);
    // When true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBadgeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that failed.
    int id;
    missingId: {
      id = R.id.img_badge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_badge_tag;
      AppCompatImageView imgBadgeTag = ViewBindings.findChildViewById(rootView, id);
      if (imgBadgeTag == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      id = R.id.yq_view_bg;
      View yqViewBg = ViewBindings.findChildViewById(rootView, id);
      if (yqViewBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemUserBadgeBinding((ConstraintLayout) rootView, imgBadge, imgBadgeTag,
          yqTvTitle, yqViewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
