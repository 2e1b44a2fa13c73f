/*
 * Binds a two-button confirm dialog to typed fields under a LinearLayout root: a ShapeTextView for
 * cancel and another for confirm, an AppCompatTextView for content and a TextView for the title.
 * Both inflate overloads end in bind. bind checks for each view in turn and throws a
 * NullPointerException naming the first id it cannot find. As a result, a returned binding has all
 * four fields set.
 */
package com.misano.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misano.core.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binds dialog_app_confirm_layout. Here the imported R is com.misano.core.R, so the unqualified
 * R.id.tv_cancel comes from the core module. The layout and the other three ids are qualified with
 * com.yuanqi.hati.R.
 */
public final class DialogAppConfirmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final ShapeTextView tvConfirm;

  @NonNull
  public final AppCompatTextView yqTvContent;

  @NonNull
  public final TextView yqTvTitle;

  private DialogAppConfirmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvCancel, @NonNull ShapeTextView tvConfirm,
      @NonNull AppCompatTextView yqTvContent, @NonNull TextView yqTvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.yqTvContent = yqTvContent;
    this.yqTvTitle = yqTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppConfirmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the addView below is the only place the root joins the
    // parent. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(com.yuanqi.hati.R.layout.dialog_app_confirm_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppConfirmLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Unqualified, so this resolves through the imported com.misano.core.R. Changing the import
      // changes which id is looked up here.
      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // A miss at any later step still breaks out with id holding that step's value. For example,
      // if yq_tv_content is missing, the message names yq_tv_content and yq_tv_title is never
      // searched.
      id = com.yuanqi.hati.R.id.tv_confirm;
      ShapeTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_content;
      AppCompatTextView yqTvContent = ViewBindings.findChildViewById(rootView, id);
      if (yqTvContent == null) {
        break missingId;
      }

      id = com.yuanqi.hati.R.id.yq_tv_title;
      // Declared as a plain TextView, so any TextView subclass carrying yq_tv_title is accepted. A
      // view that is not a TextView throws ClassCastException here.
      TextView yqTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (yqTvTitle == null) {
        break missingId;
      }

      return new DialogAppConfirmLayoutBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          yqTvContent, yqTvTitle);
    }
    // The name is resolved through rootView's resources, which must contain the id no matter which
    // module's R supplied it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
