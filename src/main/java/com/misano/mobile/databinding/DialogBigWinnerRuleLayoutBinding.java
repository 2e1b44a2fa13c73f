/*
 * Binds three child views of dialog_big_winner_rule_layout to fields: a content ConstraintLayout,
 * a close icon and a title icon. inflate inflates the layout, optionally adds it to a parent, then
 * calls bind. bind checks cl_content_layout, iv_close and iv_title_icon in that order and throws
 * an exception naming the first one missing.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.yuanqi.hati.R;

public final class DialogBigWinnerRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContentLayout;

  @NonNull
  public final AutoMirroredImageView ivClose;

  @NonNull
  public final AppCompatImageView ivTitleIcon;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private DialogBigWinnerRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContentLayout, @NonNull AutoMirroredImageView ivClose,
      @NonNull AppCompatImageView ivTitleIcon) {
    this.rootView = rootView;
    this.clContentLayout = clContentLayout;
    this.ivClose = ivClose;
    this.ivTitleIcon = ivTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigWinnerRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView; when it is false, the
   * parent still gives the root its layout params.
   */
  @NonNull
  public static DialogBigWinnerRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_big_winner_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigWinnerRuleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The record dialog's binding uses the same ids, but each lookup searches only under the
      // root it was given, so the two layouts don't clash.
      id = R.id.cl_content_layout;
      ConstraintLayout clContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (clContentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AutoMirroredImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      AppCompatImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      return new DialogBigWinnerRuleLayoutBinding((ConstraintLayout) rootView, clContentLayout,
          ivClose, ivTitleIcon);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
