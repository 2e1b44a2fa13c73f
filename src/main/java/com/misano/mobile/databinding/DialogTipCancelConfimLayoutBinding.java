/*
 * Binds the cancel/confirm tip dialog layout, rooted in a FrameLayout, to typed references for its
 * title icon, option row, two buttons and three text views. inflate creates the tree, and bind
 * looks each of the seven views up by id in a fixed order. It returns one instance on success and
 * throws for the first missing id otherwise. Callers reach the views through the public fields and
 * getRoot.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.framework.view.AutoMirroredImageView;
import com.hjq.shape.view.ShapeTextView;
import com.yuanqi.hati.R;

public final class DialogTipCancelConfimLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoMirroredImageView ivTitleIcon;

  /**
   * The option row is typed as LinearLayoutCompat, so the layout must declare that class or a
   * subclass at ll_opt_layout.
   */
  @NonNull
  public final LinearLayoutCompat llOptLayout;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvContentSub;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogTipCancelConfimLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AutoMirroredImageView ivTitleIcon, @NonNull LinearLayoutCompat llOptLayout,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvContentSub,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivTitleIcon = ivTitleIcon;
    this.llOptLayout = llOptLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentSub = tvContentSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipCancelConfimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipCancelConfimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent true adds the root here and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_tip_cancel_confim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipCancelConfimLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is assigned ahead of each search, a break leaves it on the failing view. A layout
    // missing tv_confirm passes the first three lookups and reports tv_confirm, and tv_content,
    // tv_content_sub and tv_title are then never searched.
    missingId: {
      id = R.id.iv_title_icon;
      AutoMirroredImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.ll_opt_layout;
      LinearLayoutCompat llOptLayout = ViewBindings.findChildViewById(rootView, id);
      if (llOptLayout == null) {
        break missingId;
      }

      // tv_cancel, tv_content and tv_title are resolved from com.misano.core.R. tv_confirm and
      // tv_content_sub come from the app's R, so the two button ids live in different modules.
      id = com.misano.core.R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_sub;
      AppCompatTextView tvContentSub = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSub == null) {
        break missingId;
      }

      id = com.misano.core.R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other type throws ClassCastException here.
      return new DialogTipCancelConfimLayoutBinding((FrameLayout) rootView, ivTitleIcon, llOptLayout,
          tvCancel, tvConfirm, tvContent, tvContentSub, tvTitle);
    }
    // The id is turned into its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
