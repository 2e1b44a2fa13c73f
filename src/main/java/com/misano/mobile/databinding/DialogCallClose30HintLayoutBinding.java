/*
 * Binds dialog_call_close_30_hint_layout to four typed child views under a LinearLayout root. Both
 * inflate overloads produce that root and pass it to bind. bind checks yq_iv_close, yq_tv_confirm,
 * yq_tv_content and yq_tv_title in that order and throws on the first one absent.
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

import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogCallClose30HintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView yqIvClose;

  @NonNull
  public final ShapeTextView yqTvConfirm;

  /**
   * Declared as a plain TextView, so any TextView subclass with this id binds, while yqTvTitle
   * must be an AppCompatTextView.
   */
  @NonNull
  public final TextView yqTvContent;

  @NonNull
  public final AppCompatTextView yqTvTitle;

  private DialogCallClose30HintLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView yqIvClose, @NonNull ShapeTextView yqTvConfirm,
      @NonNull TextView yqTvContent, @NonNull AppCompatTextView yqTvTitle) {
    this.rootView = rootView;
    this.yqIvClose = yqIvClose;
    this.yqTvConfirm = yqTvConfirm;
    this.yqTvContent = yqTvContent;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallClose30HintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallClose30HintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call_close_30_hint_layout, parent, false);
    // Needs a non-null parent when true. The root is added here because the inflater was told not
    // to attach, which keeps the inflated root as its return value.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If yq_tv_content is absent, the first two lookups pass and id stays R.id.yq_tv_content at the
   * break, so the message names that entry; yq_tv_title is then never checked.
   */
  @NonNull
  public static DialogCallClose30HintLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.yq_iv_close;
      AppCompatImageView yqIvClose = ViewBindings.findChildViewById(rootView, id);
      if (yqIvClose == null) {
        break missingId;
      }

      id = R.id.yq_tv_confirm;
      ShapeTextView yqTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (yqTvConfirm == null) {
        break missingId;
      }

      id = R.id.yq_tv_content;
      TextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = R.id.yq_tv_title;
      AppCompatTextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new DialogCallClose30HintLayoutBinding((LinearLayout) rootView, yqIvClose,
          yqTvConfirm, yqTvContent, yqTvTitle);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
