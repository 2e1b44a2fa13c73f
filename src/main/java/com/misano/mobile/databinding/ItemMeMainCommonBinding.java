/*
 * Wraps the item_me_main_common layout so callers reach its child views through final fields
 * instead of repeated lookups. Both inflate overloads end in bind, which can also be called
 * directly on a root that has already been inflated. bind resolves five children by id in a fixed
 * order and throws as soon as one is missing, naming that id, so a binding that is returned never
 * holds a null view. The root does double duty as both the returned root and the container field.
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

public final class ItemMeMainCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child, so either field can be used to style the whole row.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView yqTvTips;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private ItemMeMainCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivIcon, @NonNull View viewLine,
      @NonNull AppCompatTextView yqTvTips, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.viewLine = viewLine;
    this.yqTvTips = yqTvTips;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeMainCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is not attached anywhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeMainCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still lets it build matching layout params. If attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_me_main_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeMainCommonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any child is looked up.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // findChildViewById searches below the root, not the root itself. The checks run in this
      // order, so if both iv_arrow and iv_icon are missing, the error names iv_arrow.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.yq_tv_tips;
      AppCompatTextView yqTvTips = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTips == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new ItemMeMainCommonBinding((ConstraintLayout) rootView, clContainer, ivArrow, ivIcon,
          viewLine, yqTvTips, yqTvTitle);
    }
    // Turns the numeric id of the first missing view into its full resource name, so the message
    // shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
